package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class MonitorDetailActivity extends BasicActivity {

    TextView currentDateTv;
    TextView contractionsPressureDataTv;
    TextView heartRateDataTv;
    TextView moveNumberTv;
    TextView recordTimeLongTv;
    RelativeLayout monitorRecordRl;
    Button playStopBtn;
    Button askDoctorBtn;
    Button shareBtn;
    LinearLayout dataShowLl;
    Button playStopBtnAgagin;
    Button shareBtnAgagin;

    @Override
    protected int initViewResId() {
        return R.layout.activity_monitor_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked() {
    }

    void onViewClicked(View v) {
    }
}
