package com.valvotro.member.ui.activity.min;

import android.view.View;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class DocumentActivity extends BasicActivity {

    @Override
    protected int initViewResId() {
        return R.layout.activity_document;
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
