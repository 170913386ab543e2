/*
 * A screen that sets a title bar whose back image finishes the activity and shows the
 * activity_testposition_desc layout. Its listener, click and data hooks are left empty, so the
 * screen does nothing else.
 */
package com.valvotro.member.ui.activity;

import android.view.View;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

/**
 * 体位测试详情
 */
public class TestPositionDetailActivity extends BasicActivity {

    @Override
    protected void initView() {
        initTitle("填写问卷")
                .setLeftImage(R.drawable.head_back_white_s)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_testposition_desc;
    }


}
