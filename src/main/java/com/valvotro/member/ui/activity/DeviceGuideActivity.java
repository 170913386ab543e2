package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class DeviceGuideActivity extends BasicActivity {

    LinearLayout deviceConnectAllLl;
    ImageView connectingIv;
    ImageView topRight;

    @Override
    protected int initViewResId() {
        return R.layout.activity_device_guide;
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
