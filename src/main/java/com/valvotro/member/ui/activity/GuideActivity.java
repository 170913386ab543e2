package com.valvotro.member.ui.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class GuideActivity extends BasicActivity {

    ViewPager viewpager;

    @Override
    protected int initViewResId() {
        return R.layout.activity_guide;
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
