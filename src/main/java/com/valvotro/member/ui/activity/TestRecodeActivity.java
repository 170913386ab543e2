/*
 * A monitoring screen that shows one patient's data pages for a chosen day. initData writes
 * today's date into tvTime and fetches the account's patient list. The entry flagged as default
 * becomes defaultPatient and fills the header, and two seconds later it is posted on RxBus under
 * "FreshFragment". Choosing a patient (an EventBus event) or picking a date rebuilds or updates
 * defaultPatient, sets the tvTime date as both its start and end time, and posts it again. Two
 * tabs switch the ViewPager between its pages, and the start button passes the current patient to
 * WenjuanActivity.
 */
package com.valvotro.member.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.PaintListEntity;
import com.valvotro.member.utils.GlideMediaLoader;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.RxBus;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.utils.ToastUtil;
import com.valvotro.member.views.CircleImageView;
import com.valvotro.member.views.RecodePagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp.response.GsonResponseHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心音心电主页
 */
public class TestRecodeActivity extends BasicActivity {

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
    /**
     * Set when the activity object is created. initData formats it as year-month-day with a
     * 1-based month and no zero padding.
     */
    Calendar     now = Calendar.getInstance();
    @BindView(R.id.headicon)
    CircleImageView headicon;
    @BindView(R.id.tv_time)
    TextView    tvTime;
    @BindView(R.id.lv_timeselect)
    LinearLayout lvTimeselect;
    @BindView(R.id.viewpager)
    ViewPager    viewpager;
    @BindView(R.id.tv_recode)
    TextView     tvRecode;
    @BindView(R.id.tv_report)
    TextView     tvReport;
    @BindView(R.id.tv_name_age)
    TextView     tvNameAge;
    @BindView(R.id.tv_name)
    TextView     tvName;
    @BindView(R.id.tv_choosePatient)
    TextView     tvChoosePatient;
    @BindView(R.id.btn_measure_start)
    AppCompatButton btnMeasureStart;
    private Gson mGson;
    private RecodePagerAdapter          recodePagerAdapter;
    /**
     * Refilled from each successful list response. It is cleared first so repeated fetches don't
     * pile up entries.
     */
    private List<PaintListEntity.DataBean> patientlist = new ArrayList<>();
    /**
     * The patient whose data the pages show. It stays null until the list response holds a default
     * entry or a patient is selected, and the start button refuses to continue while it is null.
     */
    private PaintListEntity.DataBean defaultPatient;
    /**
     * The last patient received from the selection event. Its photo path, sex, age and name feed
     * the header.
     */
    private DefaultPatientEntity.DataBean mSelectPatient;

    @Override
    protected void setStatusBar() {
        // Colours the status bar white with a status-bar alpha of 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_testrecode;
    }

    @Override
    protected void otherViewClick(View v) {
    }

    @Override
    protected void initView() {

        initTitle("心音心电监测")
                .setLeftImage(R.drawable.head_back_n)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setTitleBgRes(R.color.white);
        // Registered here and unregistered in onDestroy, so receviePaintSelectInfo receives events
        // only between the two.
        EventBus.getDefault().register(this);
        recodePagerAdapter = new RecodePagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(recodePagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position 0 shows the left tab filled and the right tab outlined. Any other
                // position swaps the two styles.
                if (position == 0) {

                    tvRecode.setTextColor(getResources().getColor(R.color.white));
                    tvRecode.setBackgroundResource(R.drawable.heart_select_left);
                    tvReport.setTextColor(getResources().getColor(R.color.select));
                    tvReport.setBackgroundResource(R.drawable.heart_select_right_empty);
                } else {
                    tvRecode.setTextColor(getResources().getColor(R.color.select));
                    tvRecode.setBackgroundResource(R.drawable.heart_select_left_empty);
                    tvReport.setTextColor(getResources().getColor(R.color.white));
                    tvReport.setBackgroundResource(R.drawable.heart_select_right);
                }
            }
        });
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // page 0's tab styling is applied directly here.
        tvRecode.setTextColor(getResources().getColor(R.color.white));
        tvRecode.setBackgroundResource(R.drawable.heart_select_left);
        tvReport.setTextColor(getResources().getColor(R.color.select));
        tvReport.setBackgroundResource(R.drawable.heart_select_right_empty);

    }

    /**
     * Delivered on the main thread, which is what lets this method update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receviePaintSelectInfo(DefaultPatientEntity.DataBean item) {
        // A null event leaves the current patient unchanged and only shows the
        // pleaseFillPatientInfo string.
        if (null != item) {
            mSelectPatient = item;
            // A new DataBean replaces defaultPatient. It copies account id, patient id, name,
            // mobile, age and sex, and takes the date shown in tvTime as both its start and end
            // time.
            defaultPatient = new PaintListEntity.DataBean();
            defaultPatient.setAccountId(item.getAccountId());
            defaultPatient.setPatientId(item.getPatientId());
            defaultPatient.setEndTime(tvTime.getText().toString());
            defaultPatient.setStartTime(tvTime.getText().toString());
            defaultPatient.setPatientName(item.getPatientName());
            defaultPatient.setMobile(item.getMobile());
            defaultPatient.setAge(item.getAge());
            defaultPatient.setPatientSex(item.getPatientSex());
            GlideMediaLoader.loadPhoto(mContext, headicon, mSelectPatient.getPicturePath());
            // Sex code 1 maps to the male label, 2 to the female label, and anything else to
            // unknown. For example, sex 2 and age 45 show the female label, two spaces, then 45.
            String PatientSex = mSelectPatient.getPatientSex() == 1 ? "男" : mSelectPatient.getPatientSex() == 2
                    ? "女" : "未知";
            tvNameAge.setText(PatientSex + "  " + mSelectPatient.getAge());
            tvName.setText(mSelectPatient.getPatientName());
            UpdateFragment();

        } else {
            toast(getString(R.string.pleaseFillPatientInfo));
        }
    }

    /**
     * Posts the current defaultPatient under the "FreshFragment" tag. Every caller in this class
     * sets defaultPatient or checks it for null first.
     */
    private void UpdateFragment() {
        RxBus.getDefault().post("FreshFragment", defaultPatient);
    }


    @Override
    protected void initListener() {
        lvTimeselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickDlg();
            }
        });

        tvRecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRecode.setTextColor(getResources().getColor(R.color.white));
                tvRecode.setBackgroundResource(R.drawable.heart_select_left);
                tvReport.setTextColor(getResources().getColor(R.color.select));
                tvReport.setBackgroundResource(R.drawable.heart_select_right_empty);
                // The tab styling is set before switching pages. onPageSelected then applies the
                // same styling when the page actually changes.
                viewpager.setCurrentItem(0, true);

            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                tvRecode.setTextColor(getResources().getColor(R.color.select));
                tvRecode.setBackgroundResource(R.drawable.heart_select_left_empty);
                tvReport.setTextColor(getResources().getColor(R.color.white));
                tvReport.setBackgroundResource(R.drawable.heart_select_right);
                viewpager.setCurrentItem(1, true);
            }

        });
        tvChoosePatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity with the "type" extra set to 58.
                Intent intentWeb = new Intent(TestRecodeActivity.this, WebViewActivity.class);
                intentWeb.putExtra("type", 58);
                toActivity(intentWeb);
            }
        });

        btnMeasureStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TestRecodeActivity.this, WenjuanActivity.class);
                // With no patient set, the button only shows a toast and the intent built above is
                // dropped.
                if (null == defaultPatient) {
                    ToastUtil.setToast("请选择一个就诊人进行测量");
                    return;
                }
                // Passes id, sex, name and age under these keys. The start and end times are not
                // sent.
                intent.putExtra("PatientId", defaultPatient.getPatientId());
                intent.putExtra("PatientSex", defaultPatient.getPatientSex());
                intent.putExtra("PatientName", defaultPatient.getPatientName());
                intent.putExtra("Age", defaultPatient.getAge());
                toActivity(intent);
            }
        });
    }


    /**
     * 获取就诊人列表
     */
    private void obtainPaintList() {
        // AccountId is read from preferences and defaults to 0 when none is stored. For example,
        // id 17 produces the URL ending in ?AccountId=17.
        String url = HttpUrl.QueryPatientVisitByAccountId + "?AccountId=" + SpUtils.getInt("AccountId", 0);

        mMyOkhttp.get()
                .url(url)
                .tag(this)
                .headers(HeadUitl.instance.getHeads())
                .enqueue(new GsonResponseHandler<PaintListEntity>() {

                    @Override
                    public void onSuccess(int statusCode, PaintListEntity res) {
                        // A non-zero code shows the server message and keeps the previous list and
                        // defaultPatient.
                        if (res.getCode() != 0) {
                            toast(res.getMessage());
                            return;
                        }
                        patientlist.clear();
                        patientlist.addAll(res.getData());
                        // Every entry whose DefaultPatient flag is 1 is applied in list order, and
                        // each one schedules its own post. If no entry is flagged, defaultPatient
                        // keeps its earlier value.
                        for (int i = 0; i < patientlist.size(); i++) {
                            if (patientlist.get(i).getDefaultPatient() == 1) {
                                defaultPatient = patientlist.get(i);
                                GlideMediaLoader.loadPhoto(mContext, headicon, defaultPatient.getPicturePath());
                                String PatientSex = defaultPatient.getPatientSex() == 1 ? "男" : defaultPatient.getPatientSex() == 2
                                        ? "女" : "未知";
                                tvNameAge.setText(PatientSex + "  " + defaultPatient.getAge());
                                tvName.setText(defaultPatient.getPatientName());
                                // Start and end both take the single date in tvTime, so the two
                                // bounds carry the same day.
                                defaultPatient.setStartTime(tvTime.getText().toString());
                                defaultPatient.setEndTime(tvTime.getText().toString());
                                // This Handler is bound to the calling thread's Looper.
                                // UpdateFragment runs 2000 ms later and posts whatever
                                // defaultPatient holds at that moment, which is a different
                                // patient if a selection event arrived in the meantime.
                                Handler handler = new Handler();
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        UpdateFragment();
                                    }
                                };
                                handler.postDelayed(runnable, 2000);


                            }
                        }


                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                    }
                });
    }

    /**
     * 选择时间对话框
     */
    private void showDatePickDlg() {
        // The picker opens on the device's current date each time, not on the date already shown
        // in tvTime.
        Calendar calendar = Calendar.getInstance();


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.Theme_AppCompat_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are 0-based, so 1 is added. The text has no zero padding, so
                // month 2 and day 5 give year-3-5.
                Log.d("info", "返回的日期是==" + year + "年" + (month + 1) + "月" + day + "日");
                tvTime.setText(year + "-" + (month + 1) + "-" + day);

                // A date picked before any patient is known only changes tvTime. A patient set
                // later reads that text for its times.
                if (null != defaultPatient) {
                    defaultPatient.setStartTime(tvTime.getText().toString());
                    defaultPatient.setEndTime(tvTime.getText().toString());
                    UpdateFragment();
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }


    @Override
    protected void initData() {
        mGson = new Gson();
        tvTime.setText(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH));

        // The fetch starts only after tvTime is filled, so the default patient's start and end
        // times pick up today's date.
        obtainPaintList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
