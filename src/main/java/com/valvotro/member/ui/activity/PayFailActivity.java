package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class PayFailActivity extends BasicActivity {

    TextView payTypeTv;
    TextView payMoneyTv;
    Button payAgainBtn;
    Button payGiveUpBtn;
    ImageView payTypeIv;

    @Override
    protected int initViewResId() {
        return R.layout.activity_pay_fail;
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
