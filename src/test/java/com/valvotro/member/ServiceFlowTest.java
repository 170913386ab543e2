/*
 * Drives the service-pack purchase under Robolectric against the test backend: list, detail, order
 * note, check order, then the failure or success screen. Before each test, SpUtils gets account
 * ids and a default patient, because the screens read these as the signed-in user. After each
 * test, both payment answer flags are reset to unpaid. Helpers click and then idle the main
 * looper, or wait for the next started intent and build that activity from it, so every step
 * continues on the screen the app itself opened. orderNote chains these steps into the path most
 * tests begin with.
 */
package com.valvotro.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvotro.member.ui.activity.CheckOrderActivity;
import com.valvotro.member.ui.activity.OrderNoteActivity;
import com.valvotro.member.ui.activity.PayFailActivity;
import com.valvotro.member.ui.activity.PaySuccessActivity;
import com.valvotro.member.ui.activity.ServiceDetailActivity;
import com.valvotro.member.ui.activity.ServiceListActivity;
import com.valvotro.member.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import payment.WeChatPay;

@RunWith(RobolectricTestRunner.class)
public class ServiceFlowTest {

    /**
     * SpUtils is filled before any screen is built, because the screens read the account and the
     * default patient when they start. The default patient JSON has PatientId 1, and its name is
     * what listDetailAndBuy expects on the order note.
     */
    @Before
    public void signIn() {
        // get() starts the servers only on its first call and then returns the same instance, so
        // table edits last between tests unless a test puts them back.
        TestServer.get();
        SpUtils.put("AccountId", 1);
        SpUtils.put("Id", 1);
        SpUtils.put("DefaultPatientAccountJson", "{\"AccountId\":1,\"PatientId\":1,\"PatientName\":\"张三\",\"Mobile\":\"13800000001\",\"Age\":\"30\",\"PatientSex\":2}");
    }

    /**
     * The payment flags are static and paymentAnswerPicksTheResultScreen sets both to paid;
     * resetting them here makes every test start from the unpaid answer.
     */
    @After
    public void unpaid() {
        PayTask.answerPaid = false;
        WeChatPay.answerPaid = false;
    }

    /**
     * A click can post work to the main looper, and idling runs that work so the following
     * assertions see its effects.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Screens often start the next activity only once an HTTP answer arrives, hence the wait of up
     * to 10 s. The intent is consumed, the target class is checked, and the activity is built from
     * that same intent so its extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // peek leaves the intent queued, so the get on the next line still receives it.
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * A RecyclerView creates child views only once it has been measured and laid out, and the
     * exact 1080×1920 size leaves room for the rows. getChildAt counts visible children, so it
     * matches the adapter position only while the list is scrolled to the top.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(position);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Home's service entry -> list -> first pack's detail -> buy: the order note for the default patient. */
    private OrderNoteActivity orderNote() {
        // The explicit intent gives the list the same component it would get when started from
        // home.
        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceListActivity.class)).setup().get();
        RecyclerView packs = list.findViewById(R.id.mRecyclerview);
        // The seeded servicePacks table holds three packs, the same three that
        // listPagesAndShowsEmptyState copies from and later restores.
        TestServer.waitFor(() -> packs.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, list.findViewById(R.id.mNodataContainer).getVisibility());
        row(packs, 0).performClick();
        ServiceDetailActivity detail = next(list, ServiceDetailActivity.class);
        // Buy is pressed only once the detail's answer has filled the introduction text.
        TestServer.waitFor(() -> text(detail, R.id.service_introduce_tv).contains("胎心"));
        click(detail, R.id.buy_btn);
        return next(detail, OrderNoteActivity.class);
    }

    /**
     * Returns the resource id the icon's drawable was created from, so the checked and unchecked
     * icons can be told apart by their R.drawable ids.
     */
    private static int drawable(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listDetailAndBuy() {
        OrderNoteActivity order = orderNote();
        Intent extras = order.getIntent();
        // The detail screen passes pack 1, its price of 299 and its two detail items on to the
        // order note as extras.
        assertEquals(1, extras.getIntExtra("ServicePackId", 0));
        assertEquals(299.0, extras.getDoubleExtra("payPrice", 0), 0);
        assertEquals(2, ((List<?>) extras.getSerializableExtra("detailsBean")).size());
        assertEquals("张三", text(order, R.id.default_patient_name_tv));
        // pack price 299 plus the fetal monitor's deposit 500
        assertEquals(View.VISIBLE, order.findViewById(R.id.service_deposit_all_ll).getVisibility());
        assertEquals("¥799.0", text(order, R.id.service_total_price_tv));
    }

    /** Ten packs a page, the next page on scrolling to the end; no packs shows the empty state. */
    @Test
    public void listPagesAndShowsEmptyState() {
        // The list screen reads this JsonArray when it serves the list, so the test edits it in
        // place, and the deep copy keeps the seeded rows for the finally block.
        JsonArray packs = TestServer.get().table("servicePacks");
        JsonArray seeded = packs.deepCopy();
        try {
            // Nine copies of the third seeded pack, ids 4 to 12, bring the table to 12 packs: a
            // first page of 10 and a second page of 2.
            for (int id = 4; id <= 12; id++) {
                JsonObject pack = seeded.get(2).getAsJsonObject().deepCopy();
                pack.addProperty("ServicePackId", id);
                packs.add(pack);
            }
            ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class).setup().get();
            RecyclerView rv = list.findViewById(R.id.mRecyclerview);
            TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 10);
            ((EasyRefreshLayout) list.findViewById(R.id.easylayout)).loadMore();
            TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 12);

            // With the table empty, a freshly built list gets no packs and shows its empty-state
            // container.
            while (packs.size() > 0) {
                packs.remove(0);
            }
            ServiceListActivity empty = Robolectric.buildActivity(ServiceListActivity.class).setup().get();
            TestServer.waitFor(() -> empty.findViewById(R.id.mNodataContainer).getVisibility() == View.VISIBLE);
        } finally {
            // The table is refilled in place, not replaced, so the server keeps the array it reads
            // and the later tests find the three seeded packs again.
            while (packs.size() > 0) {
                packs.remove(0);
            }
            packs.addAll(seeded);
        }
    }

    @Test
    public void sectionsFoldOpenAndShut() {
        OrderNoteActivity order = orderNote();
        // The package section starts open: the first click folds it, and the second opens it
        // again.
        click(order, R.id.service_package_rl);
        assertEquals(View.GONE, order.findViewById(R.id.service_package_ll).getVisibility());
        click(order, R.id.service_package_rl);
        assertEquals(View.VISIBLE, order.findViewById(R.id.service_package_ll).getVisibility());
    }

    @Test
    public void orderAndPayUnpaidEndsOnFailureAndPayAgainRetries() {
        OrderNoteActivity order = orderNote();
        // WeChat Pay is chosen and the agreement is ticked before paying, because paying without
        // the tick is refused.
        click(order, R.id.wechatpay_rl);
        click(order, R.id.agree_ll);
        click(order, R.id.pay_btn);
        CheckOrderActivity check = next(order, CheckOrderActivity.class);
        String orderNo = text(check, R.id.pay_order_no_tv);
        // The order number shown on the check screen locates the server's row, whose Status 0
        // means the order was created unpaid.
        assertEquals(0, TestServer.get().first("serviceOrders", "OrderNo", orderNo).get("Status").getAsInt());
        click(check, R.id.pay_btn);
        PayFailActivity fail = next(check, PayFailActivity.class);
        assertEquals("微信支付", text(fail, R.id.pay_type_tv));
        assertEquals("¥799.0", text(fail, R.id.pay_money_tv));

        // Paying again with the answer still unpaid opens a new failure screen and finishes the
        // old one, and the order stays at Status 0.
        click(fail, R.id.pay_again_btn);
        next(fail, PayFailActivity.class);
        assertTrue(fail.isFinishing());
        assertEquals(0, TestServer.get().first("serviceOrders", "OrderNo", orderNo).get("Status").getAsInt());
    }

    @Test
    public void agreementMustBeTickedBeforePaying() {
        OrderNoteActivity order = orderNote();
        // The order count is taken before the click, so the test can prove that no order row was
        // written.
        int orders = TestServer.get().table("serviceOrders").size();
        click(order, R.id.pay_btn);
        assertEquals("请先阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());
        assertEquals(orders, TestServer.get().table("serviceOrders").size());
    }

    @Test
    public void onePayMethodAtATime() {
        OrderNoteActivity order = orderNote();
        // Alipay is checked when the screen opens, and choosing either method unchecks the other.
        assertEquals(R.drawable.service_check_on, drawable(order, R.id.alipay_iv));
        click(order, R.id.wechatpay_rl);
        assertEquals(R.drawable.service_check_off, drawable(order, R.id.alipay_iv));
        assertEquals(R.drawable.service_check_on, drawable(order, R.id.wechatpay_iv));
        click(order, R.id.alipay_rl);
        assertEquals(R.drawable.service_check_on, drawable(order, R.id.alipay_iv));
        assertEquals(R.drawable.service_check_off, drawable(order, R.id.wechatpay_iv));
    }

    /** Alipay unpaid -> failure screen; paid only when the test sets it (Alipay, then WeChat Pay). */
    @Test
    public void paymentAnswerPicksTheResultScreen() {
        OrderNoteActivity order = orderNote();
        // The pay method is left at its initial Alipay, so the failure screen names that method.
        click(order, R.id.agree_ll);
        click(order, R.id.pay_btn);
        CheckOrderActivity check = next(order, CheckOrderActivity.class);
        click(check, R.id.pay_btn);
        PayFailActivity fail = next(check, PayFailActivity.class);
        assertEquals("支付宝", text(fail, R.id.pay_type_tv));

        // The same check screen is paid again with the flag set, and this time it opens the
        // success screen.
        PayTask.answerPaid = true;
        click(check, R.id.pay_btn);
        PaySuccessActivity success = next(check, PaySuccessActivity.class);
        assertEquals(View.VISIBLE, success.findViewById(R.id.ll_container).getVisibility());

        // The order note is still alive, so a second order is placed from it with WeChat Pay and
        // runs through unpaid and then paid.
        click(order, R.id.wechatpay_rl);
        click(order, R.id.pay_btn);
        CheckOrderActivity wechat = next(order, CheckOrderActivity.class);
        click(wechat, R.id.pay_btn);
        next(wechat, PayFailActivity.class);
        WeChatPay.answerPaid = true;
        click(wechat, R.id.pay_btn);
        next(wechat, PaySuccessActivity.class);
    }
}
