package com.valvotro.member.ui.activity;

import android.view.View;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class ReportDetailActivity extends BasicActivity {

    @Override
    protected int initViewResId() {
        return R.layout.activity_report_detail;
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
}
