/*
 * Shows a paid order taken from the "order" extra: its method and amount, a device note only when
 * the order carries a deposit, and the service end date. The complete button returns to
 * MainActivity and closes this page.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.entity.OrderInfo;

/**
 * A paid order: method and amount, the device note when the pack lends a device, the service deadline,
 * and back to the home page.
 */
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
        initTitle(getString(R.string.service_pay_success_title));
    }

    @Override
    protected void initData() {
        OrderInfo order = (OrderInfo) getIntent().getSerializableExtra("order");
        showPayment(order, payTypeIv, payTypeTv, payMoneyTv);
        // A deposit of zero or less hides the container.
        mContainer.setVisibility(order.getDeposit() > 0 ? View.VISIBLE : View.GONE);
        mTvTip.setText("服务有效期至：" + order.getEndTime());
    }

    /** The order's pay method and amount; PayFailActivity shows them the same way. */
    static void showPayment(OrderInfo order, ImageView payTypeIv, TextView payTypeTv, TextView payMoneyTv) {
        // Only PAY_ALIPAY shows Alipay; every other pay type, not just PAY_WECHAT, shows the
        // WeChat icon and label.
        boolean alipay = order.getPayType() == OrderNoteActivity.PAY_ALIPAY;
        payTypeIv.setImageResource(alipay ? R.drawable.service_alipay : R.drawable.service_wechatpay);
        payTypeTv.setText(alipay ? R.string.service_alipay : R.string.service_wechatpay);
        payMoneyTv.setText("¥" + order.getPayPrice());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        if (v.getId() == R.id.complete_btn) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task and closes
            // the pages above it, and finish removes this page too.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            toActivity(intent);
            finish();
        }
    }
}
