package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class MonitorSettingActivity extends BasicActivity {

    ImageView automaticallyStartSwitchIv;
    ImageView callPoliceSwitchIv;
    ImageView automaticallyCompleteMonitorSwitchIv;
    ImageView wifiAutomaticallyUploadSwitchIv;
    ImageView monitorSettingMoveMonitorSwitchIv;
    RelativeLayout intervalFiveSecondRl;
    RelativeLayout intervalTenSecondRl;
    RelativeLayout intervalFifteenSecondRl;
    RelativeLayout intervalTwentySecondRl;
    RelativeLayout intervalTwentyFiveSecondRl;
    RelativeLayout intervalThirtySecondRl;
    RelativeLayout completeMonitorTwentyMinsRl;
    RelativeLayout completeMonitorThirtyMinsRl;
    RelativeLayout completeMonitorFortyMinsRl;
    TextView intervalFiveSecondTv;
    ImageView intervalFiveSecondYesIv;
    TextView intervalTenSecondTv;
    ImageView intervalTenSecondYesIv;
    TextView intervalFifteenSecondTv;
    ImageView intervalFifteenSecondYesIv;
    TextView intervalTwentySecondTv;
    ImageView intervalTwentySecondYesIv;
    TextView intervalTwentyFiveSecondTv;
    ImageView intervalTwentyFiveSecondYesIv;
    TextView intervalThirtySecondTv;
    ImageView intervalThirtySecondYesIv;
    TextView completeMonitorTwentyMinsTv;
    ImageView completeMonitorTwentyMinsYesIv;
    TextView completeMonitorThirtyMinsTv;
    ImageView completeMonitorThirtyMinsYesIv;
    TextView completeMonitorFortyMinsTv;
    ImageView completeMonitorFortyMinsYesIv;
    RelativeLayout callPoliceSelectItemRl;
    RelativeLayout automaticallyCompleteMonitorSelectItemRl;

    @Override
    protected int initViewResId() {
        return R.layout.activity_monitor_setting;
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
