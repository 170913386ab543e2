/*
 * Robolectric tests that drive the ECG screens against TestServer and check the rules they keep.
 * The record and report lists page by ten, ignore answers for a patient that has been replaced,
 * and ignore answers once their view is gone. The home screen picks the flagged default patient,
 * and the date label has no padding. The position and time-slot dialogs demand exactly one choice,
 * and the result screen turns saved codes into labels. Each test signs in through signIn, builds
 * its screen with EcgFlowTest's helpers, and waits on TestServer.waitFor for asynchronous answers
 * before asserting.
 */
package com.valvotro.member;

import static com.valvotro.member.EcgFlowTest.click;
import static com.valvotro.member.EcgFlowTest.next;
import static com.valvotro.member.EcgFlowTest.open;
import static com.valvotro.member.EcgFlowTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.ui.activity.TestRecodeActivity;
import com.valvotro.member.ui.activity.TestResultActivity;
import com.valvotro.member.ui.activity.WenjuanActivity;
import com.valvotro.member.ui.entity.PaintListEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.SaveEcgDataEntity;
import com.valvotro.member.ui.fragment.RecodeFragment;
import com.valvotro.member.ui.fragment.ReportFragment;
import com.valvotro.member.utils.RxBus;
import com.valvotro.member.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp.response.GsonResponseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rules the ECG flow rests on: paging, patient pick, date label, choice dialogs, result labels. */
@RunWith(RobolectricTestRunner.class)
public class EcgRulesTest {

    /**
     * Runs before every test: TestServer.get() comes first, then account 1 and profile id 1 go
     * into SpUtils, the ids the screens read to know who is signed in; the unknown-account test
     * later overwrites AccountId to show what happens when the server does not know it.
     */
    @Before
    public void signIn() {
        TestServer.get();
        SpUtils.put("AccountId", 1);
        SpUtils.put("Id", 1);
    }

    /** Patient 1 on one day. */
    private static PaintListEntity.DataBean patient(String day) {
        PaintListEntity.DataBean patient = new PaintListEntity.DataBean();
        patient.setPatientId(1);
        patient.setStartTime(day);
        patient.setEndTime(day);
        return patient;
    }

    @Test
    public void pagingAdvancesOnFullPageStopsOnShortPageAndKeepsThePageOnFailure() {
        AppCompatActivity host = EcgFlowTest.host(RecodeFragment.newInstance(0));
        RecyclerView records = host.findViewById(R.id.recycleView);
        EasyRefreshLayout layout = host.findViewById(R.id.easylayout);
        // The fragment keeps this same object after the post, so the setStartTime calls below
        // change what the next load-more request sends without posting again.
        PaintListEntity.DataBean patient = patient("2026-12-1");
        RxBus.get().post("FreshFragment", patient);
        // The first page on this day is full at 10 rows, so load-more stays in COMMON_MODEL.
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 10);
        assertEquals(LoadModel.COMMON_MODEL, layout.getLoadMoreModel());

        // A slash-separated day makes TestServer answer 500; the toast shows the status and the
        // list keeps its 10 rows.
        patient.setStartTime("2026/12/1");
        layout.loadMore();
        TestServer.waitFor(() -> "请求失败(500)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, records.getAdapter().getItemCount());

        // Back on the dashed day, the retry still gets page 2, which shows the failed request did
        // not advance the page: page 2 has 2 rows, 10 + 2 = 12, and because 2 is short of 10,
        // load-more switches to NONE.
        patient.setStartTime("2026-12-1");
        layout.loadMore();
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 12);
        assertEquals(LoadModel.NONE, layout.getLoadMoreModel());
    }

    // In both lists: a patient switched before the earlier patient's full page arrives shows the new
    // patient's rows alone; with the views gone, neither bus events nor answers reach them, and with
    // new views the list listens again.
    @Test
    public void listsShowTheLatestPatientOnlyAndLeaveGoneViewsAlone() {
        // Ten copies of the first seeded report, with ids 900 to 909 and report times one second
        // apart, give the report list a full page of ten on its full day, matching the record
        // list's full day.
        JsonArray reports = TestServer.get().table("ecgreports");
        for (int i = 0; i < 10; i++) {
            JsonObject report = reports.get(0).getAsJsonObject().deepCopy();
            report.addProperty("EcgResultReportId", 900 + i);
            report.addProperty("ReportTime", "2025-01-01 08:00:0" + i);
            reports.add(report);
        }
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver to a subscriber land in this list instead of the default
        // handler, so the final assertion sees any that stale requests cause.
        RxJavaPlugins.setErrorHandler(crashes::add);
        for (Fragment fragment : new Fragment[]{RecodeFragment.newInstance(0), ReportFragment.newInstance(0)}) {
            // The two fragments read different tables, so each needs the day on which its own
            // table has a full page.
            String fullDay = fragment instanceof RecodeFragment ? "2026-12-1" : "2025-1-1";
            AppCompatActivity host = EcgFlowTest.host(fragment);
            RecyclerView rows = host.findViewById(R.id.recycleView);
            RxBus.get().post("FreshFragment", patient(fullDay));
            // The second patient is posted at once, before the first answer can arrive; the day it
            // carries has one row.
            RxBus.get().post("FreshFragment", patient("2026-11-30"));
            // A fixed half-second wait lets both answers come back in whatever order; the list
            // must then hold the single row of the latest patient, not the late page of ten.
            long answered = System.currentTimeMillis() + 500;
            TestServer.waitFor(() -> System.currentTimeMillis() > answered);
            assertEquals(1, rows.getAdapter().getItemCount());

            RxBus.get().post("FreshFragment", patient(fullDay));
            // Idling the main looper delivers the post, so a request is in flight when the
            // fragment is detached; detaching destroys the view while the fragment object lives
            // on.
            ShadowLooper.idleMainLooper();
            host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            // Posted while detached, neither this event nor the earlier answer may touch the
            // destroyed views; any error they raise would end up in crashes.
            RxBus.get().post("FreshFragment", patient(fullDay));
            long gone = System.currentTimeMillis() + 500;
            TestServer.waitFor(() -> System.currentTimeMillis() > gone);
            // Attaching again builds a new view hierarchy, so the list is looked up afresh rather
            // than through the old rows reference.
            host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            RecyclerView again = host.findViewById(R.id.recycleView);
            RxBus.get().post("FreshFragment", patient(fullDay));
            TestServer.waitFor(() -> again.getAdapter().getItemCount() == 10);
        }
        // Passing null restores RxJava's default error handling for whatever runs next.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void defaultPatientIsTheFlaggedOneAndAnUnknownAccountShowsTheServerMessage() {
        // The flag is moved from patient 1 to patient 2 directly in the TestServer table, which
        // the home screen then reads.
        JsonObject first = TestServer.get().first("patients", "PatientId", 1);
        JsonObject second = TestServer.get().first("patients", "PatientId", 2);
        first.addProperty("DefaultPatient", 0);
        second.addProperty("DefaultPatient", 1);
        try {
            TestRecodeActivity activity = EcgFlowTest.ecgHomeWithPatient();
            assertEquals("李四", text(activity, R.id.tv_name));
        } finally {
            // Put back in a finally block so the seeded flags return even when the assertion
            // fails, leaving patient 1 as the default for the rest of the test.
            first.addProperty("DefaultPatient", 1);
            second.addProperty("DefaultPatient", 0);
        }

        // With an account id the server does not know, the screen shows the server's message as a
        // toast and leaves the name empty.
        SpUtils.put("AccountId", 99);
        TestRecodeActivity activity = open(TestRecodeActivity.class, new Intent());
        TestServer.waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(activity, R.id.tv_name));
        // With no patient chosen, the start button only shows a toast and opens nothing, so next
        // returns null.
        activity.findViewById(R.id.btn_measure_start).performClick();
        assertEquals("请选择一个就诊人进行测量", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
    }

    @Test
    public void dateLabelIsYearMonthDayWithoutPadding() {
        TestRecodeActivity activity = EcgFlowTest.ecgHomeWithPatient();
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1; the fields are joined with "-" and no zero
        // padding, so a single-digit month or day stays one digit.
        assertEquals(now.get(java.util.Calendar.YEAR) + "-" + (now.get(java.util.Calendar.MONTH) + 1) + "-"
                + now.get(java.util.Calendar.DAY_OF_MONTH), text(activity, R.id.tv_time));
        activity.findViewById(R.id.lv_timeselect).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 2 is March, so after the positive button and an idle looper the label ends
        // in "-3-5", again unpadded.
        dialog.updateDate(2026, 2, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2026-3-5", text(activity, R.id.tv_time));
    }

    private WenjuanActivity questionnaire() {
        // Opens the questionnaire for patient 1 with the age passed as the string "35", the
        // starting point of both dialog tests.
        return open(WenjuanActivity.class, new Intent().putExtra("PatientId", 1).putExtra("Age", "35"));
    }

    @Test
    public void positionDialogTakesOneAreaAndRefusesNone() {
        WenjuanActivity activity = questionnaire();
        // Confirming with no box ticked only shows a toast.
        activity.findViewById(R.id.btn_measure_stop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择测量区域！", ShadowToast.getTextOfLatestToast());
        CheckBox m = dialog.findViewById(R.id.check_M);
        CheckBox p = dialog.findViewById(R.id.check_P);
        // The boxes act as a single choice: ticking P after M unticks M, and tapping P again
        // unticks it, leaving no area at all.
        m.performClick();
        p.performClick();
        assertFalse(m.isChecked());
        p.performClick();
        // With no area, confirm starts nothing and keeps the dialog showing.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertNull(next(activity));
        assertTrue(dialog.isShowing());

        // Ticking P and confirming starts the next screen with area "P" and the saved entity's
        // MeasurePosition set to 2.
        p.performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent test = next(activity);
        assertEquals("P", test.getStringExtra("area"));
        assertEquals(2, ((SaveEcgDataEntity) test.getSerializableExtra("saveEcg")).getMeasurePosition());

        // shown again, the dialog has no area until a box is ticked
        activity.findViewById(R.id.btn_measure_stop).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tv_confirm).performClick();
        assertNull(next(activity));
        assertTrue(again.isShowing());
    }

    @Test
    public void timeSlotDialogTakesOneSlotAndRefusesNone() {
        WenjuanActivity activity = questionnaire();
        // Confirming with no slot chosen shows a toast and starts nothing.
        activity.findViewById(R.id.lv_recode_blood_sugar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择测量状态", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        RecyclerView slots = dialog.findViewById(R.id.recycleView);
        // Tapping a second slot replaces the first; the chosen second row, index 1, is passed on
        // as status "2".
        click(slots, 0);
        click(slots, 1);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2", next(activity).getStringExtra("status"));
    }

    @Test
    public void reportOpensOnlyForAPositiveReportId() {
        // The answer for EcgDataId 12 carries no positive report id, which the screen shows as the
        // report-pending text.
        Intent intent = new Intent().putExtra("Age", "35").putExtra("PatientSex", 1).putExtra("EcgDataId", 12);
        TestResultActivity activity = open(TestResultActivity.class, intent);
        // Clicked before the data has loaded, the report row opens nothing.
        activity.findViewById(R.id.lv_report).performClick();
        assertNull(next(activity));
        TestServer.waitFor(() -> text(activity, R.id.tv_name).equals("张三"));
        assertEquals("报告生成中，请稍候", text(activity, R.id.tv_report));
        // After loading, the report row and tv_zixunyisheng still open nothing, because there is
        // no positive report id.
        activity.findViewById(R.id.lv_report).performClick();
        activity.findViewById(R.id.tv_zixunyisheng).performClick();
        assertNull(next(activity));
    }

    @Test
    public void resultScreenLabelsTheSavedCodes() {
        // Field names and values alternate in one flat array; the loop pairs element i with
        // element i + 1 into the POST parameters.
        Map<String, String> record = new HashMap<>();
        String[] fields = {"PatientId", "1", "PhysicalState", "3", "Feel", "3", "MeasurePosition", "4", "HeartRate", "0",
                "HighPressure", "150", "LowVoltage", "95", "PressureMeasureTime", "2026-12-02 08:30:00", "SugarType", "9",
                "SugarValue", "12.0", "StartTime", "2026-12-02 08:40:00", "EndTime", "2026-12-02 08:41:00"};
        for (int i = 0; i < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        // A one-element array lets the anonymous handler hand the id back, since it cannot assign
        // a local; a failure leaves it at 0 and the wait below is never satisfied.
        int[] id = new int[1];
        // Saves the record through the app's own OkHttp client, so the result screen then loads
        // codes this test chose rather than seeded ones.
        MyApplication.getInstance().getMyOkHttp().post().url(HttpUrl.SaveEcgData).params(record)
                .enqueue(new GsonResponseHandler<ResponseEntity<Integer>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Integer> response) {
                        id[0] = response.getData();
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                    }
                });
        TestServer.waitFor(() -> id[0] > 0);

        Intent intent = new Intent().putExtra("Age", "35").putExtra("PatientSex", 1).putExtra("EcgDataId", id[0]);
        TestResultActivity activity = open(TestResultActivity.class, intent);
        TestServer.waitFor(() -> text(activity, R.id.tv_name).equals("张三"));
        // Each pair is the expected label, then the shown text, read once after the name has
        // loaded: the two pressures are joined as "150/95", PressureMeasureTime keeps only hour
        // and minute after a leading space, and HeartRate 0 shows "--" as status and "0次/分" as
        // rate.
        String[][] expected = {{"心脏不适", text(activity, R.id.tv_Feel)}, {"轻微活动", text(activity, R.id.tv_PhysicalState)},
                {"主动脉瓣第二听诊区（E）", text(activity, R.id.tv_MeasurePosition)}, {"150/95", text(activity, R.id.tv_Pressure)},
                {"轻度", text(activity, R.id.tv_PressureLevelValue)}, {" 08:30", text(activity, R.id.tv_time_pressure)},
                {"很高", text(activity, R.id.tv_SugarLevelValue)}, {"睡前", text(activity, R.id.tv_SugarType)},
                {"--", text(activity, R.id.tv_heart_status)}, {"0次/分", text(activity, R.id.tv_HeartRate)}};
        for (String[] pair : expected) {
            assertEquals(pair[0], pair[1]);
        }
    }
}
