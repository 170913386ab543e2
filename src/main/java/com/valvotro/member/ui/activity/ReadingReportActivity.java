/*
 * Fetches the reading report for the "RecordId" extra, fills the text views and then plays the
 * record's samples back. The samples are parsed from a JSON string into datas, given to
 * FhrPlayView and stepped through by the play Runnable on a main-thread Handler. showTime is the
 * single place that moves playTime and updates the rate and pressure labels, and both the timer
 * and the chart's scroll listener use it. Asking for a reading here hides the ask row and marks
 * the advice as waiting, without a reload.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.FetalReadingEntity;
import com.valvotro.member.ui.entity.FetalReportEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.Listener;
import com.valvotro.member.utils.TimeUtil;
import com.valvotro.member.views.FhrPlayView;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * The reading report of a record: patient, times, NST score and the doctor's reading, with the
 * record played back on FhrPlayView (one sample each 500 ms); scrolling the chart moves the playback.
 */
public class ReadingReportActivity extends BasicActivity {

    /**
     * Milliseconds between samples: sample i covers times from i × 500 up to (i + 1) × 500.
     */
    private static final int SAMPLE_MS = 500;

    TextView monitorDateTv;
    TextView consultingNumberTv;
    TextView usernameTv;
    TextView gestationalWeeksTv;
    TextView ageTv;
    TextView telTv;
    TextView monitorTimeTv;
    TextView startTimeTv;
    TextView endTimeTv;
    TextView nstRatingTv;
    TextView nstScoreTv;
    TextView nstResultTv;
    TextView monitorDetailTv;
    TextView doctorAdviceTv;
    TextView doctorNameTv;
    TextView readTimeTv;
    Button askDoctorBtn;
    RelativeLayout askDoctorRl;
    FhrPlayView playdemoView;
    TextView rateTv;
    TextView tocoTv;

    /**
     * Null until the report loads; the timer and the scroll listener are both started from show,
     * after it is set.
     */
    private Listener.TimeData[] datas;
    /**
     * The current playback position in milliseconds, written only by showTime.
     */
    int playTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            // Playback stops once the last sample is reached: with 4 samples it steps 0 → 500 →
            // 1000 → 1500, and at 1500 (index 3) it posts nothing more.
            if (playTime / SAMPLE_MS < datas.length - 1) {
                showTime(playTime + SAMPLE_MS);
                playdemoView.setTime(playTime);
                // Reposting itself keeps the timer going one step at a time until the check above
                // fails.
                handler.postDelayed(this, SAMPLE_MS);
            }
        }
    };

    @Override
    protected int initViewResId() {
        return R.layout.activity_reading_report;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_reading_report));
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("recordId", getIntent().getIntExtra("RecordId", 0) + "");
        mMyOkhttp.get().url(HttpUrl.GetFetalReadingReport).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<FetalReportEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<FetalReportEntity> response) {
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        show(response.getData());
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    private void show(FetalReportEntity report) {
        // Takes the first ten characters of the start time, so the string must be at least that
        // long.
        monitorDateTv.setText(report.getStartTime().substring(0, 10));
        consultingNumberTv.setText(report.getConsultingNumber());
        usernameTv.setText(report.getPatientName());
        gestationalWeeksTv.setText(getString(R.string.fetal_pregnancy_weeks, report.getPregnancyCycle()));
        ageTv.setText(report.getAge());
        telTv.setText(report.getMobile());
        monitorTimeTv.setText(TimeUtil.getCountTime(report.getRecordLong()));
        startTimeTv.setText(report.getStartTime());
        endTimeTv.setText(report.getEndTime());
        nstScoreTv.setText(String.valueOf(report.getNstScore()));
        nstResultTv.setText(report.getNstResult());
        // A null advice means there is no reading yet: read status 0 shows the not-asked text, and
        // any other value shows the waiting text.
        boolean read = report.getDoctorAdvice() != null;
        doctorAdviceTv.setText(read ? report.getDoctorAdvice() : getString(report.getReadStatus() == 0 ? R.string.fetal_not_asked : R.string.fetal_reading_waiting));
        doctorNameTv.setText(report.getDoctorName());
        readTimeTv.setText(report.getReadTime());
        // The ask row shows only while no reading has been requested.
        askDoctorRl.setVisibility(report.getReadStatus() == 0 ? View.VISIBLE : View.GONE);
        // The samples arrive inside the report as a JSON array string and are parsed into TimeData
        // objects.
        datas = mGson.fromJson(report.getDatas(), Listener.TimeData[].class);
        playdemoView.setDatas(datas);
        // Scrolling calls showTime with the chart's time, so the next timer tick continues from
        // the scrolled position, not the old one.
        playdemoView.setNotifycrolledListener(time -> showTime(time));
        showTime(0);
        // Playback starts one step after the first sample is shown, so sample 0 stays up for 500
        // ms.
        handler.postDelayed(play, SAMPLE_MS);
    }

    /** The heart rate and contraction pressure of the sample at the time. */
    private void showTime(int time) {
        playTime = time;
        // Integer division picks the sample, and the clamp holds late times on the last one; for
        // example, with 4 samples, time 1200 gives index 2 and time 2600 gives min(5, 3) = 3.
        Listener.TimeData data = datas[Math.min(time / SAMPLE_MS, datas.length - 1)];
        rateTv.setText(String.valueOf(data.heartRate));
        tocoTv.setText(String.valueOf(data.tocoWave));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.nst_rating_tv:
                toActivity(new Intent(this, NSTRatingActivity.class));
                break;
            case R.id.monitor_detail_tv:
                toActivity(new Intent(this, FetalMonitorMeaningActivity.class));
                break;
            case R.id.ask_doctor_btn:
                askDoctor();
                break;
        }
    }

    private void askDoctor() {
        Map<String, String> params = new HashMap<>();
        // The id is read from the intent again, so the request does not depend on the report
        // having loaded.
        params.put("RecordId", getIntent().getIntExtra("RecordId", 0) + "");
        mMyOkhttp.post().url(HttpUrl.RequestFetalReading).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<FetalReadingEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<FetalReadingEntity> response) {
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        // On success the ask row is hidden and the advice shows the waiting text,
                        // the same as show displays for a null advice with a non-zero read status.
                        askDoctorRl.setVisibility(View.GONE);
                        doctorAdviceTv.setText(R.string.fetal_reading_waiting);
                        toActivity(new Intent(ReadingReportActivity.this, RequestResultsActivity.class)
                                .putExtra("RequestTime", response.getData().getRequestTime())
                                .putExtra("EndTime", response.getData().getEndTime())
                                .putExtra("ServicePhone", response.getData().getServicePhone()));
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops playback from touching views after the activity is
        // destroyed.
        handler.removeCallbacks(play);
    }
}
