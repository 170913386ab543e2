package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.github.mikephil.charting.charts.LineChart;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class HeartTestActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    TextView tvHeartNumber;
    View viewSplitMeasureNotification;
    TextView tvMeasureBattery;
    TextView tvMeasureDeviceStatus;
    RelativeLayout layoutMeasureNotification;
    LineChart wavelineMeasurePcg;
    TextView tvMeasurePcgTitle;
    LineChart wavelineMeasureEcg;
    TextView tvTime;
    TextView tvTime2;
    AppCompatButton btnMeasureStop;

    @Override
    protected int initViewResId() {
        return R.layout.activity_heart_test;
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
