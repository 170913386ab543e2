/*
 * Runs a questionnaire screen for one patient and gathers its answers, plus the latest blood
 * pressure and blood sugar readings, into one SaveEcgDataEntity. The readings arrive as EventBus
 * events and are written both to the screen and into that entity. Two groups of rows each act as a
 * single choice, setting PhysicalState to 1–3 or Feel to 1–5. Pressing the measure button copies
 * the patient fields and both choices into the entity, asks for a position through
 * SekectPositionDialog, and then opens HeartTestActivity with the entity and the chosen area. The
 * activity registers with EventBus in initView and with MyApplication.mActivities, and it undoes
 * both in onDestroy.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.ui.entity.BloodPressureEntity;
import com.valvotro.member.ui.entity.BloodSugarEntity;
import com.valvotro.member.ui.entity.SaveEcgDataEntity;
import com.valvotro.member.views.SekectPositionDialog;
import com.valvotro.member.views.SelectedTestTimeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that keeps the questionnaire state in fields and in saveEcg until the user leaves for
 * HeartTestActivity.
 */
public class WenjuanActivity extends BasicActivity {


    @BindView(R.id.top_left)
    ImageView topLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.relat_titlebar)
    RelativeLayout relatTitlebar;
    @BindView(R.id.liear_titlebar)
    LinearLayout liearTitlebar;
    @BindView(R.id.btn_measure_stop)
    AppCompatButton btnMeasureStop;
    @BindView(R.id.im_pingjing)
    ImageView imPingjing;
    @BindView(R.id.lv_pingjing)
    LinearLayout lvPingjing;
    @BindView(R.id.im_sport)
    ImageView imSport;
    @BindView(R.id.lv_sport)
    LinearLayout lvSport;
    @BindView(R.id.im_light_sport)
    ImageView imLightSport;
    @BindView(R.id.lv_light_sport)
    LinearLayout lvLightSport;
    @BindView(R.id.lv_shushi)
    LinearLayout lvShushi;
    @BindView(R.id.im_xiongbubushi)
    ImageView imXiongbubushi;
    @BindView(R.id.lv_xiongbubushi)
    LinearLayout lvXiongbubushi;
    @BindView(R.id.im_xinzangbushi)
    ImageView imXinzangbushi;
    @BindView(R.id.lv_xinzangbushi)
    LinearLayout lvXinzangbushi;
    @BindView(R.id.im_toububushi)
    ImageView imToububushi;
    @BindView(R.id.lv_toububushi)
    LinearLayout lvToububushi;
    @BindView(R.id.im_others)
    ImageView imOthers;
    @BindView(R.id.lv_others)
    LinearLayout lvOthers;
    @BindView(R.id.im_shushi)
    ImageView imShushi;


    private static final int IMG_REQUEST_CODE = 0x10;
    private ArrayList<String> mPicList = new ArrayList<>();
    private List<String> mSavePicList = new ArrayList<String>();
    private int PatientSex;
    private int patientId;
    private String PatientName;
    private String Age;
    /**
     * Starts at 1, which is the value the lvPingjing row sets, so the entity gets a valid choice
     * even if the user taps nothing; the three activity rows set 1, 2 or 3.
     */
    private int PhysicalState = 1;
    /**
     * Starts at 1, the value the lvShushi row sets; the five feeling rows set 1 through 5.
     */
    private int Feel = 1;

    @Override
    protected void setStatusBar() {
        // Paints the status bar with the same white that initView gives the title bar background.
        StatusBarUtil.setColor(WenjuanActivity.this, getResources().getColor(R.color.white), 0);
    }

    @BindView(R.id.lv_recode_blood_pressure)
    LinearLayout lvRecodeBloodPressure;
    @BindView(R.id.lv_recode_blood_sugar)
    LinearLayout lvRecodeBloodSugar;
    @BindView(R.id.tv_blood_suager)
    TextView tvBloodSuager;
    @BindView(R.id.tv_blood_suager_time)
    TextView tvBloodSuagerTime;

    private Gson mGson;
    /**
     * 接收血糖
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieBloodSugar(BloodSugarEntity event) {
        tvBloodSuager.setText(event.getSugarValue() + "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvBloodSuagerTime.setText(simpleDateFormat.format(event.getTime()));
        saveEcg.setSugarValue(event.getSugarValue()+"");
        saveEcg.setSugarMeasureTime(simpleDateFormat.format(event.getTime()));

    }
    /**
     * One entity is shared by both subscribers, the questionnaire rows and the measure button. It
     * is an instance field initializer, so it exists before any method runs, even though it is
     * declared after recevieBloodSugar. Because the same object is reused, each later event or tap
     * overwrites its earlier values.
     */
    SaveEcgDataEntity saveEcg =new SaveEcgDataEntity();
    /**
     * 接收血压
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieBloodPressure(BloodPressureEntity event) {
        tvBloodPressure.setText(event.getHighPressure() + "/" + event.getLowVoltage());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvBloodPressureTime.setText(simpleDateFormat.format(event.getTime()));
        saveEcg.setHighPressure(event.getHighPressure());
        saveEcg.setLowVoltage(event.getLowVoltage());
        saveEcg.setPressureMeasureTime(simpleDateFormat.format(event.getTime()));
        saveEcg.setPulse(event.getPulse());
    }

    @BindView(R.id.tv_blood_pressure)
    TextView tvBloodPressure;
    @BindView(R.id.tv_blood_pressure_time)
    TextView tvBloodPressureTime;


    private String HighPressure = "0";
    private String LowVoltage = "0";
    private int Pulse = 0;


    @Override
    protected void initView() {
        initTitle("请填写问卷").setLeftImage(R.drawable.head_back_n).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setTitleBgRes(R.color.white);
        MyApplication.mActivities.add(this);
        // 注册订阅者
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {
        patientId = getIntent().getIntExtra("PatientId",0);
        PatientSex = getIntent().getIntExtra("PatientSex",0);
        PatientName = getIntent().getStringExtra("PatientName");
        Age = getIntent().getStringExtra("Age");
    }

    private SekectPositionDialog mDialog;
    private SelectedTestTimeDialog mSelectedTestTimeDialog;

    @Override
    protected void initListener() {
        btnMeasureStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the patient and the current choices into the entity at the moment of the
                // click, so the last tapped row in each group is the one sent.
                saveEcg.setPatientId(patientId);
                saveEcg.setPatientSex(PatientSex);
                saveEcg.setFeel(Feel);
                saveEcg.setPhysicalState(PhysicalState);
                saveEcg.setPhysicalState(PhysicalState);

                // The dialog is created on the first click only and reused on later clicks.
                if (null == mDialog) {
                    mDialog = new SekectPositionDialog(mContext);
                }
                mDialog.show("选择设置位置", saveEcg, new SekectPositionDialog.DialogListener() {

                    @Override
                    public void confirm(String area, SaveEcgDataEntity saveEcg) {
                        Intent intent = new Intent(WenjuanActivity.this, HeartTestActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("saveEcg", saveEcg);
                        bundle.putString("area", area);
                        intent.putExtras(bundle);
                        toActivity(intent);
                    }
                    @Override
                    public void cancel() {

                    }
                });
            }
        });


        // Each row in this group sets its own icon to the selected drawable and resets the other
        // two, so only one looks selected and PhysicalState always matches it.
        lvPingjing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imPingjing.setImageResource(R.drawable.icon_pingjing_select);
                imSport.setImageResource(R.drawable.icon_yundonghou);
                imLightSport.setImageResource(R.drawable.icon_qingweihuodong);
                PhysicalState = 1;
            }
        });

        lvSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imPingjing.setImageResource(R.drawable.icon_pingjing);
                imSport.setImageResource(R.drawable.icon_yundonghou_select);
                imLightSport.setImageResource(R.drawable.icon_qingweihuodong);
                PhysicalState = 2;
            }
        });

        lvLightSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imPingjing.setImageResource(R.drawable.icon_pingjing);
                imSport.setImageResource(R.drawable.icon_yundonghou);
                imLightSport.setImageResource(R.drawable.icon_qingweihuodong_select);
                PhysicalState = 3;
            }
        });
        // Each of the five rows in this group selects its own icon, resets the other four, and
        // sets Feel to its position, 1 through 5.
        lvShushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imShushi.setImageResource(R.drawable.icon_shushi_select);
                imXiongbubushi.setImageResource(R.drawable.icon_xiongbubushi);
                imXinzangbushi.setImageResource(R.drawable.icon_xinzangbushi);
                imToububushi.setImageResource(R.drawable.icon_toububushi);
                imOthers.setImageResource(R.drawable.icon_qita);
                Feel = 1;
            }
        });


        lvXiongbubushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imShushi.setImageResource(R.drawable.icon_shushi);
                imXiongbubushi.setImageResource(R.drawable.icon_xiongbubushi_select);
                imXinzangbushi.setImageResource(R.drawable.icon_xinzangbushi);
                imToububushi.setImageResource(R.drawable.icon_toububushi);
                imOthers.setImageResource(R.drawable.icon_qita);
                Feel = 2;
            }
        });
        lvXinzangbushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imShushi.setImageResource(R.drawable.icon_shushi);
                imXiongbubushi.setImageResource(R.drawable.icon_xiongbubushi);
                imXinzangbushi.setImageResource(R.drawable.icon_xinzangbushi_select);
                imToububushi.setImageResource(R.drawable.icon_toububushi);
                imOthers.setImageResource(R.drawable.icon_qita);
                Feel = 3;
            }
        });
        lvToububushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imShushi.setImageResource(R.drawable.icon_shushi);
                imXiongbubushi.setImageResource(R.drawable.icon_xiongbubushi);
                imXinzangbushi.setImageResource(R.drawable.icon_xinzangbushi);
                imToububushi.setImageResource(R.drawable.icon_toububushi_select);
                imOthers.setImageResource(R.drawable.icon_qita);
                Feel = 4;
            }
        });
        lvOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imShushi.setImageResource(R.drawable.icon_shushi);
                imXiongbubushi.setImageResource(R.drawable.icon_xiongbubushi);
                imXinzangbushi.setImageResource(R.drawable.icon_xinzangbushi);
                imToububushi.setImageResource(R.drawable.icon_toububushi);
                imOthers.setImageResource(R.drawable.icon_qita_select);
                Feel = 5;
            }
        });

        /******************血压记录**************************/
        lvRecodeBloodPressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity with type 122 and the patient fields read in initData.
                Intent intent = new Intent(WenjuanActivity.this, WebViewActivity.class);
                intent.putExtra("type", 122);
                intent.putExtra("PatientId", patientId);
                intent.putExtra("PatientName",PatientName);
                intent.putExtra("PatientSex",PatientSex);
                intent.putExtra("Age",Age);
                toActivity(intent);
            }
        });
        /******************血糖记录**************************/
        lvRecodeBloodSugar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time dialog is created once and reused. Nothing happens unless the user
                // confirms.
                if (null == mSelectedTestTimeDialog) {
                    mSelectedTestTimeDialog = new SelectedTestTimeDialog(mContext);
                }
                mSelectedTestTimeDialog.show(new SelectedTestTimeDialog.DialogListener() {

                    @Override
                    public void confirm(String time) {
                        // Stores the chosen time as the sugar type before leaving, so the entity
                        // keeps it. It is also sent as "status" with type 123.
                        saveEcg.setSugarType(time);
                        Intent intent = new Intent(WenjuanActivity.this, WebViewActivity.class);
                        intent.putExtra("type", 123);
                        intent.putExtra("status", time);
                        intent.putExtra("PatientId", patientId);
                        intent.putExtra("PatientName",PatientName);
                        intent.putExtra("PatientSex",PatientSex);
                        intent.putExtra("Age",Age);
                        toActivity(intent);
                    }
                    @Override
                    public void cancel() {

                    }
                });
            }
        });


    }


    @Override
    protected int initViewResId() {
        // Supplies the layout whose ids the view binding looks up.
        return R.layout.activity_wenjuan;
    }

    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.mActivities.remove(this);
        // 注销订阅者
        EventBus.getDefault().unregister(this);
    }
}
