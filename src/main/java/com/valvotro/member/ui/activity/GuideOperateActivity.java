package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class GuideOperateActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    ViewPager viewpager;
    LinearLayout ll;

    @Override
    protected int initViewResId() {
        return R.layout.activity_guide_operate;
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
