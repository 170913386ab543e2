package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class RequestResultsActivity extends BasicActivity {

    Button completeBtn;
    TextView timeTv;
    TextView tipTv;
    TextView servicePhoneTv;
    LinearLayout timeEndLl;

    @Override
    protected int initViewResId() {
        return R.layout.activity_request_results;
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
