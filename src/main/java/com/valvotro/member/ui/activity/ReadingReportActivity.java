package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.views.FhrPlayView;

public class ReadingReportActivity extends BasicActivity {

    TextView monitorDateTv;
    TextView consultingNumberTv;
    TextView usernameTv;
    TextView gestationalWeeksTv;
    TextView ageTv;
    TextView telTv;
    TextView monitorTimeTv;
    TextView startTimeTv;
    TextView endTimeTv;
    TextView nstRatingTv;
    TextView nstScoreTv;
    TextView nstResultTv;
    TextView monitorDetailTv;
    TextView doctorAdviceTv;
    TextView doctorNameTv;
    TextView readTimeTv;
    Button askDoctorBtn;
    RelativeLayout askDoctorRl;
    FhrPlayView playdemoView;
    TextView rateTv;
    TextView tocoTv;

    @Override
    protected int initViewResId() {
        return R.layout.activity_reading_report;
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

    void onViewClicked(View v) {
    }
}
