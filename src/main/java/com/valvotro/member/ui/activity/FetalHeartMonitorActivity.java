/*
 * Runs one fetal monitoring session on a FetalMonitor built from the DeviceNo extra. start()
 * clears the session state and hands onData to the monitor as the sample callback. onData adjusts
 * each sample, appends it to datas and refreshes the readouts. stop() halts the monitor and posts
 * the collected samples to the save endpoint. Clicks during a session only change counters and
 * one-shot flags, which the next sample carries as status1 and status2. Preference keys decide
 * auto start, the heart-rate alarm and auto completion.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.FetalRecordEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.Listener;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.utils.TimeUtil;
import com.valvotro.member.views.DragFloatActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fetalmonitor.FetalMonitor;
import okhttp.response.GsonResponseHandler;

/**
 * Monitoring with the bound fetal monitor: live heart rate, contraction pressure, quickening count and
 * record time; contraction reset makes the present pressure the zero; the record is saved at the end.
 * The monitor settings start and complete it on their own and alarm on a heart rate out of 110-160.
 */
public class FetalHeartMonitorActivity extends BasicActivity {

    Button startMonitorBtn;
    Button contractionsResetBtn;
    Button quickeningClickBtn;
    TextView quickeningClickDataTv;
    TextView contractionsResetDataTv;
    TextView currentDateTv;
    TextView contractionsPressureDataTv;
    TextView heartRateDataTv;
    TextView moveNumberTv;
    TextView recordTimeLongTv;
    DragFloatActionButton mCircleButton;

    private FetalMonitor monitor;
    /**
     * Samples of the current session in arrival order. Its size times SAMPLE_PERIOD_MS gives the
     * shown record time, and the whole list is sent as Datas when the session stops.
     */
    final List<Listener.TimeData> datas = new ArrayList<>();
    /**
     * True between start() and stop(). The reset and quickening buttons do nothing while it is
     * false.
     */
    boolean monitoring;
    int quickeningCount;
    int resetCount;
    /**
     * Running sum of the adjusted pressures at each reset, subtracted from every raw reading.
     * lastToco holds the last adjusted reading, so a reset adds that reading to the offset.
     */
    private int tocoOffset;
    private int lastToco;
    /**
     * One-shot flags set by a click and cleared by the next sample. Several clicks between two
     * samples still mark only that one sample with 1.
     */
    private boolean quickeningMark;
    private boolean resetMark;
    /**
     * Length of the current run of consecutive out-of-range heart rates. Any in-range sample sets
     * it back to 0.
     */
    private int abnormalSamples;
    private String startTime;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_heart_monitor;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_monitor));
        findViewById(R.id.top_right).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.top_right)).setImageResource(R.drawable.fetal_top_right);
        findViewById(R.id.top_right).setOnClickListener(v -> toActivity(new Intent(this, DeviceSettingActivity.class)));
        currentDateTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        // The monitor must exist before initData, because initData may call start() straight away.
        monitor = new FetalMonitor(getIntent().getStringExtra("DeviceNo"));
    }

    @Override
    protected void initData() {
        // With the auto-start preference on, the session begins as soon as the screen loads.
        if (SpUtils.getBoolean("automatically_start", false)) {
            start();
        }
    }

    @Override
    protected void initListener() {
        // All extras, DeviceNo and Patient among them, are forwarded to the mine screen.
        mCircleButton.setOnClickListener(v -> toActivity(new Intent(this, FetalHeartMonitorMineActivity.class).putExtras(getIntent())));
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.start_monitor_btn:
                if (monitoring) {
                    stop();
                } else {
                    start();
                }
                break;
            case R.id.contractions_reset_btn:
                if (monitoring) {
                    // Example: raw pressures 30 and then 42 with offset 0 show 30 and 42. A reset
                    // makes tocoOffset 42, so a next raw 50 shows 8. lastToco is zeroed, so a
                    // second reset before another sample adds nothing.
                    tocoOffset += lastToco;
                    lastToco = 0;
                    resetMark = true;
                    resetCount++;
                    contractionsResetDataTv.setText(String.valueOf(resetCount));
                    contractionsPressureDataTv.setText("0");
                }
                break;
            case R.id.quickening_click_btn:
                if (monitoring) {
                    quickeningMark = true;
                    quickeningCount++;
                    quickeningClickDataTv.setText(String.valueOf(quickeningCount));
                    moveNumberTv.setText(String.valueOf(quickeningCount));
                }
                break;
        }
    }

    private void start() {
        // Every counter, flag and the sample list are cleared, so a new session never carries data
        // from the last one.
        datas.clear();
        quickeningCount = resetCount = tocoOffset = lastToco = abnormalSamples = 0;
        quickeningMark = resetMark = false;
        startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        monitoring = true;
        startMonitorBtn.setText(R.string.fetal_stop_monitor);
        for (TextView tv : new TextView[]{quickeningClickDataTv, contractionsResetDataTv, moveNumberTv}) {
            tv.setText("0");
        }
        // The monitor only receives the callback after the state above is reset.
        monitor.start(this::onData);
    }

    /** One sample from the monitor: the pressure above the reset zero, the marks of the clicks since the last one. */
    void onData(Listener.TimeData data) {
        // Readings below the reset zero are clamped. Raw 35 with offset 42 becomes 0.
        data.tocoWave = Math.max(0, data.tocoWave - tocoOffset);
        data.status1 = quickeningMark ? 1 : 0;
        data.status2 = resetMark ? 1 : 0;
        quickeningMark = resetMark = false;
        // Kept so that a later reset makes this adjusted reading the new zero.
        lastToco = data.tocoWave;
        datas.add(data);
        heartRateDataTv.setText(String.valueOf(data.heartRate));
        contractionsPressureDataTv.setText(String.valueOf(data.tocoWave));
        // Elapsed time comes from the sample count, not a clock; the long cast keeps the product
        // from overflowing int. For a 500 ms period, 600 samples give 300 seconds.
        long seconds = datas.size() * (long) FetalMonitor.SAMPLE_PERIOD_MS / 1000;
        recordTimeLongTv.setText(TimeUtil.getCountTime(seconds));
        // Heart rates from 110 to 160 inclusive count as normal and end the run.
        abnormalSamples = data.heartRate < 110 || data.heartRate > 160 ? abnormalSamples + 1 : 0;
        // The toast fires when the run's duration exactly equals the configured interval (default
        // 10 s). The count keeps rising afterwards, so it does not repeat until a normal sample
        // restarts the run.
        if (SpUtils.getBoolean("call_police", false)
                && abnormalSamples * FetalMonitor.SAMPLE_PERIOD_MS == SpUtils.getInt("call_police_interval", 10) * 1000) {
            toast(getString(R.string.fetal_heart_rate_alarm, data.heartRate));
        }
        // With the default of 20 minutes, the session stops from inside this callback once seconds
        // reaches 1200.
        if (SpUtils.getBoolean("automatically_complete", false) && seconds >= SpUtils.getInt("complete_monitor_mins", 20) * 60L) {
            stop();
        }
    }

    private void stop() {
        monitor.stop();
        monitoring = false;
        startMonitorBtn.setText(R.string.fetal_start_monitor);
        // A session without samples is not saved.
        if (datas.isEmpty()) {
            return;
        }
        DefaultPatientEntity.DataBean patient = (DefaultPatientEntity.DataBean) getIntent().getSerializableExtra("Patient");
        Map<String, String> params = new HashMap<>();
        params.put("AccountId", SpUtils.getInt("AccountId", 0) + "");
        // The patient from the Patient extra is used when present; otherwise the stored Id is
        // used.
        params.put("PatientId", (patient == null ? SpUtils.getInt("Id", 0) : patient.getPatientId()) + "");
        params.put("DeviceNo", monitor.getDeviceNo());
        params.put("StartTime", startTime);
        // The samples, with their status marks, are sent as one JSON string.
        params.put("Datas", mGson.toJson(datas));
        loading(true);
        mMyOkhttp.post().url(HttpUrl.SaveFetalRecord).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<FetalRecordEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<FetalRecordEntity> response) {
                        loading(false);
                        // A nonzero code means the server refused: its message is shown and no
                        // screen opens.
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        toast(getString(R.string.fetal_saved));
                        toActivity(new Intent(FetalHeartMonitorActivity.this, MonitorDetailActivity.class)
                                .putExtra("RecordId", response.getData().getRecordId()));
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        loading(false);
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The monitor is stopped on teardown whether or not a session is running.
        monitor.stop();
    }
}
