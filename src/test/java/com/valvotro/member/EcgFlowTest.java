/*
 * Robolectric tests walk the ECG part of the member app through its screens against TestServer.
 * They cover the home banner through the guide to the ECG home, and switching the patient there
 * through EventBus. They cover paging records and reports and opening their details, and the
 * questionnaire and position dialogs leading to the heart test. They also cover a full measurement
 * that saves a record and makes the SDK upload its files. Each test first starts TestServer and
 * stores account and patient id 1. Clicks are checked through the intents they start, read with
 * next. heartTest repeats the Bluetooth and service setup of the SDK tests without a rig.
 */
package com.valvotro.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evremex.health.sdkle.service.MeasureLeService;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvotro.member.ui.activity.GuideOperateWenxinActivity;
import com.valvotro.member.ui.activity.HeartTestActivity;
import com.valvotro.member.ui.activity.MainActivity;
import com.valvotro.member.ui.activity.ReportDetailActivity;
import com.valvotro.member.ui.activity.TestRecodeActivity;
import com.valvotro.member.ui.activity.TestResultActivity;
import com.valvotro.member.ui.activity.WenjuanActivity;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.ui.entity.DateBeanInfo;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.SaveEcgDataEntity;
import com.valvotro.member.ui.fragment.ImageTabFragment;
import com.valvotro.member.utils.SpUtils;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import sdkdevice.RfstarDevice;


/** The ECG flow through its screens and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class EcgFlowTest {

    @Before
    public void signIn() {
        TestServer.get();
        SpUtils.put("AccountId", 1);
        SpUtils.put("Id", 1);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started activity can be read
     * only once this way.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pager children are taken by index, so this assumes child order matches page order.
     */
    static RecyclerView list(Activity activity, int pager) {
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        return viewPager.getChildAt(pager).findViewById(R.id.recycleView);
    }

    /**
     * Idling first lets the adapter bind its rows; findViewHolderForAdapterPosition returns null
     * for rows not laid out.
     */
    static void click(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The records day of the seed: picks 2026-12-1 in the date dialog of the ECG home. */
    static void pickSeedDay(TestRecodeActivity activity) {
        activity.findViewById(R.id.lv_timeselect).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 picks December and the home shows "2026-12-1".
        dialog.updateDate(2026, 11, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The fragment alone in a plain activity. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    static TestRecodeActivity ecgHomeWithPatient() {
        TestRecodeActivity activity = open(TestRecodeActivity.class, new Intent());
        // A non-empty name means the default patient has loaded from the backend.
        TestServer.waitFor(() -> text(activity, R.id.tv_name).length() > 0);
        return activity;
    }

    @Test
    public void bannerLeadsThroughGuideToEcgHome() {
        MainActivity host = open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        View ecgBanner = ((ViewPager) host.findViewById(R.id.tabviewpager)).getChildAt(0).findViewById(R.id.mFetailHeart);
        ecgBanner.performClick();
        Intent intent = next(host);
        assertEquals(GuideOperateWenxinActivity.class.getName(), intent.getComponent().getClassName());

        GuideOperateWenxinActivity guide = open(GuideOperateWenxinActivity.class, intent);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Three Next clicks move the pager to pages 1, 2 and 3. On the last page a fourth click
        // starts the ECG home and finishes the guide.
        for (int page = 1; page <= 3; page++) {
            guide.findViewById(R.id.tv_next).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        android.view.ViewGroup dots = guide.findViewById(R.id.ll);
        assertFalse(dots.getChildAt(3).isEnabled());
        assertTrue(dots.getChildAt(0).isEnabled());
        guide.findViewById(R.id.tv_next).performClick();
        assertEquals(TestRecodeActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // Once the guide has run, the same banner goes straight to the ECG home.
        ecgBanner.performClick();
        assertEquals(TestRecodeActivity.class.getName(), next(host).getComponent().getClassName());

        AppCompatActivity plain = host(ImageTabFragment.getFragment());
        plain.findViewById(R.id.mFetailHeart).performClick();
        assertEquals(TestRecodeActivity.class.getName(), next(plain).getComponent().getClassName());
    }

    @Test
    public void ecgHomeShowsDefaultPatientAndSwitchesPatientAndTabs() {
        TestRecodeActivity activity = ecgHomeWithPatient();
        // The seeded default patient is shown with sex and age separated by two spaces, as in "男
        // 35".
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("男  35", text(activity, R.id.tv_name_age));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        pickSeedDay(activity);
        assertEquals("2026-12-1", text(activity, R.id.tv_time));
        // The seed day holds ten records on the first page of the records list.
        TestServer.waitFor(() -> list(activity, 0).getAdapter().getItemCount() == 10);

        activity.findViewById(R.id.tv_choosePatient).performClick();
        Intent web = next(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(58, web.getIntExtra("type", 0));
        // Posting a DataBean on EventBus hands the home a new patient, here PatientSex 2 and age
        // 62. The records list then reloads and is empty for patient 2.
        EventBus.getDefault().post(new Gson().fromJson("{\"AccountId\":1,\"PatientId\":2,\"PatientName\":\"李四\","
                + "\"Age\":\"62\",\"PatientSex\":2}", DefaultPatientEntity.DataBean.class));
        assertEquals("女  62", text(activity, R.id.tv_name_age));
        TestServer.waitFor(() -> list(activity, 0).getAdapter().getItemCount() == 0);

        activity.findViewById(R.id.tv_report).performClick();
        // The report tab moves the pager to page 1. The measure button then opens the
        // questionnaire with the current patient, id 2.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        activity.findViewById(R.id.btn_measure_start).performClick();
        Intent wenjuan = next(activity);
        assertEquals(WenjuanActivity.class.getName(), wenjuan.getComponent().getClassName());
        assertEquals(2, wenjuan.getIntExtra("PatientId", 0));
    }

    @Test
    public void recordsAndReportsPageAndOpenTheirDetails() {
        TestRecodeActivity activity = ecgHomeWithPatient();
        pickSeedDay(activity);
        RecyclerView records = list(activity, 0);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 10);
        // Measuring and laying out at 1000 by 10000 gives all ten rows view holders so row 9 can
        // be read.
        records.measure(0, 0);
        records.layout(0, 0, 1000, 10000);
        // more pages remain: the last row of page 1 says no "no more"
        assertEquals("", ((TextView) records.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_last_container)).getText().toString());
        ((com.ajguan.library.EasyRefreshLayout) records.getParent()).loadMore();
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 12);
        click(records, 0);
        Intent detail = next(activity);
        assertEquals(TestResultActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(13, detail.getIntExtra("EcgDataId", 0));

        RecyclerView reports = list(activity, 1);
        TestServer.waitFor(() -> reports.getAdapter().getItemCount() == 1);
        click(reports, 0);
        // A report row passes a serializable DateBeanInfo whose patient id is the string "1".
        DateBeanInfo info = (DateBeanInfo) next(activity).getSerializableExtra("databean");
        assertEquals(1, info.getEcgResultReportId());
        assertEquals("1", info.getPatientId());
    }

    @Test
    public void questionnaireAndPositionLeadToHeartTest() {
        // These are the extras the ECG home sends to the questionnaire.
        Intent intent = new Intent().putExtra("PatientId", 1).putExtra("PatientSex", 1)
                .putExtra("PatientName", "张三").putExtra("Age", "35");
        WenjuanActivity activity = open(WenjuanActivity.class, intent);
        activity.findViewById(R.id.lv_sport).performClick();
        activity.findViewById(R.id.lv_toububushi).performClick();

        activity.findViewById(R.id.lv_recode_blood_sugar).performClick();
        Dialog slots = ShadowDialog.getLatestDialog();
        // The third blood-sugar slot, position 2, leads after confirm to an intent with type 123
        // and status "4". That "4" also becomes the saved entity's sugarType.
        click(slots.findViewById(R.id.recycleView), 2);
        slots.findViewById(R.id.tv_confirm).performClick();
        Intent sugar = next(activity);
        assertEquals(123, sugar.getIntExtra("type", 0));
        assertEquals("4", sugar.getStringExtra("status"));

        activity.findViewById(R.id.btn_measure_stop).performClick();
        Dialog position = ShadowDialog.getLatestDialog();
        // Choosing the T position yields area "T" and MeasurePosition 5 in the heart test intent.
        position.findViewById(R.id.check_T).performClick();
        position.findViewById(R.id.tv_confirm).performClick();
        Intent test = next(activity);
        assertEquals(HeartTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("T", test.getStringExtra("area"));
        SaveEcgDataEntity saveEcg = (SaveEcgDataEntity) test.getSerializableExtra("saveEcg");
        assertEquals(2, saveEcg.getPhysicalState());
        assertEquals(4, saveEcg.getFeel());
        assertEquals(5, saveEcg.getMeasurePosition());
        assertEquals("4", saveEcg.getSugarType());
        assertEquals(1, saveEcg.getPatientId());
    }

    @Test
    public void heartTestMeasuresSavesTheRecordAndTheListShowsIt() throws Exception {
        TestRecodeActivity home = ecgHomeWithPatient();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        RecyclerView records = list(home, 0);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 0);

        ActivityController<HeartTestActivity> controller = heartTest(1);
        HeartTestActivity test = controller.get();
        // The device reports battery 86, shown as "86%".
        assertEquals("86%", text(test, R.id.tv_measure_battery));
        // The timer must read 00:01 through 00:59, so the measurement ran at least one second and
        // under a minute.
        assertTrue(text(test, R.id.tv_time2).matches("00:0[1-9]|00:[1-5]\\d"));
        LineChart ecg = test.findViewById(R.id.waveline_measure_ecg);
        assertTrue(ecg.getData().getDataSets().get(0).getValues().size() > 100);

        Intent result = next(test);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        // The backend's ecgdata row is looked up by the EcgDataId that the result intent carries.
        JsonObject record = TestServer.get().first("ecgdata", "EcgDataId", result.getIntExtra("EcgDataId", 0));
        assertEquals(5, record.get("MeasurePosition").getAsInt());
        assertEquals(Integer.parseInt(text(test, R.id.tv_heart_number)), record.get("HeartRate").getAsInt());
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertTrue(test.isFinishing());
        // the SDK's own upload, with the app id and key of the settings, stores the record's files
        File stored = new File(TestServer.sdkStore, "1");
        // The folder is named after patient id 1, and the wait is for exactly two stored files.
        TestServer.waitFor(() -> stored.list() != null && stored.list().length == 2);
        controller.destroy();
    }

    @Test
    public void heartTestUploadWithAWrongKeyInTheSettingsIsRefused() throws Exception {
        // The wrong key only takes effect once Application.onCreate runs again. The finally block
        // restores the right key even if onCreate throws, so later tests upload normally.
        System.setProperty("sdk.appKey", "wrong-key");
        try {
            RuntimeEnvironment.getApplication().onCreate();
        } finally {
            System.setProperty("sdk.appKey", "member-test-key");
        }
        heartTest(2).destroy();
        // The refused upload shows only as a service log line starting with "uploadCollectRecord:
        // 10904".
        TestServer.waitFor(() -> ShadowLog.getLogsForTag("WenxinSdkLe-Service").stream()
                .anyMatch(log -> log.msg.startsWith("uploadCollectRecord: 10904")));
    }

    /** A heart test of the patient at position 5, measured for a few seconds and stopped. */
    static ActivityController<HeartTestActivity> heartTest(int patientId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This repeats the SdkTestRig setup: permissions, BLE feature, adapter on, device name,
        // electrodes and ANDROID_ID. There is no upload server or config here.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(RfstarDevice.ADDRESS)).setName(RfstarDevice.NAME);
        RfstarDevice.get().setElectrodesAttached(true);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c1b7d4e5a60");
        // Each call serves the binder of a freshly created service, which is not destroyed here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MeasureLeService.class),
                Robolectric.buildService(MeasureLeService.class).create().get().onBind(null));
        SaveEcgDataEntity saveEcg = new SaveEcgDataEntity();
        saveEcg.setPatientId(patientId);
        saveEcg.setMeasurePosition(5);
        ActivityController<HeartTestActivity> controller = Robolectric.buildActivity(HeartTestActivity.class,
                new Intent().putExtra("saveEcg", saveEcg).putExtra("area", "T")).setup();
        HeartTestActivity test = controller.get();
        // Stop is only clicked once a numeric heart rate shows.
        runDevice(() -> text(test, R.id.tv_heart_number).matches("\\d+"));
        test.findViewById(R.id.btn_measure_stop).performClick();
        // peekNextStartedActivity leaves the intent in place, so callers can still read it with
        // next.
        runDevice(() -> shadowOf(test).peekNextStartedActivity() != null);
        return controller;
    }

    /** Runs the main looper 50 ms of device time at a time until the condition holds. */
    static void runDevice(BooleanSupplier condition) throws InterruptedException {
        // The 60-second wall-clock limit is asserted inside the loop. Unlike runUntil, no final
        // idle runs after the condition holds.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    @Test
    public void recordDetailLinksToItsReport() {
        // Record 13 is the seeded record whose detail shows a heart rate of 105, marked 偏高.
        Intent intent = new Intent().putExtra("Age", "35").putExtra("PatientSex", 1).putExtra("EcgDataId", 13);
        TestResultActivity activity = open(TestResultActivity.class, intent);
        TestServer.waitFor(() -> text(activity, R.id.tv_name).equals("张三"));
        assertEquals("105次/分", text(activity, R.id.tv_HeartRate));
        assertEquals("偏高", text(activity, R.id.tv_heart_status));
        assertEquals("点击查看", text(activity, R.id.tv_report));
        activity.findViewById(R.id.lv_report).performClick();
        Intent report = next(activity);
        assertEquals(ReportDetailActivity.class.getName(), report.getComponent().getClassName());

        ReportDetailActivity detail = open(ReportDetailActivity.class, report);
        TestServer.waitFor(() -> text(detail, R.id.tv_overview).length() > 0);
        assertEquals("窦性心律，心音未见明显异常。", text(detail, R.id.tv_overview));
        assertEquals("男  35", text(detail, R.id.tv_name_age));
        RecyclerView details = detail.findViewById(R.id.recycleView);
        // The seeded report shows two detail rows.
        assertEquals(2, details.getAdapter().getItemCount());
    }
}
