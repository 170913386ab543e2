package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class DeviceSettingActivity extends BasicActivity {

    RelativeLayout monitorSettingRl;
    RelativeLayout guideRl;

    @Override
    protected int initViewResId() {
        return R.layout.activity_device_setting;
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
