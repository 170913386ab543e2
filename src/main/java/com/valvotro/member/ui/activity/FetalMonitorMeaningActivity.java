package com.valvotro.member.ui.activity;

import android.view.View;
import android.webkit.WebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class FetalMonitorMeaningActivity extends BasicActivity {

    WebView mWebView;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_monitor_meaning;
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
