/*
 * Shows an order whose payment failed, with its pay method and amount, and offers two ways out.
 * The order comes from the "order" extra and serves both the display and the retry, which passes
 * the same order to CheckOrderActivity.pay.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.entity.OrderInfo;

/**
 * An order whose payment did not go through: pay it again with the same method, or give up and go back
 * to the service packs.
 */
public class PayFailActivity extends BasicActivity {

    TextView payTypeTv;
    TextView payMoneyTv;
    Button payAgainBtn;
    Button payGiveUpBtn;
    ImageView payTypeIv;

    private OrderInfo order;

    @Override
    protected int initViewResId() {
        return R.layout.activity_pay_fail;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.service_pay_fail_title));
    }

    @Override
    protected void initData() {
        order = (OrderInfo) getIntent().getSerializableExtra("order");
        // This uses the same rendering as the success page, so both pages show method and amount
        // alike.
        PaySuccessActivity.showPayment(order, payTypeIv, payTypeTv, payMoneyTv);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.pay_again_btn:
                CheckOrderActivity.pay(this, order);
                break;
            case R.id.pay_give_up_btn:
                Intent intent = new Intent(this, ServiceListActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing ServiceListActivity in the task and
                // drops the activities above it, and finish also closes this page.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                toActivity(intent);
                finish();
                break;
        }
    }
}
