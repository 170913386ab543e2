/*
 * Collects what an order needs and places it. initData resolves the patient, shows prices from the
 * intent's extras and resets the pay method and agreement marks. Clicks then change payType and
 * agree in place, and a patient object posted through EventBus replaces the one shown. The pay
 * button checks the patient and the agreement, posts the order and passes the original extras plus
 * the created order on to CheckOrderActivity. showPrices and depositOf read only the activity,
 * intent or list passed to them.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.ui.adapter.ServiceItemAdapter;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.OrderInfo;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp.response.GsonResponseHandler;

/**
 * Fills in the order of a service pack: the patient (the default one, or one chosen on the patient
 * page), the pack's items and device deposit, the pay method (Alipay or WeChat Pay, one at a time) and
 * the service agreement, which must be ticked before the order is placed.
 */
public class OrderNoteActivity extends BasicActivity {

    /**
     * These codes are sent as "payType" in the order request, and PaySuccessActivity.showPayment
     * compares them with OrderInfo.getPayType.
     */
    static final int PAY_ALIPAY = 1;
    static final int PAY_WECHAT = 2;

    LinearLayout serviceDepositAllLl;
    RelativeLayout serviceDepositRl;
    LinearLayout serviceDepositLl;
    ImageView serviceDepositRighArrow;
    TextView serviceDepositDataTv;
    TextView totalPriceTv;
    RelativeLayout servicePackageRl;
    LinearLayout servicePackageLl;
    ImageView servicePackageRightArrow;
    TextView servicePackageDataTv;
    TextView serviceTotalPriceTv;
    ImageView alipayIv;
    RelativeLayout alipayRl;
    ImageView wechatpayIv;
    RelativeLayout wechatpayRl;
    ImageView agreeIv;
    LinearLayout agreeLl;
    TextView agreeBookTv;
    Button payBtn;
    TextView payPriceTv;
    RelativeLayout defaultPatientRl;
    TextView defaultPatientNameTv;
    TextView defaultPatientNoteTv;
    RecyclerView rv;
    TextView servicePackageDataDes;

    /**
     * Null until resolved; createOrder refuses to run while it is null.
     */
    private DefaultPatientEntity.DataBean patient;
    /**
     * Alipay is preselected, and the two pay rows overwrite this single field, so only one method
     * is chosen at a time.
     */
    private int payType = PAY_ALIPAY;
    /**
     * Starts false each time the activity opens and flips on each tap of the agreement row.
     */
    private boolean agree;

    @Override
    protected int initViewResId() {
        return R.layout.activity_order_note;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.service_order_note_title));
        // Registered here and unregistered in onDestroy, so onPatientSelected receives events only
        // between the two.
        EventBus.getDefault().register(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // A patient handed in by the caller wins; the stored default is parsed only when none was
        // passed.
        patient = (DefaultPatientEntity.DataBean) getIntent().getSerializableExtra("Patient");
        String patientStr = SpUtils.getString("DefaultPatientAccountJson");
        // An empty or missing stored string leaves patient null, which shows the fill-in prompt.
        if (patient == null && !TextUtils.isEmpty(patientStr)) {
            patient = mGson.fromJson(patientStr, DefaultPatientEntity.DataBean.class);
        }
        showPatient();
        showPrices(this, getIntent());
        showPayType();
        agreeIv.setImageResource(R.drawable.service_check_off);
    }

    /** Shows the pack's items, deposit and prices from the order extras; CheckOrderActivity shares it. */
    static void showPrices(BasicActivity activity, Intent intent) {
        @SuppressWarnings("unchecked")
        List<QueryServicePackAndDetailByPackIdEntity.DetailsBean> details = (List<QueryServicePackAndDetailByPackIdEntity.DetailsBean>) intent.getSerializableExtra("detailsBean");
        // The deposit is computed once and reused by the visibility check and all three totals
        // below.
        BigDecimal deposit = depositOf(details);
        // A missing price extra counts as 0; BigDecimal.valueOf goes through Double.toString, so a
        // price of 99.9 stays 99.9 rather than its binary expansion.
        BigDecimal price = BigDecimal.valueOf(intent.getDoubleExtra("payPrice", 0));
        BigDecimal originPrice = BigDecimal.valueOf(intent.getDoubleExtra("originPrice", 0));
        ((RecyclerView) activity.findViewById(R.id.rv)).setAdapter(new ServiceItemAdapter(details));
        ((TextView) activity.findViewById(R.id.service_package_data_tv)).setText("¥" + price);
        ((TextView) activity.findViewById(R.id.service_package_data_des)).setText("服务周期：" + intent.getIntExtra("ServiceLong", 0) + "天");
        // The section shows only for a positive sum, so a pack without deposits hides it entirely.
        activity.findViewById(R.id.service_deposit_all_ll).setVisibility(deposit.signum() > 0 ? View.VISIBLE : View.GONE);
        ((TextView) activity.findViewById(R.id.service_deposit_data_tv)).setText("¥" + deposit);
        ((TextView) activity.findViewById(R.id.service_total_price_tv)).setText("¥" + price.add(deposit));
        ((TextView) activity.findViewById(R.id.pay_price_tv)).setText("实付：¥" + price.add(deposit));
        ((TextView) activity.findViewById(R.id.total_price_tv)).setText("原价：¥" + originPrice.add(deposit));
    }

    /** The device deposit of the items (an item that lends a device, e.g. the fetal monitor "1501"). */
    static BigDecimal depositOf(List<QueryServicePackAndDetailByPackIdEntity.DetailsBean> details) {
        BigDecimal deposit = BigDecimal.ZERO;
        if (details != null) {
            for (QueryServicePackAndDetailByPackIdEntity.DetailsBean detail : details) {
                // Summing BigDecimal values avoids floating error; for example, deposits of 0.1
                // and 0.2 add to exactly 0.3, and a null or empty list returns zero.
                deposit = deposit.add(BigDecimal.valueOf(detail.getDeposit()));
            }
        }
        return deposit;
    }

    private void showPatient() {
        // Without a patient, the name line asks the user to fill one in and the note line is
        // cleared, so an earlier patient's details do not linger.
        if (patient == null) {
            defaultPatientNameTv.setText(R.string.pleaseFillPatientInfo);
            defaultPatientNoteTv.setText("");
            return;
        }
        defaultPatientNameTv.setText(patient.getPatientName());
        // Sex code 1 shows 男 and 2 shows 女; any other value leaves that part empty, and the age
        // and mobile follow.
        defaultPatientNoteTv.setText((patient.getPatientSex() == 1 ? "男" : patient.getPatientSex() == 2 ? "女" : "") + "  " + patient.getAge() + "岁  " + patient.getMobile());
    }

    private void showPayType() {
        alipayIv.setImageResource(payType == PAY_ALIPAY ? R.drawable.service_check_on : R.drawable.service_check_off);
        wechatpayIv.setImageResource(payType == PAY_WECHAT ? R.drawable.service_check_on : R.drawable.service_check_off);
    }

    /** The patient chosen on the patient page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientSelected(DefaultPatientEntity.DataBean item) {
        // This handler runs on the main thread, so it can update the views directly; the latest
        // posted patient replaces any earlier one.
        patient = item;
        showPatient();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further deliveries to a finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.service_deposit_rl:
                // Each header row expands or collapses its own section and arrow through the
                // shared helper.
                ServiceDetailActivity.toggle(serviceDepositLl, serviceDepositRighArrow);
                break;
            case R.id.service_package_rl:
                ServiceDetailActivity.toggle(servicePackageLl, servicePackageRightArrow);
                break;
            case R.id.alipay_rl:
                payType = PAY_ALIPAY;
                showPayType();
                break;
            case R.id.wechatpay_rl:
                payType = PAY_WECHAT;
                showPayType();
                break;
            case R.id.agree_ll:
                agree = !agree;
                agreeIv.setImageResource(agree ? R.drawable.service_check_on : R.drawable.service_check_off);
                break;
            case R.id.agree_book_tv:
                new AlertDialog.Builder(this).setTitle(R.string.service_agree_book).setMessage(R.string.service_agreement_text)
                        .setPositiveButton(R.string.service_ok, null).show();
                break;
            case R.id.default_patient_rl:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("type", 58);
                toActivity(intent);
                break;
            case R.id.pay_btn:
                createOrder();
                break;
        }
    }

    /** Places the order (unpaid) and goes on to check it and pay. */
    private void createOrder() {
        // The checks run in this order, so a missing patient is reported before a missing
        // agreement, and neither case sends a request.
        if (patient == null) {
            toast(getString(R.string.pleaseFillPatientInfo));
            return;
        }
        if (!agree) {
            toast(getString(R.string.service_agree_first));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // All values are sent as strings, and a missing account, org or pack extra sends "0".
        map.put("accountId", "" + SpUtils.getInt("AccountId", 0));
        map.put("patientId", "" + patient.getPatientId());
        map.put("orgId", "" + getIntent().getIntExtra("OrgId", 0));
        map.put("servicePackId", "" + getIntent().getIntExtra("ServicePackId", 0));
        map.put("payType", "" + payType);
        // The loading indicator is turned off in both callbacks, on a response and on a failure.
        loading(true);
        mMyOkhttp.post().url(HttpUrl.CreateOrder).params(map).headers(HeadUitl.instance.getHeads()).tag(this).enqueue(new GsonResponseHandler<ResponseEntity<OrderInfo>>() {
            @Override
            public void onSuccess(int statusCode, ResponseEntity<OrderInfo> entity) {
                loading(false);
                if (entity.getCode() != 0) {
                    toast(entity.getMessage());
                    return;
                }
                // Copying the incoming intent carries every extra, such as detailsBean and the
                // prices, on to CheckOrderActivity so it can render the same figures; setClass
                // retargets the copy.
                Intent intent = new Intent(getIntent());
                intent.setClass(mContext, CheckOrderActivity.class);
                intent.putExtra("order", entity.getData());
                toActivity(intent);
            }

            @Override
            public void onFailures(int statusCode, String error_msg) {
                loading(false);
                CommonMethod.requestError(statusCode, error_msg);
            }
        });
    }
}
