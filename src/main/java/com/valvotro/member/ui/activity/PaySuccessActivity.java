package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class PaySuccessActivity extends BasicActivity {

    Button completeBtn;
    TextView payTypeTv;
    TextView payMoneyTv;
    ImageView payTypeIv;
    TextView getNoteTv;
    LinearLayout mContainer;
    TextView mTvTip;

    @Override
    protected int initViewResId() {
        return R.layout.activity_pay_success;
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
