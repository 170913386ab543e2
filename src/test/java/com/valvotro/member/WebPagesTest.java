/*
 * Opens the WebView screens with their intent extras, checks the address each one loads from the
 * test backend, and calls bridge handlers the way a page would through callFromPage. Handlers that
 * publish on EventBus are seen through the Received subscriber, which is registered only inside
 * the try block. Handlers that open screens are seen on the application's started-activity queue.
 * buy waits for the handler's dialog to close, so the server answer has been processed before the
 * test checks anything.
 */
package com.valvotro.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.ui.activity.FetalMonitorMeaningActivity;
import com.valvotro.member.ui.activity.NSTRatingActivity;
import com.valvotro.member.ui.activity.OrderNoteActivity;
import com.valvotro.member.ui.activity.UserNoteActivity;
import com.valvotro.member.ui.activity.min.PersonalDataActivity;
import com.valvotro.member.ui.activity.min.ShopWebViewActivity;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.ui.entity.BloodPressureEntity;
import com.valvotro.member.ui.entity.BloodSugarEntity;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The web pages load their address and the bridge calls of the page reach native code. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * A patient of account 1 with PatientId 2, used both as the choosePatient payload and as the
     * stored default patient.
     */
    private static final String PATIENT = "{\"AccountId\":1,\"PatientId\":2,\"PatientName\":\"李四\",\"Age\":\"30\",\"PatientSex\":2}";

    /**
     * The subscriber methods are public and annotated so EventBus can deliver to them, and events
     * are kept in arrival order, which lets the test index them 0, 1 and 2.
     */
    public static class Received {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void patient(DefaultPatientEntity.DataBean event) {
            events.add(event);
        }

        @Subscribe
        public void pressure(BloodPressureEntity event) {
            events.add(event);
        }

        @Subscribe
        public void sugar(BloodSugarEntity event) {
            events.add(event);
        }
    }

    /**
     * No default patient is stored here; packWithout1501OrdersForTheStoredDefaultPatientOnly
     * removes one and then sets one itself.
     */
    @Before
    public void signIn() {
        TestServer.get();
        SpUtils.put("AccountId", 1);
        SpUtils.put("Id", 1);
    }

    /**
     * setClass fixes the component to the given type, so callers pass an intent that carries only
     * extras.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static BridgeWebView page(Activity activity) {
        return activity.findViewById(R.id.mWebView);
    }

    /**
     * Reads the URL last passed to the WebView from its shadow, so no page has to load.
     */
    private static String loaded(Activity activity) {
        return shadowOf(page(activity)).getLastLoadedUrl();
    }

    private static void buy(Activity activity, int packId, int patientId) {
        // The payload holds the pack id and a nested Patient with its PatientId, and the null
        // callback means nothing is answered to the page.
        page(activity).callFromPage("buyServicePack", "{\"ServicePackId\":" + packId + ",\"Patient\":{\"PatientId\":" + patientId + "}}", null);
        // The handler shows a dialog while it asks the backend, and the dialog closing means the
        // answer has been handled.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static Intent started() {
        // Reads the application-wide queue, so starts from any open activity, the bridge included,
        // show up here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachPageLoadsForItsTypeAndItsBridgeCallsReachTheirNativeResult() {
        String base = TestServer.get().url() + "h5/page?type=";
        Received received = new Received();
        EventBus.getDefault().register(received);
        try {
            WebViewActivity patients = open(WebViewActivity.class, new Intent().putExtra("type", 58));
            // Type 58 loads with the signed-in accountId added to the query.
            assertTrue(loaded(patients).startsWith(base + "58&accountId=1"));
            // choosePatient posts the patient on the bus, stores its JSON as the default patient
            // and finishes the screen.
            page(patients).callFromPage("choosePatient", PATIENT, null);
            assertEquals("李四", ((DefaultPatientEntity.DataBean) received.events.get(0)).getPatientName());
            assertEquals(PATIENT, SpUtils.getString("DefaultPatientAccountJson"));
            assertTrue(patients.isFinishing());

            // as WenjuanActivity sends them
            WebViewActivity pressure = open(WebViewActivity.class, new Intent().putExtra("type", 122)
                    .putExtra("PatientId", 2).putExtra("PatientName", "李四").putExtra("PatientSex", 2).putExtra("Age", "30"));
            // The exact address shows the order of the query parameters and the URL encoding of
            // the patient name.
            assertEquals(base + "122&accountId=1&patientId=2&PatientName=%E6%9D%8E%E5%9B%9B&Age=30&PatientSex=2", loaded(pressure));
            page(pressure).callFromPage("bloodPressure", "{\"HighPressure\":\"120\",\"LowVoltage\":\"80\",\"Pulse\":70,\"time\":1}", null);
            assertEquals("80", ((BloodPressureEntity) received.events.get(1)).getLowVoltage());

            WebViewActivity sugar = open(WebViewActivity.class, new Intent().putExtra("type", 123).putExtra("status", "空腹").putExtra("PatientId", 2));
            // The status extra is also URL-encoded in the address.
            assertTrue(loaded(sugar).contains("&status=%E7%A9%BA%E8%85%B9"));
            page(sugar).callFromPage("bloodSugar", "{\"SugarValue\":5.6,\"time\":1}", null);
            assertEquals(5.6, ((BloodSugarEntity) received.events.get(2)).getSugarValue(), 0);
        } finally {
            // Unregistering in finally means a failed assertion cannot leave the subscriber on the
            // shared default bus.
            EventBus.getDefault().unregister(received);
        }
        assertTrue(loaded(open(ShopWebViewActivity.class, new Intent().putExtra("type", 160))).startsWith(base + "160"));
        // The personal-data screen loads type 145 with no extra given.
        assertTrue(loaded(open(PersonalDataActivity.class, new Intent())).startsWith(base + "145"));
    }

    @Test
    public void fetalPagesAreServed() throws Exception {
        for (WebView page : new WebView[]{open(NSTRatingActivity.class, new Intent()).findViewById(R.id.wb),
                open(FetalMonitorMeaningActivity.class, new Intent()).findViewById(R.id.mWebView)}) {
            // A real HTTP request to each loaded address must get 200, so the backend serves both
            // fetal pages.
            assertEquals(200, ((HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection()).getResponseCode());
        }
    }

    @Test
    public void packWithItem1501GoesThroughTheDeviceCheck() {
        // Type 131 is opened only to host the bridge; buy drives the rest.
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("type", 131));
        // patient 1 has no monitor yet (code 0): on to the note
        buy(page, 1, 1);
        // peek waits without consuming, and started() then takes the intent.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent note = started();
        assertEquals(UserNoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(1, note.getIntExtra("ServicePackId", 0));
        assertEquals("webView", note.getStringExtra("go_path"));
        // patient 3 (account 2's) has one already (code 1): the server's message, no screen
        buy(page, 1, 3);
        TestServer.waitFor(() -> "该就诊人已购买设备".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started());
    }

    @Test
    public void packWithout1501OrdersForTheStoredDefaultPatientOnly() {
        ShopWebViewActivity shop = open(ShopWebViewActivity.class, new Intent().putExtra("type", 160));
        // With no stored default patient, buying pack 2 opens nothing.
        SpUtils.remove("DefaultPatientAccountJson");
        buy(shop, 2, 1);
        assertNull(started());

        SpUtils.put("DefaultPatientAccountJson", PATIENT);
        // The call names patient 1, but the order note gets the stored default patient from
        // PATIENT and pack 2's price of 99.0.
        buy(shop, 2, 1);
        Intent order = started();
        assertEquals(OrderNoteActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("李四", order.getStringExtra("PatientName"));
        assertEquals(99.0, order.getDoubleExtra("payPrice", 0), 0);
    }
}
