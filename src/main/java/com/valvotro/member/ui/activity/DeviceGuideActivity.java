/*
 * Shows how to put on the monitor. The connect click stores true under "user_first_boolean", then
 * opens the monitor only when the intent has a DeviceNo and a zero Code. It closes the guide
 * either way. The top-right icon opens the device settings.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.utils.SpUtils;

/**
 * How to put on the fetal monitor; going on from here connects it and marks the first use done.
 * The top right opens the device settings.
 */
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
        initBackTitle(getString(R.string.fetal_device_guide));
        topRight.setImageResource(R.drawable.fetal_top_right);
        topRight.setVisibility(View.VISIBLE);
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
        switch (v.getId()) {
            case R.id.device_connect_all_ll:
                // Saved before the check, so opening the guide from settings, without any device
                // extras, still records it as seen.
                SpUtils.put("user_first_boolean", true);
                // When reached from DeviceSettingActivity the intent has no DeviceNo, so the click
                // only records the flag and closes.
                if (getIntent().getStringExtra("DeviceNo") != null && getIntent().getIntExtra("Code", 0) == 0) {
                    toActivity(new Intent(this, FetalHeartMonitorActivity.class).putExtras(getIntent()));
                }
                // Finishing keeps the guide off the back stack, so pressing back from the monitor
                // does not return here.
                finish();
                break;
            case R.id.top_right:
                toActivity(new Intent(this, DeviceSettingActivity.class));
                break;
        }
    }
}
