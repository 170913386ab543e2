package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.views.CircleImageView1;

public class FetalHeartMonitorMineActivity extends BasicActivity {

    Button buyServicePackageBtn;
    RelativeLayout fetalHeartMonitorRecordRl;
    RelativeLayout fetalMonitorSignificanceRl;
    CircleImageView1 userHeadIv;
    TextView userNameTv;
    TextView gestationWeeksTv;
    TextView startDateTv;
    TextView serviceCycleTv;
    TextView serviceDeadlineDateTv;
    TextView monitorStatueTv;
    TextView usingProportionTv;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_heart_monitor_mine;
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
