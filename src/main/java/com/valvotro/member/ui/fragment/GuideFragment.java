package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;

public class GuideFragment extends BasicFragment {

    ImageView ivGuide;
    LinearLayout layBottom;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_guide;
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
