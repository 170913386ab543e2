package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.views.DragFloatActionButton;

public class FetalHeartMonitorActivity extends BasicActivity {

    Button startMonitorBtn;
    Button contractionsResetBtn;
    Button quickeningClickBtn;
    TextView quickeningClickDataTv;
    TextView contractionsResetDataTv;
    TextView currentDateTv;
    TextView contractionsPressureDataTv;
    TextView heartRateDataTv;
    TextView moveNumberTv;
    TextView recordTimeLongTv;
    DragFloatActionButton mCircleButton;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_heart_monitor;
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
