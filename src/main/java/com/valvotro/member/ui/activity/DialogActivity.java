package com.valvotro.member.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.views.CircleImageView1;

public class DialogActivity extends BasicActivity {

    CircleImageView1 civImg;
    TextView tvTitleCustomDialog;
    TextView tvMessageCustomDialog;
    TextView btnNegativeCustomDialog;
    TextView btnPositiveCustomDialog;
    SurfaceView surfaceview;

    @Override
    protected int initViewResId() {
        return R.layout.activity_dialog;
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
