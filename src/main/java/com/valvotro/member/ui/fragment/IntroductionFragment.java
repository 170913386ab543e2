package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;

public class IntroductionFragment extends BasicFragment {

    TextView mName;
    TextView mSummary;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_introduction;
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
