/*
 * Shows the order passed as the "order" extra and pays it. initData fills the order number, time
 * and deadline from the OrderInfo, and OrderNoteActivity.showPrices fills the price rows from the
 * same intent. pay sends the order number to the AliPay or WxPay endpoint depending on the pay
 * type and hands the answer to that payment SDK. payResult then opens the success or failure
 * screen with the order. Both methods are static so PayFailActivity can reuse them to pay again.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.AliPayInfo;
import com.valvotro.member.ui.entity.OrderInfo;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.WxPayInfo;
import com.valvotro.member.utils.HeadUitl;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;
import payment.WeChatPay;

/**
 * The placed order (number, time, service deadline, items, deposit and amount) and its payment with
 * the method chosen on the order note; the answer opens PaySuccessActivity or PayFailActivity.
 */
public class CheckOrderActivity extends BasicActivity {

    LinearLayout serviceDepositAllLl;
    TextView serviceDepositDataTv;
    TextView totalPriceTv;
    TextView servicePackageDataTv;
    TextView servicePackageDataDes;
    TextView payOrderNoTv;
    TextView publishOrderTimeTv;
    TextView serviceDeadlineTv;
    TextView serviceTotalPriceTv;
    LinearLayout serviceDepositLl;
    ImageView serviceDepositRighArrow;
    LinearLayout servicePackageLl;
    ImageView servicePackageRightArrow;
    RelativeLayout serviceDepositRl;
    TextView payPriceTv;
    Button payBtn;
    RecyclerView rv;

    /**
     * Set from the intent in initData and read again when the pay button is clicked.
     */
    private OrderInfo order;

    @Override
    protected int initViewResId() {
        return R.layout.activity_check_order;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.service_check_order_title));
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Every line below reads from this object, so callers must always pass the "order" extra.
        order = (OrderInfo) getIntent().getSerializableExtra("order");
        payOrderNoTv.setText(order.getOrderNo());
        publishOrderTimeTv.setText(order.getCreateTime());
        serviceDeadlineTv.setText(order.getEndTime());
        // showPrices gets this activity and its intent, so the price rows come from the same
        // extras that carried the order.
        OrderNoteActivity.showPrices(this, getIntent());
        payPriceTv.setText("实付：¥" + order.getPayPrice());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked() {
    }

    /**
     * The two rows expand or collapse their detail lists together with their arrows; the button
     * starts payment with the order loaded in initData.
     */
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.service_deposit_rl:
                ServiceDetailActivity.toggle(serviceDepositLl, serviceDepositRighArrow);
                break;
            case R.id.service_package_rl:
                ServiceDetailActivity.toggle(servicePackageLl, servicePackageRightArrow);
                break;
            case R.id.pay_btn:
                pay(this, order);
                break;
        }
    }

    /**
     * Pays the order with its pay method: the backend prepares the request, the payment app answers,
     * and the answer opens the success or the failure screen. Also "pay again" on PayFailActivity.
     */
    static void pay(BasicActivity activity, OrderInfo order) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", order.getOrderNo());
        // The loading indicator stays up until a response branch clears it; nothing clears it
        // while the payment app is in front.
        activity.loading(true);
        // Only PAY_ALIPAY takes this branch; any other pay type value is sent to WeChat Pay.
        if (order.getPayType() == OrderNoteActivity.PAY_ALIPAY) {
            activity.mMyOkhttp.post().url(HttpUrl.AliPay).params(map).headers(HeadUitl.instance.getHeads()).tag(activity).enqueue(new GsonResponseHandler<ResponseEntity<AliPayInfo>>() {
                @Override
                public void onSuccess(int statusCode, ResponseEntity<AliPayInfo> entity) {
                    activity.loading(false);
                    // A nonzero code in the body means the backend refused the request: its
                    // message is shown and no payment starts. Transport failures go to onFailures
                    // instead.
                    if (entity.getCode() != 0) {
                        activity.toast(entity.getMessage());
                        return;
                    }
                    String orderInfo = entity.getData().getBody();
                    // PayTask waits for the payment app, so it runs off the main thread
                    new Thread(() -> {
                        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                        // payV2 returns only after the payment app answers. Its result is read on
                        // the worker thread, and payResult then runs on the UI thread because it
                        // starts an activity. Only a resultStatus of "9000" counts as paid; any
                        // other value, or a missing one, opens the failure screen.
                        activity.runOnUiThread(() -> payResult(activity, order, "9000".equals(result.get("resultStatus"))));
                    }).start();
                }

                @Override
                public void onFailures(int statusCode, String error_msg) {
                    activity.loading(false);
                    CommonMethod.requestError(statusCode, error_msg);
                }
            });
        } else {
            activity.mMyOkhttp.post().url(HttpUrl.WxPay).params(map).headers(HeadUitl.instance.getHeads()).tag(activity).enqueue(new GsonResponseHandler<ResponseEntity<WxPayInfo>>() {
                @Override
                public void onSuccess(int statusCode, ResponseEntity<WxPayInfo> entity) {
                    activity.loading(false);
                    if (entity.getCode() != 0) {
                        activity.toast(entity.getMessage());
                        return;
                    }
                    WxPayInfo info = entity.getData();
                    // Copies the seven prepay fields from the backend answer into the request one
                    // to one; none is computed on the device.
                    PayReq req = new PayReq();
                    req.appId = info.getAppId();
                    req.partnerId = info.getPartnerId();
                    req.prepayId = info.getPrepayId();
                    req.packageValue = info.getPackage();
                    req.nonceStr = info.getNonceStr();
                    req.timeStamp = info.getTimeStamp();
                    req.sign = info.getSign();
                    // The screen is chosen at once from the errCode that WeChatPay.sendReq
                    // returns, not from any later callback.
                    payResult(activity, order, WeChatPay.sendReq(req).errCode == BaseResp.ErrCode.ERR_OK);
                }

                @Override
                public void onFailures(int statusCode, String error_msg) {
                    activity.loading(false);
                    CommonMethod.requestError(statusCode, error_msg);
                }
            });
        }
    }

    /**
     * Passes the same order on, so the next screen can show it or pay it again through pay.
     */
    private static void payResult(BasicActivity activity, OrderInfo order, boolean paid) {
        Intent intent = new Intent(activity, paid ? PaySuccessActivity.class : PayFailActivity.class);
        intent.putExtra("order", order);
        activity.toActivity(intent);
        // When paying again from PayFailActivity, the old failure screen closes so results do not
        // pile up on the back stack; CheckOrderActivity itself stays open.
        if (activity instanceof PayFailActivity) {
            activity.finish();
        }
    }
}
