/*
 * Drives the fetal-monitoring screens: the entry's HaveBind decision, the user note, device
 * connect, guide and settings, the monitor settings, live monitoring and saving, the records, the
 * detail and reading report, and the FhrPlayView chart. signIn writes a new account and patient
 * into the long-lived backend's tables for each test, and a ready account also gets a note, a paid
 * pack and a device, so tests don't see each other's rows. setUp drains started intents left from
 * earlier tests. Time passes by idling the paused main looper, so sample counts follow virtual
 * milliseconds. The chart tests record drawn lines through a Canvas subclass and send built touch
 * events.
 */
package com.valvotro.member.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ajguan.library.LoadModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvotro.member.R;
import com.valvotro.member.TestServer;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.fragment.ImageTabFragment;
import com.valvotro.member.utils.Listener;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.views.FhrPlayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class FetalFlowTest {

    private BackendServer server;
    /**
     * Static like the server, so patient ids keep growing between tests and never clash with
     * earlier rows; the pre-increment in signIn makes the first id 101.
     */
    private static int nextPatient = 100;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Each call removes one queued intent, so the empty loop ends when none are left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** A new signed-in account whose own patient has the given id; ready adds a note, a paid pack and a monitor. */
    private int signIn(boolean ready) {
        int id = ++nextPatient;
        // Account and patient share the same id, and SpUtils stores it as both AccountId and Id.
        server.table("accounts").add(row("AccountId", id, "Id", id, "Name", "patient" + id, "Mobile", "139" + id));
        server.table("patients").add(row("PatientId", id, "AccountId", id, "PatientName", "patient" + id, "Mobile", "139" + id, "Age", ""));
        SpUtils.put("AccountId", id);
        SpUtils.put("Id", id);
        if (ready) {
            server.table("fetalNotes").add(row("PatientId", id, "PregnancyCycle", "30"));
            // A paid pack with 100 uses and none used yet, whose phone number reaches the connect
            // and results screens.
            server.table("fetalPacks").add(row("PatientId", id, "ServicePackId", 9, "PayStatus", 1, "EndTime", "2099-01-01",
                    "Times", 100, "UsedTimes", 0, "ServicePhone", "400-1"));
            server.table("fetalDevices").add(row("PatientId", id, "DeviceNo", "FM-" + id));
        }
        return id;
    }

    /**
     * Takes alternating key and value arguments, and toJsonTree turns each value into a JSON
     * number, string or boolean as it stands. An odd count of arguments runs past the array's end.
     */
    private static JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        }
        return row;
    }

    private static Intent started() {
        // The single-element array lets the lambda keep the intent it consumed while waiting.
        Intent[] intent = new Intent[1];
        TestServer.waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** A click through the binding's debouncing listener, which takes clicks again once the looper runs. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void advance(int ms) {
        // Moves the main looper's clock forward by ms and runs every task that comes due, such as
        // the monitor's sample timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Saves a record of the samples through the backend, as the monitoring screen does. */
    private static void saveRecord(int patientId, int samples) throws Exception {
        // Heart rate cycles from 130 to 149 and toco from 10 to 14. Each sample covers 500 ms, so
        // 40 samples make a 20 s record.
        Listener.TimeData[] datas = new Listener.TimeData[samples];
        for (int i = 0; i < samples; i++) {
            datas[i] = new Listener.TimeData();
            datas[i].heartRate = 130 + i % 20;
            datas[i].tocoWave = 10 + i % 5;
        }
        // The request is made synchronously with OkHttp straight to the save address, with
        // AccountId equal to PatientId as signIn creates them; close releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(HttpUrl.SaveFetalRecord).post(new FormBody.Builder()
                .add("AccountId", patientId + "").add("PatientId", patientId + "").add("DeviceNo", "FM-" + patientId)
                .add("StartTime", "2026-12-16 10:00:00").add("Datas", new Gson().toJson(datas)).build()).build()).execute().close();
    }

    // Home's fetal entry asks HaveBind and opens the connect screen of a ready account.
    @Test
    public void fetalEntryOpensDeviceConnect() {
        signIn(true);
        ImageTabFragment fragment = hostFetalEntry();
        click(fragment.getView().findViewById(R.id.mFetailHeart));
        Intent intent = started();
        assertEquals(DeviceConnectActivity.class.getName(), intent.getComponent().getClassName());
        // A ready account gets Code 0 with its own device number, patient and service phone.
        assertEquals(0, intent.getIntExtra("Code", -1));
        assertEquals("FM-" + nextPatient, intent.getStringExtra("DeviceNo"));
        assertEquals(nextPatient, ((DefaultPatientEntity.DataBean) intent.getSerializableExtra("Patient")).getPatientId());
        assertEquals("400-1", intent.getStringExtra("ServicePhone"));
        assertFalse(intent.getBooleanExtra("user_first", true));
    }

    private ImageTabFragment hostFetalEntry() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists as soon as this returns.
        ImageTabFragment fragment = ImageTabFragment.newInstance(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    // Each HaveBind code: its target and extras, computed from note, paid pack, expiry, monitor and use.
    @Test
    public void haveBindCodesChooseTargetAndExtras() {
        int id = signIn(false);
        View entry = hostFetalEntry().getView().findViewById(R.id.mFetailHeart);
        click(entry);
        Intent intent = started();
        assertEquals(UserNoteActivity.class.getName(), intent.getComponent().getClassName());
        // With no note saved, the entry opens the user note and passes no extras.
        assertNull(intent.getExtras());

        server.table("fetalNotes").add(row("PatientId", id, "PregnancyCycle", "30"));
        // An unpaid pack with an expiry in the past; the same JsonObject stays in the table, so
        // editing it below changes the next answer.
        JsonObject pack = row("PatientId", id, "ServicePackId", 9, "PayStatus", 0, "EndTime", "2000-01-01",
                "Times", 1, "UsedTimes", 0, "ServicePhone", "400-2");
        server.table("fetalPacks").add(pack);
        // The stored first-use flag is passed on as user_first, and it is set back to false once
        // the codes have been checked.
        SpUtils.put("user_first_boolean", true);
        click(entry);
        intent = started();
        assertEquals(DeviceConnectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("Code", -1));
        assertEquals(id, ((DefaultPatientEntity.DataBean) intent.getSerializableExtra("Patient")).getPatientId());
        assertTrue(intent.getBooleanExtra("user_first", false));
        assertFalse(intent.hasExtra("DeviceNo"));

        // Paid but expired gives Code 3 with the pack id; a later expiry then gives Code 4 with
        // the service phone.
        pack.addProperty("PayStatus", 1);
        click(entry);
        intent = started();
        assertEquals(3, intent.getIntExtra("Code", -1));
        assertEquals(9, intent.getIntExtra("ServicePackId", 0));

        pack.addProperty("EndTime", "2099-01-01");
        click(entry);
        intent = started();
        assertEquals(4, intent.getIntExtra("Code", -1));
        assertEquals("400-2", intent.getStringExtra("ServicePhone"));

        // A device and one recorded use give Code 5, which carries no service phone.
        server.table("fetalDevices").add(row("PatientId", id, "DeviceNo", "FM-X"));
        pack.addProperty("UsedTimes", 1);
        click(entry);
        intent = started();
        assertEquals(5, intent.getIntExtra("Code", -1));
        assertFalse(intent.hasExtra("ServicePhone"));
        SpUtils.put("user_first_boolean", false);

        // any other code opens nothing
        BackendServer.Route haveBind = server.route("api/Fetal/HaveBind", req -> BackendServer.fail(6, "unknown"));
        try {
            click(entry);
            // Nothing starting cannot be waited for, so the looper is run for 500 ms of real time
            // before the queue is checked.
            long answered = System.currentTimeMillis() + 500;
            TestServer.waitFor(() -> System.currentTimeMillis() > answered);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.route("api/Fetal/HaveBind", haveBind);
        }
    }

    // The user note is filled, saved to the backend and, from a service pack, goes on to the order.
    @Test
    public void userNoteSavesAndGoesOnToOrder() {
        int id = signIn(false);
        UserNoteActivity activity = open(UserNoteActivity.class, new Intent().putExtra("go_path", "webView").putExtra("ServicePackId", 9));
        // The patient name appears only once the backend has answered.
        TestServer.waitFor(() -> ("patient" + id).contentEquals(activity.patientTv.getText()));
        assertEquals(View.VISIBLE, activity.defaultPatientTv.getVisibility());
        click(activity.findViewById(R.id.pregnancy_cycle_rl));
        ListView weeks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // List position 12 is shown as week 32 and saved as 32.
        weeks.performItemClick(null, 12, 12);
        assertEquals("孕32周", activity.pregnancyCycleTv.getText().toString());
        activity.emergencyContactPersonEdt.setText("王强");
        ((EditText) activity.findViewById(R.id.emergency_contact_tel_edt)).setText("13900000009");
        click(activity.findViewById(R.id.save_btn));
        // A note opened from a service pack goes on to the order note, carrying the pack id and
        // the patient name.
        Intent intent = started();
        assertEquals(OrderNoteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("ServicePackId", 0));
        assertEquals("patient" + id, intent.getStringExtra("PatientName"));
        JsonObject note = server.first("fetalNotes", "PatientId", id);
        assertEquals("32", note.get("PregnancyCycle").getAsString());
        assertEquals("13900000009", note.get("ContactTel").getAsString());
        assertTrue(activity.isFinishing());
    }

    // Connect goes through the guide the first time; the guide's top right opens the settings.
    @Test
    public void connectGuideAndSettings() {
        signIn(true);
        Intent bound = new Intent().putExtra("Code", 0).putExtra("DeviceNo", "FM-1").putExtra("user_first", false);
        DeviceConnectActivity connect = open(DeviceConnectActivity.class, bound);
        // Even with Code 0 and first use off, connecting goes through the guide first.
        click(connect.deviceConnectAllLl);
        Intent intent = started();
        assertEquals(DeviceGuideActivity.class.getName(), intent.getComponent().getClassName());
        DeviceGuideActivity guide = open(DeviceGuideActivity.class, intent);
        click(guide.topRight);
        assertEquals(DeviceSettingActivity.class.getName(), started().getComponent().getClassName());
        click(guide.deviceConnectAllLl);
        intent = started();
        assertEquals(FetalHeartMonitorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("FM-1", intent.getStringExtra("DeviceNo"));
        // Passing the guide stores the first-use flag, which is reset so later tests start from
        // false.
        assertTrue(SpUtils.getBoolean("user_first_boolean", false));
        SpUtils.put("user_first_boolean", false);
        DeviceSettingActivity setting = open(DeviceSettingActivity.class, new Intent());
        click(setting.monitorSettingRl);
        assertEquals(MonitorSettingActivity.class.getName(), started().getComponent().getClassName());
    }

    // The monitor settings: switches show their lists, each list keeps one choice, stored in SpUtils.
    @Test
    public void monitorSettingsSingleChoices() {
        MonitorSettingActivity activity = open(MonitorSettingActivity.class, new Intent());
        assertEquals(View.GONE, activity.callPoliceSelectItemRl.getVisibility());
        click(activity.callPoliceSwitchIv);
        assertEquals(View.VISIBLE, activity.callPoliceSelectItemRl.getVisibility());
        // Choosing 15 s and then 30 s keeps only the last choice.
        click(activity.intervalFifteenSecondRl);
        click(activity.intervalThirtySecondRl);
        click(activity.automaticallyCompleteMonitorSwitchIv);
        click(activity.completeMonitorFortyMinsRl);
        assertEquals(30, SpUtils.getInt("call_police_interval", 0));
        assertEquals(40, SpUtils.getInt("complete_monitor_mins", 0));
        // A reopened screen shows the stored choices: 30 s and 40 minutes marked, the others
        // hidden.
        MonitorSettingActivity again = open(MonitorSettingActivity.class, new Intent());
        assertEquals(View.VISIBLE, again.intervalThirtySecondYesIv.getVisibility());
        assertEquals(View.INVISIBLE, again.intervalFifteenSecondYesIv.getVisibility());
        assertEquals(View.INVISIBLE, again.intervalTenSecondYesIv.getVisibility());
        assertEquals(View.VISIBLE, again.completeMonitorFortyMinsYesIv.getVisibility());
        assertEquals(View.INVISIBLE, again.completeMonitorTwentyMinsYesIv.getVisibility());
        // Switching both off hides the lists and stores the alarm switch as false.
        click(again.callPoliceSwitchIv);
        click(again.automaticallyCompleteMonitorSwitchIv);
        assertEquals(View.GONE, again.callPoliceSelectItemRl.getVisibility());
        assertFalse(SpUtils.getBoolean("call_police", true));
    }

    // Monitoring with the stand-in monitor shows live values and saves the record at the end.
    @Test
    public void monitorAndSaveRecord() {
        int id = signIn(true);
        FetalHeartMonitorActivity activity = open(FetalHeartMonitorActivity.class, new Intent().putExtra("DeviceNo", "FM-" + id));
        click(activity.startMonitorBtn);
        // One sample every 500 ms gives 10 samples in 5200 ms, shown as 00:05.
        advance(5200);
        assertEquals(10, activity.datas.size());
        int rate = Integer.parseInt(activity.heartRateDataTv.getText().toString());
        assertTrue(rate > 110 && rate < 160);
        assertEquals("00:05", activity.recordTimeLongTv.getText().toString());
        // The second click stops monitoring, saves the record and opens its detail by RecordId.
        click(activity.startMonitorBtn);
        Intent intent = started();
        assertEquals(MonitorDetailActivity.class.getName(), intent.getComponent().getClassName());
        JsonObject record = server.first("fetalRecords", "RecordId", intent.getIntExtra("RecordId", 0));
        assertEquals(id, record.get("PatientId").getAsInt());
        // 10 samples × 500 ms make 5 s, and the save also counts one use of the pack.
        assertEquals(5, record.get("RecordLong").getAsInt());
        assertEquals(1, server.first("fetalPacks", "PatientId", id).get("UsedTimes").getAsInt());
        advance(2000);
        // No samples are added after stopping.
        assertEquals(10, activity.datas.size());
    }

    // Automatic completion at 20 minutes stops the monitor: one record, one monitoring used, one detail.
    @Test
    public void automaticCompletionSavesOnce() {
        int id = signIn(true);
        SpUtils.put("automatically_complete", true);
        FetalHeartMonitorActivity activity = open(FetalHeartMonitorActivity.class, new Intent().putExtra("DeviceNo", "FM-" + id));
        click(activity.startMonitorBtn);
        // 20 minutes at two samples a second is 2400 samples; the 5 s past the limit add none, so
        // monitoring stops exactly at 20 minutes.
        advance(20 * 60 * 1000 + 5000);
        assertEquals(2400, activity.datas.size());
        assertEquals(MonitorDetailActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(1, server.find("fetalRecords", "PatientId", id).size());
        assertEquals(1, server.first("fetalPacks", "PatientId", id).get("UsedTimes").getAsInt());
        // Only one detail screen was started, so the completion ran once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // Quickening counts only while monitoring and marks the next sample; contraction reset makes the pressure zero.
    @Test
    public void quickeningCountAndContractionReset() {
        int id = signIn(true);
        FetalHeartMonitorActivity activity = open(FetalHeartMonitorActivity.class, new Intent().putExtra("DeviceNo", "FM-" + id));
        // Before monitoring starts, a quickening click is not counted.
        click(activity.quickeningClickBtn);
        assertEquals(0, activity.quickeningCount);
        click(activity.startMonitorBtn);
        // 1200 ms of monitoring yields the samples that datas.get(1) reads.
        advance(1200);
        int before = activity.datas.get(1).tocoWave;
        assertTrue(before >= 12);
        click(activity.quickeningClickBtn);
        click(activity.quickeningClickBtn);
        click(activity.contractionsResetBtn);
        assertEquals("2", activity.moveNumberTv.getText().toString());
        assertEquals("0", activity.contractionsPressureDataTv.getText().toString());
        advance(1000);
        // The two clicks mark only the next sample, number 2, and sample 3 is unmarked, while the
        // reset keeps toco at 2 or below.
        Listener.TimeData marked = activity.datas.get(2);
        assertEquals(1, marked.status1);
        assertEquals(1, marked.status2);
        assertEquals(0, activity.datas.get(3).status1 + activity.datas.get(3).status2);
        assertTrue(marked.tocoWave <= 2 && activity.datas.get(3).tocoWave <= 2);
        assertEquals("1", activity.contractionsResetDataTv.getText().toString());
    }

    // Mine -> records -> detail -> reading report with playback -> ask a doctor -> request results.
    @Test
    public void recordsDetailReportAndReading() throws Exception {
        int id = signIn(true);
        // 40 samples save a 20 s record.
        saveRecord(id, 40);
        FetalHeartMonitorMineActivity mine = open(FetalHeartMonitorMineActivity.class, new Intent());
        // 1/100 reads one use of the 100, the use counted by the save.
        TestServer.waitFor(() -> "1/100".contentEquals(mine.usingProportionTv.getText()));
        assertEquals("服务中", mine.monitorStatueTv.getText().toString());
        click(mine.fetalHeartMonitorRecordRl);
        FetalHeartRecordActivity records = open(FetalHeartRecordActivity.class, started());
        TestServer.waitFor(() -> records.mAdapter.getItemCount() == 1);
        // Exact measure and layout create the row views so the first one can be clicked.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        records.mRecyclerview.measure(exactly, exactly);
        records.mRecyclerview.layout(0, 0, 1000, 1000);
        click(records.mRecyclerview.getChildAt(0));
        MonitorDetailActivity detail = open(MonitorDetailActivity.class, started());
        TestServer.waitFor(() -> "00:20".contentEquals(detail.recordTimeLongTv.getText()));
        assertEquals("139", detail.heartRateDataTv.getText().toString());
        click(detail.playStopBtn);
        ReadingReportActivity report = open(ReadingReportActivity.class, started());
        TestServer.waitFor(() -> report.nstResultTv.getText().length() > 0);
        assertEquals("patient" + id, report.usernameTv.getText().toString());
        // Playback starts at the first sample, 130. At 2000 ms, sample 2000 / 500 = 4 shows 130 +
        // 4 = 134.
        assertEquals("130", report.rateTv.getText().toString());
        advance(2200);
        assertEquals(2000, report.playTime);
        assertEquals("134", report.rateTv.getText().toString());
        click(report.askDoctorBtn);
        Intent intent = started();
        assertEquals(RequestResultsActivity.class.getName(), intent.getComponent().getClassName());
        RequestResultsActivity results = open(RequestResultsActivity.class, intent);
        assertEquals("400-1", results.servicePhoneTv.getText().toString());
        // Asking a doctor hides the ask row and sets the record's ReadStatus to 1.
        assertEquals(View.GONE, report.askDoctorRl.getVisibility());
        assertEquals(1, server.first("fetalRecords", "PatientId", id).get("ReadStatus").getAsInt());
    }

    // The seeded account 2, signed in as the login stores it, sees its own patient.
    @Test
    public void seededAccountSeesItsOwnPatient() {
        SpUtils.put("AccountId", 2);
        // Id is read from the seeded account row, as login stores it, instead of being set equal
        // to AccountId as signIn does.
        SpUtils.put("Id", server.first("accounts", "AccountId", 2).get("Id").getAsInt());
        FetalHeartMonitorMineActivity mine = open(FetalHeartMonitorMineActivity.class, new Intent());
        TestServer.waitFor(() -> mine.usingProportionTv.getText().length() > 0);
        assertEquals("李梅", mine.userNameTv.getText().toString());
    }

    // Records page ten at a time, newest first, and an empty list shows the empty state.
    @Test
    public void recordsArePaged() throws Exception {
        signIn(true);
        // A ready account with no records shows the empty state.
        FetalHeartRecordActivity empty = open(FetalHeartRecordActivity.class, new Intent());
        TestServer.waitFor(() -> empty.mNodataContainer.getVisibility() == View.VISIBLE);
        int id = signIn(true);
        // Samples of i × 2 save records of i seconds, 2 to 13, so the newest has length 13 and the
        // twelfth has length 2.
        for (int i = 2; i <= 13; i++) {
            saveRecord(id, i * 2);
        }
        FetalHeartRecordActivity records = open(FetalHeartRecordActivity.class, new Intent());
        TestServer.waitFor(() -> records.mAdapter.getItemCount() == 10);
        assertEquals(13, records.mAdapter.getItem(0).getRecordLong());
        // More can load after the first page of 10, and after the second page of 2 the load-more
        // mode is NONE.
        assertEquals(LoadModel.COMMON_MODEL, records.mEasylayout.getLoadMoreModel());
        records.mEasylayout.loadMore();
        TestServer.waitFor(() -> records.mAdapter.getItemCount() == 12);
        assertEquals(2, records.mAdapter.getItem(11).getRecordLong());
        assertEquals(LoadModel.NONE, records.mEasylayout.getLoadMoreModel());
        assertEquals(View.GONE, records.mNodataContainer.getVisibility());
    }

    // FhrPlayView: 210 bpm at the top of the heart band, 40 at its bottom, toco 100..0 over its band;
    // setTime is the inverse of the position a scroll reports.
    @Test
    public void fhrPlayViewMapping() {
        FhrPlayView view = new FhrPlayView(RuntimeEnvironment.getApplication());
        Listener.TimeData[] datas = new Listener.TimeData[2000];
        for (int i = 0; i < datas.length; i++) {
            datas[i] = new Listener.TimeData();
            datas[i].heartRate = i % 2 == 0 ? 210 : 40;
            datas[i].tocoWave = i % 2 == 0 ? 100 : 0;
        }
        view.setDatas(new Listener.TimeData[]{datas[0], datas[1]});
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 760);
        List<float[]> lines = new ArrayList<>();
        // Only drawLine is intercepted, so the recorded y values don't depend on the small bitmap.
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[]{startY, stopY});
            }
        });
        // The last two lines drawn are the heart segment and the toco segment between the two
        // samples.
        float[] fhr = lines.get(lines.size() - 2), toco = lines.get(lines.size() - 1);
        // 210 bpm sits at y 18 and 40 at y 458, so 170 bpm span 440 px. Toco 100 sits at 490 and 0
        // at 750, a span of 260 px.
        assertEquals(18f, fhr[0], 0.01f);
        assertEquals(458f, fhr[1], 0.01f);
        assertEquals(490f, toco[0], 0.01f);
        assertEquals(750f, toco[1], 0.01f);

        view.setDatas(datas);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 760);
        int[] reported = new int[1];
        view.setNotifycrolledListener(time -> reported[0] = time);
        view.setTime(25000);
        int start = view.getScrollX();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // Moving the finger 77 px left, from 500 to 423, scrolls 77 px forward and reports a time
        // beyond 25000.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 423, 100, 0));
        assertEquals(start + 77, view.getScrollX());
        assertTrue(reported[0] > 25000);
        view.setTime(0);
        // Setting the reported time brings back the dragged scroll position, so setTime inverts
        // the reported position.
        view.setTime(reported[0]);
        assertEquals(start + 77, view.getScrollX());
    }

    // Pinching keeps the waveform in step with the grid (twice or half the initial spacing at most, as
    // the grid), and a scroll stops at the last sample whatever the zoom.
    @Test
    public void fhrPlayViewZoomKeepsWaveWithGridAndScrollWithinData() {
        FhrPlayView view = new FhrPlayView(RuntimeEnvironment.getApplication());
        Listener.TimeData[] datas = new Listener.TimeData[2000];
        for (int i = 0; i < datas.length; i++) {
            datas[i] = new Listener.TimeData();
        }
        view.setDatas(datas);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 760);
        int[] reported = new int[1];
        view.setNotifycrolledListener(time -> reported[0] = time);
        int initial = drag(view, reported, 100);
        pinch(view, 100);
        // Once zoomed in, the same 100 px drag covers half the initial time; after three zoom-outs
        // it covers twice that time.
        assertEquals(initial / 2f, drag(view, reported, 100), 1);
        pinch(view, -100);
        pinch(view, -100);
        pinch(view, -100);
        assertEquals(initial * 2f, drag(view, reported, 100), 2);
        drag(view, reported, 100000);
        // A very long drag stops at the last sample, (2000 − 1) × 500 = 999500 ms, within nine
        // samples of it.
        assertTrue(reported[0] <= (datas.length - 1) * 500 && reported[0] > (datas.length - 10) * 500);
    }

    private static MotionEvent touch(int action, float... xs) {
        // Pointer ids run 0 to n − 1, all at y 100, with each event's down time and event time set
        // to now.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers 200 px apart move by the spread: a zoom in when it is positive. */
    private static void pinch(FhrPlayView view, float spread) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 400));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 400, 600));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 400, 600 + spread));
    }

    /** The time a drag of dx px from the start reports. */
    private static int drag(FhrPlayView view, int[] reported, int dx) {
        // Resetting to 0 makes each drag measure from the start; the listener's last value is
        // returned, so a drag that reports nothing returns the previous time.
        view.setTime(0);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 500));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 500 - dx));
        return reported[0];
    }
}
