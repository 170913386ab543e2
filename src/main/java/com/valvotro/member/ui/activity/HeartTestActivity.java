/*
 * Runs a heart-sound and ECG measurement through WenxinSDK and saves the result. initData reads
 * saveEcg and the area from the extras, configures the SDK and starts the measurement with this
 * activity as listener. The SDK callbacks update status, battery, heart rate and the two wave
 * charts. onMeasureStart starts a one-second ticker. onMeasureStop fills the heart rate and times
 * into saveEcg and calls saveEcgData. On success, saveEcgData broadcasts the record on RxBus and
 * replaces this screen with TestResultActivity. The stop button either stops the SDK or, once it
 * has stopped, retries the save.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evremex.health.sdkle.WenxinSDK;
import com.evremex.health.sdkle.WenxinSDKConfig;
import com.evremex.health.sdkle.WxSdkMeasureListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.SaveEcgDataEntity;
import com.valvotro.member.utils.RxBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * 心音心电测量: measures at the chosen position through the SDK, shows the device state, battery,
 * heart rate, the live heart-sound and ECG waves and the elapsed time; stopping saves the record
 * and opens its detail.
 */
public class HeartTestActivity extends BasicActivity implements WxSdkMeasureListener {

    /** Display points kept on each wave: four seconds at the SDK's 125 display points a second. */
    private static final int WAVE_POINTS = 500;

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    TextView tvHeartNumber;
    View viewSplitMeasureNotification;
    TextView tvMeasureBattery;
    TextView tvMeasureDeviceStatus;
    RelativeLayout layoutMeasureNotification;
    LineChart wavelineMeasurePcg;
    TextView tvMeasurePcgTitle;
    LineChart wavelineMeasureEcg;
    TextView tvTime;
    TextView tvTime2;
    AppCompatButton btnMeasureStop;

    /**
     * One pattern formats both the shown start time and the saved StartTime and EndTime.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Bound to the main looper, so the ticker can update views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wave points for the two charts. Both lists grow and are trimmed together, so they always
     * cover the same x range.
     */
    private final List<Entry> pcgPoints = new ArrayList<>();
    private final List<Entry> ecgPoints = new ArrayList<>();
    private SaveEcgDataEntity saveEcg;
    private Date startTime;
    /**
     * Monotonic start time from elapsedRealtime. The ticker measures against it, so wall-clock
     * changes do not affect the elapsed display.
     */
    private long startClock;
    private int heartRate;
    /**
     * Running x coordinate across all samples, never reset. After trimming, the charts keep moving
     * right.
     */
    private int pointIndex;
    /** Set once the SDK has stopped; the stop button then saves again after a failed save. */
    private boolean stopped;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Example: 125 seconds elapsed shows 02:05. The runnable reposts itself each second
            // until onMeasureStop or onDestroy removes it.
            long seconds = (SystemClock.elapsedRealtime() - startClock) / 1000;
            tvTime2.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int initViewResId() {
        return R.layout.activity_heart_test;
    }

    @Override
    protected void initView() {
        initBackTitleBgRes(R.color.white, "心音心电测量");
        tvMeasureDeviceStatus.setText(R.string.ecg_device_searching);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // The extras and their saveEcg entry are both required. The entity's patient fields
        // configure the SDK, and it carries every field saved later.
        saveEcg = (SaveEcgDataEntity) bundle.getSerializable("saveEcg");
        WenxinSDKConfig.setCollectPosition(bundle.getString("area"));
        WenxinSDKConfig.setPatient(saveEcg.getPatientId() + "", saveEcg.getPatientName(), saveEcg.getAge(), saveEcg.getPatientSex());
        WenxinSDK.startMeasure(this, 60, this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        // Before the SDK stops, the button requests a stop. After it stops, the same button
        // retries the save.
        if (stopped) {
            saveEcgData();
        } else {
            WenxinSDK.stopMeasure();
        }
    }

    private void showStatus(int text) {
        // Posting through runOnUiThread lets every status callback call this from any thread.
        runOnUiThread(() -> tvMeasureDeviceStatus.setText(text));
    }

    @Override
    public void onDeviceFound() {
        showStatus(R.string.ecg_device_found);
    }

    @Override
    public void onDeviceNotFound() {
        showStatus(R.string.ecg_device_not_found);
    }

    @Override
    public void onConnected() {
        showStatus(R.string.ecg_device_connected);
    }

    @Override
    public void onDisconnected() {
        showStatus(R.string.ecg_device_disconnected);
    }

    @Override
    public void onConnectFail() {
        showStatus(R.string.ecg_device_connect_fail);
    }

    @Override
    public void onDeviceFW(String firmware) {
    }

    @Override
    public void onDeviceSN(String serialNumber) {
    }

    @Override
    public void onDeviceLiveBattery(int battery) {
        runOnUiThread(() -> tvMeasureBattery.setText(battery + "%"));
    }

    @Override
    public void onMeasureStart() {
        runOnUiThread(() -> {
            // startTime and startClock are set together, so the saved start and the ticker share
            // one starting moment.
            startTime = new Date();
            startClock = SystemClock.elapsedRealtime();
            tvMeasureDeviceStatus.setText(R.string.ecg_measuring);
            tvTime.setText(timeFormat.format(startTime));
            handler.post(ticker);
        });
    }

    @Override
    public void onDeviceLiveData(float[] pcg, float[] ecg, int length) {
        runOnUiThread(() -> {
            // i and pointIndex advance together, so each of the length samples gets the next x
            // value.
            for (int i = 0; i < length; i++, pointIndex++) {
                pcgPoints.add(new Entry(pointIndex, pcg[i]));
                ecgPoints.add(new Entry(pointIndex, ecg[i]));
            }
            // The oldest points are dropped from both lists. For example, 480 held plus 40 new
            // makes 520, so 20 are removed and 500 remain.
            while (pcgPoints.size() > WAVE_POINTS) {
                pcgPoints.remove(0);
                ecgPoints.remove(0);
            }
            showWave(wavelineMeasurePcg, pcgPoints, "PCG", Color.BLUE);
            showWave(wavelineMeasureEcg, ecgPoints, "ECG", Color.RED);
        });
    }

    private void showWave(LineChart chart, List<Entry> points, String label, int color) {
        // The data set gets a copy of the list, so later trimming does not change the data already
        // handed to the chart.
        LineDataSet set = new LineDataSet(new ArrayList<>(points), label);
        set.setColor(color);
        chart.setData(new LineData(set));
        chart.invalidate();
    }

    @Override
    public void onDeviceLiveHR(int heartRate) {
        // The latest rate is kept for the save, so onMeasureStop stores the last value reported.
        this.heartRate = heartRate;
        runOnUiThread(() -> tvHeartNumber.setText(heartRate + ""));
    }

    @Override
    public void onMeasureStop() {
        // The ticker stops here, which freezes the elapsed display.
        handler.removeCallbacks(ticker);
        tvMeasureDeviceStatus.setText(R.string.ecg_measure_stopped);
        // stopped is set before saving, so a failed save leaves the button in retry mode.
        stopped = true;
        saveEcg.setHeartRate(heartRate);
        // Relies on onMeasureStart having set startTime earlier in the session.
        saveEcg.setStartTime(timeFormat.format(startTime));
        saveEcg.setEndTime(timeFormat.format(new Date()));
        saveEcgData();
    }

    @Override
    public void onDataSyncSuccess() {
    }

    @Override
    public void onDataSyncFail() {
    }

    /** 保存测量记录 */
    private void saveEcgData() {
        Map<String, String> map = new HashMap<>();
        map.put("PatientId", "" + saveEcg.getPatientId());
        map.put("PhysicalState", "" + saveEcg.getPhysicalState());
        map.put("Feel", "" + saveEcg.getFeel());
        map.put("Pulse", "" + saveEcg.getPulse());
        map.put("MeasurePosition", "" + saveEcg.getMeasurePosition());
        map.put("HeartRate", "" + saveEcg.getHeartRate());
        map.put("Source", "" + saveEcg.getSource());
        map.put("StartTime", saveEcg.getStartTime());
        map.put("EndTime", saveEcg.getEndTime());
        // Optional fields are sent only when not null. The required ones above are always sent,
        // built as text by concatenation.
        String[][] optional = {{"HighPressure", saveEcg.getHighPressure()}, {"LowVoltage", saveEcg.getLowVoltage()},
                {"PressureMeasureTime", saveEcg.getPressureMeasureTime()}, {"SugarType", saveEcg.getSugarType()},
                {"SugarValue", saveEcg.getSugarValue()}, {"SugarMeasureTime", saveEcg.getSugarMeasureTime()}};
        for (String[] field : optional) {
            if (field[1] != null) {
                map.put(field[0], field[1]);
            }
        }
        loading(true);
        MyApplication.getInstance().getMyOkHttp().post().url(HttpUrl.SaveEcgData).params(map).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<Integer>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Integer> response) {
                        loading(false);
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        // The new record id is posted under the Freshrecode tag.
                        // TestResultActivity then gets the id and the patient sex, and this screen
                        // finishes.
                        RxBus.get().post("Freshrecode", response.getData());
                        Intent intent = new Intent(HeartTestActivity.this, TestResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("PatientSex", saveEcg.getPatientSex());
                        bundle.putInt("EcgDataId", response.getData());
                        intent.putExtras(bundle);
                        toActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        loading(false);
                        // On failure the screen stays open, and because stopped is true the button
                        // retries the save.
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(ticker);
        // Removes the ticker and releases the SDK whether or not a measurement finished.
        WenxinSDK.release(this);
    }
}
