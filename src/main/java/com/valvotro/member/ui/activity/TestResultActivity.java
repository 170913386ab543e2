/*
 * Shows the details of one monitoring record, fetched by an id that the launching intent supplies.
 * initData reads the patient age, sex and record id from the extras, then getdata sends a GET
 * request. On success it keeps the record in data and turns each coded integer into a label, icon,
 * background or text colour. The two report click targets read that same field and open
 * ReportDetailActivity only once data holds a positive report id; before the response arrives data
 * is null, so a tap falls through to a toast. The activity adds itself to
 * MyApplication.mActivities in initView and removes itself in onDestroy.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.DateBeanInfo;
import com.valvotro.member.ui.entity.RecodeDetailEtity;
import com.valvotro.member.ui.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

public class TestResultActivity extends BasicActivity {
    @BindView(R.id.top_left)
    ImageView topLeft;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_zixunyisheng)
    TextView tvZixunyisheng;
    @BindView(R.id.relat_titlebar)
    RelativeLayout relatTitlebar;
    @BindView(R.id.tv_report)
    TextView tvReport;
    private ArrayList<String> mPicList = new ArrayList<>();
    private static final int IMG_REQUEST_CODE = 16;
    private List<String> mSavePicList = new ArrayList<>();
    private Gson mGson;
    /**
     * Age and PatientSex come from the intent extras rather than from the fetched record, and both
     * are forwarded unchanged to the report screen.
     */
    private String Age;
    /**
     * EcgDataId is the only request parameter; Bundle.getInt yields 0 when the key is absent, so a
     * missing id requests record 0.
     */
    private int PatientSex, EcgDataId;

    @BindView(R.id.lv_report)
    LinearLayout lvReport;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_HeartRate)
    TextView tvHeartRate;
    @BindView(R.id.tv_heart_status)
    TextView tvHeartStatus;
    @BindView(R.id.tv_Pressure)
    TextView tvPressure;
    @BindView(R.id.tv_SugarLevelValue)
    TextView tvSugarLevelValue;
    @BindView(R.id.tv_PressureLevelValue)
    TextView tvPressureLevelValue;
    @BindView(R.id.tv_Feel)
    TextView tvFeel;
    @BindView(R.id.im_Feel)
    ImageView imFeel;
    @BindView(R.id.tv_PhysicalState)
    TextView tvPhysicalState;
    @BindView(R.id.im_PhysicalState)
    ImageView imPhysicalState;
    @BindView(R.id.tv_MeasurePosition)
    TextView tvMeasurePosition;
    @BindView(R.id.liear_titlebar)
    LinearLayout liearTitlebar;
    /**
     * Holds the last successful response body, or null. Both report click handlers test it, so it
     * acts as the "loaded" flag for navigation.
     */
    private RecodeDetailEtity data;
    @BindView(R.id.tv_sugar)
    TextView tvSugar;
    @BindView(R.id.tv_Pulse)
    TextView tvPulse;
    @BindView(R.id.tv_SugarType)
    TextView tvSugarType;
    @BindView(R.id.tv_time_pressure)
    TextView tvTimePressure;
    @BindView(R.id.tv_time_blood)
    TextView tvTimeBlood;

    /**
     * Left empty because every click target of this screen is wired up in initListener instead.
     */
    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    protected void setStatusBar() {
        // An alpha of 0 paints the status bar in plain white with no dark overlay, matching the
        // white title background set in initView.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }

    @Override
    protected void initView() {
        // The title reads "monitoring record detail". The back icon calls MyApplication.exit()
        // instead of finish(), the same action as tvBack.
        initTitle("监测记录详情")
                .setLeftImage(R.drawable.head_back_n)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.exit();
                    }
                }).setTitleBgRes(R.color.white);

        // Registers this screen in the shared activity list; onDestroy removes it again, so the
        // list never keeps a destroyed instance.
        MyApplication.mActivities.add(this);
    }

    @Override
    protected void initListener() {
        // Consulting a doctor needs a finished report. The same guard and navigation appear on
        // lvReport; only the toast text differs.
        tvZixunyisheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null record, or a report id of 0 or below, means no report exists yet. In that
                // case the user is asked to wait until the doctor has finished interpreting it
                // before consulting.
                if (data != null && data.getEcgResultReportId() > 0 ) {
                    Intent mIntent = new Intent(TestResultActivity.this, ReportDetailActivity.class);
                    DateBeanInfo dateBeanInfo = new DateBeanInfo();
                    // The numeric patient id is turned into a String by concatenating an empty
                    // string, because DateBeanInfo takes the id as text here.
                    dateBeanInfo.setPatientId(data.getPatientId() + "");
                    dateBeanInfo.setPatientName(data.getPatientName());
                    dateBeanInfo.setPatientSex(PatientSex);
                    dateBeanInfo.setPatientAge(Age);
                    dateBeanInfo.setEcgResultReportId(data.getEcgResultReportId());
                    Bundle bundle = new Bundle();
                    // putSerializable only accepts Serializable values, so DateBeanInfo must stay
                    // Serializable for this bundle to compile and travel to ReportDetailActivity.
                    bundle.putSerializable("databean", dateBeanInfo);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                } else {
                    ToastUtils.showShort("报告生成中，请等待医生解读完成在咨询!");
                }
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.exit();
            }
        });

        // Tapping the report row opens the same report detail as the consult button. While no
        // report id is available, it shows a shorter "please wait" toast instead.
        lvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null && data.getEcgResultReportId() > 0 ) {
                    Intent mIntent = new Intent(TestResultActivity.this, ReportDetailActivity.class);
                    DateBeanInfo dateBeanInfo = new DateBeanInfo();
                    dateBeanInfo.setPatientId(data.getPatientId() + "");
                    dateBeanInfo.setPatientName(data.getPatientName());
                    dateBeanInfo.setPatientSex(PatientSex);
                    dateBeanInfo.setPatientAge(Age);
                    dateBeanInfo.setEcgResultReportId(data.getEcgResultReportId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("databean", dateBeanInfo);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                } else {
                    ToastUtils.showShort("报告生成中，请稍后！");
                }
            }
        });

    }

    @Override
    protected void initData() {
        mGson = new Gson();
        // Assumes the intent carries extras; every value this screen needs for the request and for
        // navigation is read from this bundle.
        Bundle bundle = getIntent().getExtras();
        Age = bundle.getString("Age");
        PatientSex = bundle.getInt("PatientSex");
        EcgDataId = bundle.getInt("EcgDataId");
        getdata();
    }

    private void getdata() {
        // The loading indicator is switched on before the request; both onSuccess and onFailures
        // switch it off again, whatever the outcome.
        loading(true);
        Map<String, String> params = new HashMap<>();
        // The id goes out as a string query parameter, e.g. EcgDataId 42 becomes "42".
        params.put("EcgDataId", EcgDataId + "");
        // The handler's generic type tells Gson to parse the body into a ResponseEntity that wraps
        // a RecodeDetailEtity; the callbacks below then update the views from it.
        MyApplication.getInstance().getMyOkHttp().get()
                .url(HttpUrl.GetEcgDataDetail)
                .params(params)
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<RecodeDetailEtity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<RecodeDetailEtity> response) {
                        loading(false);
                        // Assigned even when the body has no data; a null leaves every view as
                        // laid out and keeps both report taps on their toast branch.
                        data = response.getData();
                        if (data != null) {
                            tvName.setText(data.getPatientName());
                            tvName.setText(data.getPatientName());
                            // Feel codes 1 to 5 each set a label and a matching icon; any other
                            // code leaves the text and image at their layout defaults.
                            switch (data.getFeel()) {
                                case 1:
                                    tvFeel.setText("平静");
                                    imFeel.setImageResource(R.drawable.icon_shushi_select);
                                    break;
                                case 2:
                                    tvFeel.setText("胸部不适");
                                    imFeel.setImageResource(R.drawable.icon_xiongbubushi_select);
                                    break;
                                case 3:
                                    tvFeel.setText("心脏不适");
                                    imFeel.setImageResource(R.drawable.icon_xinzangbushi_select);
                                    break;
                                case 4:
                                    tvFeel.setText("头部不适");
                                    imFeel.setImageResource(R.drawable.icon_toububushi_select);
                                    break;
                                case 5:
                                    tvFeel.setText("其他");
                                    imFeel.setImageResource(R.drawable.icon_qita_select);
                                    break;
                            }
                            // Physical state codes 1 to 3 map to calm, after exercise and light
                            // activity; other codes change nothing.
                            switch (data.getPhysicalState()) {
                                case 1:
                                    tvPhysicalState.setText("平静");
                                    imPhysicalState.setImageResource(R.drawable.icon_pingjing_select);
                                    break;
                                case 2:
                                    tvPhysicalState.setText("运动后");
                                    imPhysicalState.setImageResource(R.drawable.icon_yundonghou_select);
                                    break;
                                case 3:
                                    tvPhysicalState.setText("轻微活动");
                                    imPhysicalState.setImageResource(R.drawable.icon_qingweihuodong_select);
                                    break;
                            }
                            // Measurement positions 1 to 6 name an auscultation area by text only,
                            // with no icon; unknown codes leave the view untouched.
                            switch (data.getMeasurePosition()) {
                                case 1:
                                    tvMeasurePosition.setText("二尖瓣听诊区（M)");
                                    break;
                                case 2:
                                    tvMeasurePosition.setText("肺动脉瓣听诊区（P）");
                                    break;
                                case 3:
                                    tvMeasurePosition.setText("主动脉瓣听诊区（A）");
                                    break;
                                case 4:
                                    tvMeasurePosition.setText("主动脉瓣第二听诊区（E）");
                                    break;
                                case 5:
                                    tvMeasurePosition.setText("三尖瓣听诊区（T）");
                                    break;
                                case 6:
                                    tvMeasurePosition.setText("其他听诊区（O）");
                                    break;
                            }
                            tvTime.setText(data.getStartTime());
                            //血压值等级（1,低血压，2正常，3正常高值，4轻度，5中度，6重度）
                            switch (data.getPressureLevelValue()) {
                                // Each pressure level uses the background drawable with the same
                                // number, so level 4 gets blood_normal_4_bg.
                                case 1:
                                    tvPressureLevelValue.setText("低血压");
                                    tvPressureLevelValue.setBackgroundResource(R.drawable.blood_normal_1_bg);
                                    break;
                                case 2:
                                    tvPressureLevelValue.setText("正常");
                                    tvPressureLevelValue.setBackgroundResource(R.drawable.blood_normal_2_bg);
                                    break;
                                case 3:
                                    tvPressureLevelValue.setText("正常高值");
                                    tvPressureLevelValue.setBackgroundResource(R.drawable.blood_normal_3_bg);
                                    break;
                                case 4:
                                    tvPressureLevelValue.setText("轻度");
                                    tvPressureLevelValue.setBackgroundResource(R.drawable.blood_normal_4_bg);
                                    break;
                                case 5:
                                    tvPressureLevelValue.setText("中度");
                                    tvPressureLevelValue.setBackgroundResource(R.drawable.blood_normal_5_bg);
                                    break;
                                case 6:
                                    tvPressureLevelValue.setText("重度");
                                    tvPressureLevelValue.setBackgroundResource(R.drawable.blood_normal_6_bg);
                                    break;
                            }

                            //血糖值等级（1 低血糖 2 偏低 3 正常 4 偏高 5 很高）
                            switch (data.getSugarLevelValue()) {
                                case 1:
                                    tvSugarLevelValue.setText("低血糖");
                                    tvSugarLevelValue.setBackgroundResource(R.drawable.blood_normal_1_bg);
                                    break;
                                case 2:
                                    tvSugarLevelValue.setText("偏低");
                                    tvSugarLevelValue.setBackgroundResource(R.drawable.blood_normal_2_bg);
                                    break;
                                case 3:
                                    tvSugarLevelValue.setText("正常");
                                    tvSugarLevelValue.setBackgroundResource(R.drawable.blood_normal_3_bg);
                                    break;
                                case 4:
                                    tvSugarLevelValue.setText("偏高");
                                    tvSugarLevelValue.setBackgroundResource(R.drawable.blood_normal_5_bg);
                                    break;
                                case 5:
                                    tvSugarLevelValue.setText("很高");
                                    tvSugarLevelValue.setBackgroundResource(R.drawable.blood_normal_6_bg);
                                    break;
                            }
                            // Joins the two pressure readings with a slash, e.g. 120 and 80
                            // display as "120/80".
                            tvPressure.setText(data.getHighPressure() + "/" + data.getLowVoltage());
                            // The slice drops the first ten and the last three characters, so the
                            // string must be at least 13 characters long. A 19-character value
                            // keeps indices 10 through 15. Empty or null values skip the slice and
                            // leave the view unchanged.
                            if (!TextUtils.isEmpty(data.getPressureMeasureTime())) {
                                tvTimePressure.setText(data.getPressureMeasureTime().substring(10, data.getPressureMeasureTime().length() - 3));
                            }
                            // Concatenating an empty string turns the pulse into text, because
                            // setText with an int would be read as a resource id.
                            tvPulse.setText(data.getPulse() + "");
                            // The meal timing is only shown when the sugar level is positive;
                            // otherwise tvSugarType keeps whatever it had. Types 0 to 10 cover
                            // before or after meals, random, fasting, bedtime and early morning.
                            if (data.getSugarLevelValue() > 0) {
                                switch (data.getSugarType()) {
                                    case 0:
                                        tvSugarType.setText("餐前");
                                        break;
                                    case 1:
                                        tvSugarType.setText("餐后");
                                        break;
                                    case 2:
                                        tvSugarType.setText("随机");
                                        break;
                                    case 3:
                                        tvSugarType.setText("空腹");
                                        break;
                                    case 4:
                                        tvSugarType.setText("早餐后");
                                        break;
                                    case 5:
                                        tvSugarType.setText("午餐前");
                                        break;
                                    case 6:
                                        tvSugarType.setText("午餐后");
                                        break;
                                    case 7:
                                        tvSugarType.setText("晚餐前");
                                        break;
                                    case 8:
                                        tvSugarType.setText("晚餐后");
                                        break;
                                    case 9:
                                        tvSugarType.setText("睡前");
                                        break;
                                    case 10:
                                        tvSugarType.setText("凌晨");
                                        break;
                                }
                            }
                            // A null or empty sugar value shows as an empty string instead of a
                            // null.
                            tvSugar.setText(!TextUtils.isEmpty(data.getSugarValue()) ? data.getSugarValue() : "");
                            // Same slice as the pressure time: the first ten and the last three
                            // characters are dropped, so the value needs at least 13 characters.
                            if (!TextUtils.isEmpty(data.getSugarMeasureTime())) {
                                tvTimeBlood.setText(data.getSugarMeasureTime().substring(10, data.getSugarMeasureTime().length() - 3));
                            }
                            // The rate is shown with a "beats per minute" suffix, e.g. 72 displays
                            // as "72次/分".
                            tvHeartRate.setText(data.getHeartRate() + "次/分");
                            // Level 0 shows "--" in the normal colour. Levels 1 (low) and 3 (high)
                            // both use R.color.high and level 2 uses R.color.normal, so both
                            // out-of-range cases share one colour.
                            switch (data.getHeartLevelValue()) {
                                case 0:
                                    tvHeartStatus.setText("--");
                                    tvHeartStatus.setTextColor(getResources().getColor(R.color.normal));
                                    break;
                                case 1:
                                    tvHeartStatus.setText("偏低");
                                    tvHeartStatus.setTextColor(getResources().getColor(R.color.high));
                                    break;
                                case 2:
                                    tvHeartStatus.setText("正常");
                                    tvHeartStatus.setTextColor(getResources().getColor(R.color.normal));
                                    break;
                                case 3:
                                    tvHeartStatus.setText("偏高");
                                    tvHeartStatus.setTextColor(getResources().getColor(R.color.high));
                                    break;
                            }
                            // Uses the same positive-id test as the click handlers, so the prompt
                            // "tap to view" appears only when a tap would actually open the
                            // report.
                            if (data.getEcgResultReportId() > 0) {
                                tvReport.setText("点击查看");
                            } else {
                                tvReport.setText("报告生成中，请稍候");
                            }
                        }
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        // On failure the indicator is cleared and the error is handed to
                        // CommonMethod.requestError; data keeps its previous value, so the click
                        // guards behave as before the request.
                        loading(false);
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }


    @Override
    protected int initViewResId() {
        // Supplies the layout whose views the @BindView fields above are bound to.
        return R.layout.activity_result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in initView, keeping the shared list limited to screens that are
        // still alive.
        MyApplication.mActivities.remove(this);
    }
}
