/*
 * Supplies the BasicActivity hooks for one screen: it uses the demo layout as its content and sets
 * a fixed title through initBackTitle.
 */
package com.valvotro.member.ui.activity;

import android.view.View;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class DemoActivity extends BasicActivity {

    @Override
    protected int initViewResId() {
        return R.layout.activity_demo;
    }

    @Override
    protected void initView() {
        initBackTitle("长沙市");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void otherViewClick(View view) {

    }
}
