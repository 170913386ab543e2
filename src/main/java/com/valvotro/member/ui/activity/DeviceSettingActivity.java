/*
 * Two rows, each of which opens one screen: MonitorSettingActivity or DeviceGuideActivity.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

/** The fetal monitor's settings: the monitoring settings and the guide. */
public class DeviceSettingActivity extends BasicActivity {

    RelativeLayout monitorSettingRl;
    RelativeLayout guideRl;

    @Override
    protected int initViewResId() {
        return R.layout.activity_device_setting;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_device_setting));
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
            case R.id.monitor_setting_rl:
                toActivity(new Intent(this, MonitorSettingActivity.class));
                break;
            case R.id.guide_rl:
                // Started without extras, so the guide's connect button only records first use and
                // closes, without opening the monitor.
                toActivity(new Intent(this, DeviceGuideActivity.class));
                break;
        }
    }
}
