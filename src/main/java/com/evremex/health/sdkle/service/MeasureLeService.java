/*
 * Bound Android service that finds a measuring device over Bluetooth LE by name prefix, connects
 * and subscribes to its notifications, then turns the incoming 20-byte packets into PCG and ECG
 * slices. Each slice is filtered, shown live through a listener, used for heart rate and appended
 * to a local text file. Control runs from the binder's checkDevice through searchDevice,
 * connectDevice and the start command to onLeFwStarted. That method starts a reader thread
 * draining byteQueue and a one-second tick that records the gain and sends keepalives. Every
 * sliceSeconds * 1000 samples, or on a data-begin packet, the current phase is closed: its files
 * are zipped, uploaded and deleted in the background, and a new phase begins. stopCollect sends
 * the stop command, disconnects and closes the last phase; the reader loop, the tick and the
 * notify callback all share the buffers and flags below.
 */
package com.evremex.health.sdkle.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import ble.BleUuids;
import ble.PacketDecoder;
import ble.WaveSlice;

import api.ApiClient;
import api.RecordApi;

import security.ApiSignUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.evremex.health.sdkle.WenxinSDKConfig;
import com.evremex.health.sdkle.WxSdkMeasureListener;
import com.evremex.health.sdkle.core.CollectPosition;
import com.evremex.health.sdkle.core.LimitedSizeQueue;
import com.evremex.health.sdkle.core.WaveLineData;
import com.evremex.health.sdkle.core.WxCoreInterface;
import com.evremex.health.sdkle.http.ResultBean;
import com.evremex.health.sdkle.http.request.CollectContext;
import com.evremex.health.sdkle.http.request.DeviceAppInfo;
import com.evremex.health.sdkle.http.request.DeviceFwInfo;
import com.evremex.health.sdkle.http.request.RecordExtendedData;
import com.evremex.health.sdkle.http.request.RecordUploadRequestBody;
import com.evremex.health.sdkle.utils.RxJavaUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeasureLeService extends Service {
    private static final String TAG = "WenxinSdkLe-Service";
    // number of samples in one slice
    private static final int SLICE_LEN = 256;
    /**
     * Length of the PCG and ECG staging arrays; each packet adds 8 samples and a slice removes 256
     * as soon as 256 are held, so the index never passes 256.
     */
    private static final int BUFFER_LEN = 2048;

    private BluetoothClient bluetoothClient;
    private final WxCoreInterface coreInterface = WxCoreInterface.getInstance();
    /**
     * True from onSearchStarted until a match is taken or the scan ends; searchDevice ignores
     * calls while it is set.
     */
    private volatile boolean searching = false;
    /**
     * Set only after the start command is written; it keeps the reader loop running and gates the
     * gain, stop and keepalive commands and the onDisconnected report.
     */
    private volatile boolean measuring = false;
    private volatile boolean liveEnabled = true;
    /**
     * 1-based number of the current phase; it goes into record names, the upload's slice index and
     * its "p" phase tag.
     */
    private volatile int phaseIndex = 1;
    /**
     * Samples written to the current phase's .ppd file; compared against sliceSeconds * 1000 and
     * reset on each phase switch.
     */
    private volatile int sliceDataCount = 0;
    /**
     * Phase length in seconds; at the fixed 1000 Hz rate, 60 means a phase ends after about 60000
     * samples.
     */
    private int sliceSeconds = 60;
    private BluetoothDevice device;
    private String deviceSn;
    private String deviceFw;
    private int battery;
    /**
     * Sent to the device at start and appended to gainValues once per tick, so each phase's .ext
     * file holds one value per second.
     */
    private int gain = 150;
    private CompositeDisposable disposables;
    /**
     * Filled byte by byte by the notify callback and drained 20 bytes at a time by the reader
     * loop.
     */
    private ConcurrentLinkedQueue<Byte> byteQueue;
    private List<Float> gainValues;
    private volatile int bufferIndex;
    private volatile int sliceCounter;
    private float[] pcgBuffer;
    private float[] ecgBuffer;
    /**
     * Sliding window of the most recent 15 * 1024 = 15360 transformed ECG samples, passed as a
     * whole to the heart-rate calculation.
     */
    private LimitedSizeQueue<Float> ecgHistory;
    private WaveLineData waveData;
    /**
     * Total samples sliced in the session; unlike sliceDataCount it is not reset per phase, so the
     * live-push and heart-rate schedules run across phase switches.
     */
    private volatile long sampleCount;
    private String ppdPath;
    private String extPath;
    /**
     * Shared by every phase of one session so the uploads can be grouped; set once in
     * prepareSaveFiles.
     */
    private String groupId;
    private String recordPrefix;
    private String recordName;
    private Date startTime;
    private String collectPosition = CollectPosition.O.getValue();
    private int recordSeconds = 60;
    private WxSdkMeasureListener measureListener = null;
    private BleConnectStatusListener connectStatusListener;

    public MeasureLeService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder per bind, but each one acts on this same service instance and its state.
        return new MeasureBinder();
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate() called");
        super.onCreate();
        bluetoothClient = new BluetoothClient(this);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy() called");
        super.onDestroy();
        disposeTasks();
        // A session that was never stopped ends here: the reader loop runs only while measuring,
        // and the device is released.
        if (measuring) {
            measuring = false;
            bluetoothClient.disconnect(device.getAddress());
        }
    }

    // 客户端与服务端断开连接时The system calls this method when all clients have disconnected from a particular interface published by the service.
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class MeasureBinder extends Binder {
        public void setListener(WxSdkMeasureListener listener) {
            // Search, connect and data callbacks call this listener directly, so it is set before
            // checkDevice.
            measureListener = listener;
        }

        public void setSliceDuration(int duration) {
            Log.d(TAG, "setRecordSliceDuration() called with: duration = [" + duration + "]");
            // Read on every slice write, so a change also shortens or lengthens the phase already
            // in progress.
            sliceSeconds = duration;
        }

        public void checkDevice() {
            Log.d(TAG, "checkWenxinDevice() called");
            // Only starts a scan; a matching device is connected and measuring starts without
            // further calls.
            searchDevice();
        }

        public void stopCollect() {
            Log.d(TAG, "stopCollect() called");
            if (!measuring) { return; }
            if (null == device || StringUtils.isEmpty(device.getAddress())) { return; }

            // Sent while measuring is still true, because sendLeFwStop returns early otherwise.
            sendLeFwStop();
            bluetoothClient.unnotify(device.getAddress(), BleUuids.NOTIFY_SERVICE, BleUuids.NOTIFY_CHARACTER,
                    code -> Log.d(TAG, "stopCollect: unnotify returns code: " + code)
            );
            // The stop asks for this disconnect, so the status listener goes first: the measure
            // listener hears onMeasureStop, not onDisconnected.
            bluetoothClient.unregisterConnectStatusListener(device.getAddress(), connectStatusListener);
            bluetoothClient.disconnect(device.getAddress());

            // The gain values gathered since the last phase switch become the final phase's .ext
            // data.
            float[] phaseData = new float[gainValues.size()];
            for (int i=0; i<gainValues.size(); i++) {
                phaseData[i] = gainValues.get(i);
            }
            gainValues.clear();
            Date phaseStartTime = startTime;
            startTime = new Date();

            // 存到本地 并上传
            saveAndSyncRecord(phaseStartTime, phaseIndex, recordName, ppdPath, extPath, phaseData, sliceDataCount);

            // Measuring stays true for one more second; then the reader and tick tasks are
            // disposed and the flag cleared, which ends the reader loop before onMeasureStop is
            // sent.
            Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxJavaUtils.switchObservableSchedulers())
                    .subscribe((delay) -> {
                        disposeTasks();
                        measuring = false;
                        measureListener.onMeasureStop();
                    });
        }

        public void setLiveEnabled(boolean enabled) {
            // Only the onDeviceLiveData push depends on this; files, heart rate and uploads
            // continue either way.
            liveEnabled = enabled;
        }
    }

    /**
     * Nulls the composite after disposing it; updateLiveHeartRate checks for null, so no new
     * heart-rate task starts until prepareReceiveBuffers creates the next one.
     */
    private void disposeTasks() {
        if (null != disposables) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
            disposables = null;
        }
    }

    private void searchDevice() {
        Log.d(TAG, "searchMeasureDevice() called");
        if (measuring || searching) {
            return;
        }

        // LE scan of 8000 ms, repeated twice, unless a match stops it first.
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(8000, 2).build();
        bluetoothClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                // Cleared so onSearchStopped can tell whether this scan found a match.
                device = null;
                searching = true;
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                if (null != result && null != result.device) {
                    String name = result.device.getName();
                    // The first device whose name, lower-cased with the root locale, starts with
                    // the fixed prefix is taken; the scan stops and connecting begins immediately.
                    if (!StringUtils.isEmpty(name) && name.toLowerCase(Locale.ROOT).startsWith("rfstar")) {
                        device = result.device;
                        bluetoothClient.stopSearch();
                        searching = false;
                        measureListener.onDeviceFound();
                        connectDevice();
                    }
                }
            }

            @Override
            public void onSearchStopped() {
                searching = false;
                // Not-found is reported only when no matching device was set during this scan.
                if (null == device) {
                    measureListener.onDeviceNotFound();
                }
            }

            @Override
            public void onSearchCanceled() {
                searching = false;
            }
        });
    }

    private void registerConnectStatus() {
        if (null == device) { return; }
        // One listener at a time: the one of an earlier session that was not stopped goes first.
        if (null != connectStatusListener) {
            bluetoothClient.unregisterConnectStatusListener(device.getAddress(), connectStatusListener);
        }
        connectStatusListener = new BleConnectStatusListener() {
            @Override
            public void onConnectStatusChanged(String mac, int status) {
                // 16: connected, 32: disconnected
                if (16 == status) {
                    measureListener.onConnected();
                } else if (32 == status && measuring) {
                    measureListener.onDisconnected();
                }
            }
        };
        bluetoothClient.registerConnectStatusListener(device.getAddress(), connectStatusListener);
    }

    private void handleDataBegin() {
        Log.d(TAG, "handleCmdDataBegin() called");

        // sampleCount is 0 until the first full slice, so a data-begin packet at the very start
        // keeps phase 1 instead of closing an empty one.
        if (0 == sampleCount) { return; }

        switchRecordFile();
    }

    /**
     * Synchronized with onSampleTick so no gain value is added between copying gainValues and
     * clearing it; it is called from the reader thread.
     */
    private synchronized void switchRecordFile() {
        Log.d(TAG, "switchToAnotherRecordFile() called");

        // 把当前保存的 保存到本地 并上传 之后重置下面的值
        float[] phaseData = new float[gainValues.size()];
        for (int i=0; i<gainValues.size(); i++) {
            phaseData[i] = gainValues.get(i);
        }
        gainValues.clear();
        // The finished phase's names and paths are captured before they are replaced, because the
        // save runs later on another thread.
        int savedPhaseIndex = phaseIndex;
        String savedRecordName = recordName;
        String savedPpdPath = ppdPath;
        String savedExtPath = extPath;
        Date savedStartTime = startTime;
        startTime = new Date();
        saveAndSyncRecord(savedStartTime, savedPhaseIndex, savedRecordName, savedPpdPath, savedExtPath, phaseData, sliceDataCount);

        phaseIndex++;
        // The new name uses the new phase's start time; for example, a phase-1 name ending "_p1"
        // is followed by one with a later timestamp ending "_p2".
        recordName = recordPrefix + TimeUtils.date2String(startTime, "yyyyMMddHHmmss") + "_p" + phaseIndex;
        ppdPath = WenxinSDKConfig.getDataFolder() + File.separator + recordName + ".ppd";
        extPath = WenxinSDKConfig.getDataFolder() + File.separator + recordName + ".ext";
        // sampleCount is kept, so live and heart-rate timing is not restarted by a phase switch.
        sliceDataCount = 0;
    }

    private void connectDevice() {
        Log.d(TAG, "connectMeasureDevice() called");
        if (measuring) {
            return;
        }
        if (null == device || StringUtils.isEmpty(device.getAddress())) {
            return;
        }
        // Queues, buffers, the task composite and file names are ready before connecting, because
        // the notify callback and onLeFwStarted use them at once.
        prepareReceiveBuffers();
        prepareSaveFiles();
        registerConnectStatus();

        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(2)  //连接如果失败重试2次
                .setConnectTimeout(30000)  //连接超时30s
                .setServiceDiscoverRetry(2) //发现服务如果失败重试2次
                .setServiceDiscoverTimeout(3000)  //发现服务超时3s
                .build();
        bluetoothClient.connect(device.getAddress(), options, (code, data) -> {
            // Code 0 means connected with services discovered; only then are notifications
            // subscribed and the start command sent.
            if (code == 0) {

                bluetoothClient.notify(device.getAddress(), BleUuids.NOTIFY_SERVICE, BleUuids.NOTIFY_CHARACTER, new BleNotifyResponse() {
                    @Override
                    public void onResponse(int code) {
                        Log.d(TAG, "notify onResponse: code = " + code);
                    }

                    @Override
                    public void onNotify(UUID service, UUID character, byte[] value) {
                        // Notifications may split or join packets, so bytes are queued one at a
                        // time and the reader regroups them into 20-byte packets.
                        if (service.equals(BleUuids.NOTIFY_SERVICE) && character.equals(BleUuids.NOTIFY_CHARACTER)) {
                            for (Byte b : value) {
                                byteQueue.offer(b);
                            }
                        }
                    }
                });

                // ask the device to start collecting.
                sendLeFwStart();
            } else {
                measureListener.onConnectFail();
            }
        });
    }

    private void sendLeFwStart() {
        Log.d(TAG, "notifyLeFwToStart() called: " + device.getAddress());
        // Guard against a second start while a session is running.
        if (measuring) {
            return;
        }
        if (null == device || StringUtils.isEmpty(device.getAddress())) { return; }
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                coreInterface.genDeviceLeStartCmd(),
                this::onLeFwStarted);
    }

    /**
     * Result of the start-command write; a failed write is reported as a connect failure, and the
     * link stays as it is.
     */
    private void onLeFwStarted(int code) {
        if (code != 0) {
            measureListener.onConnectFail();
            return;
        }
        // Set before the gain command and the reader loop, since sendLeFwGain returns early and
        // the loop exits while it is false.
        measuring = true;
        sendLeFwGain(gain);

        // The reader loop holds one worker thread for the whole session; the Single completes only
        // when measuring turns false.
        disposables.add(
                Single.fromCallable(() -> handleReceivedBytes())
                .compose(RxJavaUtils.switchSingleSchedulers())
                .subscribe(
                    (result) -> Log.d(TAG, "create thread to run handleReceivedBytes()."),
                    (e) -> Log.e(TAG, Log.getStackTraceString(e))
                ));
        // Each one-second tick sends a keepalive and records the current gain for the phase's .ext
        // data.
        disposables.add(
                Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxJavaUtils.switchObservableSchedulers())
                .subscribe(this::onSampleTick));
    }

    private void sendLeFwGain(int gain) {
        Log.d(TAG, "notifyLeFwGain() called with: gain = [" + gain + "]");
        if (!measuring) { return; }
        if (null == device || StringUtils.isEmpty(device.getAddress())) { return; }
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                coreInterface.genDeviceLeGainCmd(gain),
                MeasureLeService::logFwGain);
    }

    private static void logFwGain(int code) {
        Log.d(TAG, "notifyLeFwGain(): " + code);
    }

    private void sendLeFwStop() {
        Log.d(TAG, "notifyLeFwStop() called");
        if (!measuring) { return; }
        if (null == device || StringUtils.isEmpty(device.getAddress())) { return; }
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                coreInterface.genDeviceLeStopCmd(),
                MeasureLeService::logFwStop);
    }

    private static void logFwStop(int code) {
        Log.d(TAG, "notifyLeFwStop(): " + code);
    }

    private void sendLeAlive() {
        if (!measuring) { return; }
        if (null == device || StringUtils.isEmpty(device.getAddress())) { return; }
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                coreInterface.genDeviceLeAliveCmd(),
                MeasureLeService::logFwAlive);
    }

    /**
     * Only failed keepalive writes are logged, to keep the per-second tick quiet.
     */
    private static void logFwAlive(int code) {
        if (code != 0) {
            Log.e(TAG, "notifyLeFwAlive(): " + code);
        }
    }

    /**
     * Each packet is 20 bytes: byte 0 is the command and byte 1 a wrapping sequence number. A
     * repeated number (1) or a gap (2) is only logged, and the packet is still handled; for
     * example, 127 followed by -128 counts as in order because (byte) (127 + 1) is -128.
     */
    private boolean handleReceivedBytes() {
        Log.d(TAG, "handleReceivedBytes() called");

        byte curSequenceNumber, lastSequenceNumber = 0;
        boolean firstReceived = true;
        int validResult = 0;
        while (measuring) {
            if (null == byteQueue) { return false; }
            // Waits until a full packet is queued.
            if (byteQueue.size() < 20) { continue; }
            byte[] dataPacket = new byte[20];
            for (int i=0; i<dataPacket.length; i++) {
                // Only this thread polls, so the 20 bytes counted above are all still there.
                dataPacket[i] = byteQueue.poll();
            }
            curSequenceNumber = dataPacket[1];
            if (firstReceived) {
                firstReceived = false;
                validResult = 0;
            } else {
                if (lastSequenceNumber == curSequenceNumber) {
                    validResult = 1;
                } else if (curSequenceNumber != (byte) (lastSequenceNumber + 1)) {
                    validResult = 2;
                } else {
                    validResult = 0;
                }
            }
            if (validResult != 0) {
                Log.e(TAG, "handleReceivedBytes: lastSequenceNumber = " + lastSequenceNumber +
                        ", curSequenceNumber = " + curSequenceNumber + ", validResult = " + validResult);
            }
            lastSequenceNumber = curSequenceNumber;

            // Commands not listed are ignored; 110 marks the start of a data block, so the phase
            // may be closed before that packet's samples are stored.
            byte cmd = dataPacket[0];
            switch (cmd) {
                case 108 -> {
                    String firmware = BleUuids.parseString(dataPacket);
                    deviceFw = firmware;
                    measureListener.onDeviceFW(firmware);
                }
                case 104 -> {
                    int currentBattery = BleUuids.parseBattery(dataPacket);
                    if (currentBattery >= 0) {
                        battery = currentBattery;
                        measureListener.onDeviceLiveBattery(currentBattery);
                    }
                }
                case 106 -> {
                    String serialNumber = BleUuids.parseString(dataPacket);
                    deviceSn = serialNumber;
                    measureListener.onDeviceSN(serialNumber);
                }
                case 97 -> measureListener.onMeasureStart();
                case 110 -> {
                    handleDataBegin();
                    handleDataPacket(dataPacket);
                }
                case 100 -> handleDataPacket(dataPacket);
            }
        }
        return true;
    }

    /**
     * Resets all per-session receive state; called from connectDevice before each connection, so
     * nothing from a previous session leaks into the new one.
     */
    private void prepareReceiveBuffers() {
        Log.d(TAG, "prepareToReceiveData() called");
        disposeTasks();
        disposables = new CompositeDisposable();

        if (null != byteQueue) {
            byteQueue.clear();
            byteQueue = null;
        }
        byteQueue = new ConcurrentLinkedQueue<>();

        if (null != gainValues) {
            gainValues.clear();
        } else {
            gainValues = new ArrayList<>();
        }

        bufferIndex = 0;
        sliceCounter = 0;
        pcgBuffer = new float[BUFFER_LEN];
        ecgBuffer = new float[BUFFER_LEN];

        if (null != ecgHistory) {
            ecgHistory.clear();
            ecgHistory = null;
        }
        ecgHistory = new LimitedSizeQueue<>(15 * 1024);

        sampleCount = 0;
        if (null != waveData) {
            waveData.PCG.clear();
            waveData.ECG.clear();
            waveData = null;
        }
        waveData = new WaveLineData();

        coreInterface.iirFilterInit();
    }

    /**
     * Names come from the first 8 characters of the Android ID and the session start time: groupId
     * is "rg" + id + time, and the first record is "rcd" + id + time + "_p1", stored as .ppd and
     * .ext in the SDK data folder.
     */
    private void prepareSaveFiles() {
        Log.d(TAG, "prepareToSaveData() called");

        sliceDataCount = 0;
        phaseIndex = 1;

        startTime = new Date();
        String datePart = TimeUtils.date2String(startTime, "yyyyMMddHHmmss");
        String androidIdPart = DeviceUtils.getAndroidID().substring(0, 8);
        groupId = "rg" + androidIdPart + datePart;
        recordPrefix = "rcd" + androidIdPart;
        recordName = recordPrefix + datePart + "_p" + phaseIndex;
        ppdPath = WenxinSDKConfig.getDataFolder() + File.separator + recordName + ".ppd";
        extPath = WenxinSDKConfig.getDataFolder() + File.separator +  recordName + ".ext";
    }

    /**
     * The tick number is not used; synchronized with switchRecordFile so each gain value lands in
     * exactly one phase.
     */
    private synchronized void onSampleTick(long tick) {
        sendLeAlive();

        gainValues.add((float) gain);
    }

    /**
     * 解析蓝牙数据包
     */
    private void handleDataPacket(byte[] data) {
        if (null == data || data.length < 20) {
            return;
        }

        byte[] bytes1 = Arrays.copyOfRange(data, 2, 11);
        byte[] bytes2 = Arrays.copyOfRange(data, 11, 20);
        int[] pcgSamples = new int[4];    // PCG
        int[] ecgSamples = new int[4];    // ECG

        PacketDecoder.unpack(bytes1, pcgSamples, ecgSamples);
        for (int i=0; i<4; i++) {
            pcgBuffer[bufferIndex] = pcgSamples[i];
            ecgBuffer[bufferIndex] = ecgSamples[i];
            bufferIndex++;
        }

        PacketDecoder.unpack(bytes2, pcgSamples, ecgSamples);
        for (int i=0; i<4; i++) {
            pcgBuffer[bufferIndex] = pcgSamples[i];
            ecgBuffer[bufferIndex] = ecgSamples[i];
            bufferIndex++;
        }

        if (bufferIndex < SLICE_LEN) { return; }

        WaveSlice slice = new WaveSlice(SLICE_LEN);
        slice.sliceIndex = sliceCounter;
        sliceCounter++;

        System.arraycopy(pcgBuffer, 0, slice.pcg, 0, SLICE_LEN);
        System.arraycopy(ecgBuffer, 0, slice.ecg, 0, SLICE_LEN);
        // Drops the 256 sliced samples; copyOfRange up to BUFFER_LEN zero-pads past the end, so
        // the arrays stay 1792 long after the first slice.
        pcgBuffer = Arrays.copyOfRange(pcgBuffer, SLICE_LEN, BUFFER_LEN);
        ecgBuffer = Arrays.copyOfRange(ecgBuffer, SLICE_LEN, BUFFER_LEN);
        bufferIndex -= SLICE_LEN;

        // ecg low pass filter
        for (int i=1; i<254; i+=2) {
            slice.ecg[i] = (slice.ecg[i-1] + slice.ecg[i+1]) / 2;
        }
        slice.ecg[255] = slice.ecg[254];

        // filterPcg gets the raw PCG before transform is applied to all three arrays below.
        System.arraycopy(coreInterface.filterPcg(slice.pcg, 0, SLICE_LEN),
                0, slice.pcgFiltered, 0, SLICE_LEN);

        // Samples 0, 8, ..., 248, which is 32 per slice, are added to the live wave data.
        for (int i=0; i<SLICE_LEN; i++) {
            slice.ecg[i] = PacketDecoder.transform(slice.ecg[i]);
            slice.pcg[i] = PacketDecoder.transform(slice.pcg[i]);
            slice.pcgFiltered[i] = PacketDecoder.transform(slice.pcgFiltered[i]);

            if (i % 8 == 0) {
                waveData.PCG.add(slice.pcgFiltered[i]);
                waveData.ECG.add(slice.ecg[i]);
            }
        }

        // push live wave data every 512 samples
        if (liveEnabled && sampleCount % 512 == 0) {
            measureListener.onDeviceLiveData(waveData.getPCG(), waveData.getECG(), waveData.getPCG().length);
        }
        sampleCount += SLICE_LEN;

        for (int i=0; i<SLICE_LEN; i++) {
            ecgHistory.add(slice.ecg[i]);
        }
        // The first heart rate comes after 20 slices (5120 samples), then every fourth slice; the
        // input grows from 5120 up to the 15360-sample window.
        if (sampleCount >= 5120 && sampleCount % 1024 == 0) {
            float[] hrEcg = new float[ecgHistory.size()];
            for (int i = 0; i < hrEcg.length; i++) {
                hrEcg[i] = ecgHistory.get(i);
            }
            updateLiveHeartRate(hrEcg, 0, hrEcg.length);
        }

        writeSliceToFile(slice);
    }

    /**
     * Each sample becomes 14 characters: 3 hex digits of PCG and of ECG, then a sign digit (1 for
     * negative) plus 3 hex digits for filtered PCG and auxiliary; for example, -26 is written as
     * "101a". Values are truncated to int first.
     */
    private void writeSliceToFile(WaveSlice slice) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i< SLICE_LEN; i++) {
            sb.append(String.format("%03x", (int) slice.pcg[i]));
            sb.append(String.format("%03x", (int) slice.ecg[i]));
            sb.append(slice.pcgFiltered[i] < 0 ? String.format("1%03x", (0 - (int) slice.pcgFiltered[i])) : String.format("0%03x", (int) slice.pcgFiltered[i]));
            sb.append(slice.auxiliary[i] < 0 ? String.format("1%03x", (0 - (int) slice.auxiliary[i])) : String.format("0%03x", (int) slice.auxiliary[i]));
        }
        FileIOUtils.writeFileFromString(ppdPath, sb.toString(), true);

        sliceDataCount += SLICE_LEN;
        // sliceDataCount grows by 256, so with 60 seconds the switch happens at 60160 samples,
        // after 235 slices, because 234 slices give only 59904.
        if (sliceDataCount >= sliceSeconds * 1000) {
            switchRecordFile();
        }
    }

    /**
     * Everything about the finished phase comes in as parameters, so a later phase switch cannot
     * change what is saved; the outcome is only logged, and the listener hears about the upload
     * itself.
     */
    private void saveAndSyncRecord(Date startTime, int savedPhaseIndex, String savedRecordName,
                                   String savedPpdPath, String savedExtPath, float[] phaseData, int savedDataCount) {
        Log.d(TAG, "saveAndSyncRecord() called with: savedSliceIndex = [" + savedPhaseIndex + "]");

        // The archive sits beside the .ppd file with the same base name.
        final String zipPath = savedPpdPath.replace(".ppd", ".zip");
        List<String> fileList = new ArrayList<>();
        fileList.add(savedPpdPath);
        fileList.add(savedExtPath);

        // Order matters: write ".ext", zip ".ppd" and ".ext", then build the body, which deletes
        // both source files, then upload the zip. Deleting before zipping would leave the archive
        // empty. A failed write or zip ends the chain there, before the delete.
        Single.fromCallable(() -> writeExtData(savedExtPath, phaseData))
                .compose(RxJavaUtils.switchSingleSchedulers())
                .doOnSubscribe((it) -> Log.d(TAG, "syncCollectedData: saving extended data..."))
                .observeOn(Schedulers.io())
                .flatMap((written) -> written ? Single.fromCallable(() -> ZipUtils.zipFiles(fileList, zipPath))
                        : Single.<Boolean>error(new IOException("cannot write " + savedExtPath)))
                .doOnSubscribe((it) -> Log.d(TAG, "syncCollectedData(): zipping " + zipPath))
                .observeOn(Schedulers.io())
                .flatMap((zipped) -> zipped ? Single.fromCallable(() -> genRequestBody(startTime, savedPhaseIndex, savedRecordName, savedPpdPath, savedExtPath, savedDataCount))
                        : Single.<RecordUploadRequestBody>error(new IOException("cannot zip " + zipPath)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((it) -> Log.d(TAG, "syncCollectedData(): uploading " + zipPath))
                .observeOn(Schedulers.io())
                .flatMap((requestBody) -> Single.fromCallable(() -> uploadRecordNow(requestBody, zipPath)))
                .subscribe(
                        (result) -> Log.d(TAG, "syncCollectedData: result = " + result),
                        (e) -> Log.e(TAG, Log.getStackTraceString(e))
                );
    }

    private Boolean writeExtData(String savedExtPath, float[] phaseData) throws Exception {
        return saveExtDataFile(savedExtPath, phaseData);
    }

    private Boolean uploadRecordNow(RecordUploadRequestBody body, String path) throws Exception {
        return uploadRecord(body, path);
    }

    /**
     * The JSON is an array with one element named "gain", a value of 1.0 and the per-second gain
     * values of the phase.
     */
    private boolean saveExtDataFile(String path, float[] phaseData) {
        Log.d(TAG, "saveExtDataFile() called");

        RecordExtendedData[] extendedData = new RecordExtendedData[1];
        extendedData[0] = new RecordExtendedData("gain", 1.0f, phaseData);

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(extendedData);
        return FileIOUtils.writeFileFromString(path, json);
    }

    /**
     * Deleting both sources here is safe only because the zip already exists. Firmware, serial
     * number and battery are read when the body is built, so they reflect the latest packets, not
     * the phase's start.
     */
    private RecordUploadRequestBody genRequestBody(Date startTime, int savedPhaseIndex, String savedRecordName,
                                                   String savedPpdPath, String savedExtPath, int savedDataCount) {
        Log.d(TAG, "genRequestBody() called with: savedSliceIndex = [" + savedPhaseIndex + "]");

        FileUtils.delete(savedPpdPath);
        FileUtils.delete(savedExtPath);

        CollectContext context = new CollectContext();
        context.setCollectPos(WenxinSDKConfig.getCollectPosition());

        RecordUploadRequestBody body = new RecordUploadRequestBody();
        body.setGroupId(groupId);
        body.setRecordId(savedRecordName);
        body.setPatientId(WenxinSDKConfig.getPatientId());
        body.setCollectContext(context);
        body.setCollectMode(1);
        body.setSampleRatePcg(1000);
        body.setSampleRateEcg(1000);
        body.setAppVersion(WenxinSDKConfig.getAppVersionName());

        DeviceAppInfo appInfo = new DeviceAppInfo();
        body.setDeviceAppInfo(appInfo);

        DeviceFwInfo fwInfo = new DeviceFwInfo();
        fwInfo.setDeviceFW(deviceFw);
        fwInfo.setDeviceSN(deviceSn);
        fwInfo.setBattery(battery);
        body.setDeviceFwInfo(fwInfo);

        body.setDataCount(savedDataCount);
        body.setSliceIndex(savedPhaseIndex);
        body.setSliceReason(0);
        body.setAnalysisResult("");
        body.setPhase("p" + savedPhaseIndex);
        body.setCollectTime(startTime.getTime());
        body.setIsReUpload(0);
        body.setRegisterSource(WenxinSDKConfig.getRegisterSource());
        return body;
    }

    /**
     * Returns true as soon as the request is subscribed; the real result reaches the listener
     * later. The zip is deleted after any server response, but kept when the request fails.
     */
    private boolean uploadRecord(RecordUploadRequestBody body, String recordPath)
            throws NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException {
        Map header = new HashMap<>();
        header.put("appid", WenxinSDKConfig.getAppId());
        header.put("apiname", "0b86751548a54aec307750cad5590482");
        // The signature is derived from the app key, app id and the same apiname value sent in the
        // header.
        header.put("signature", ApiSignUtils.sign(WenxinSDKConfig.getAppKey(), WenxinSDKConfig.getAppId(), "0b86751548a54aec307750cad5590482"));
        // The request metadata is sent as a text form part built from the body's toString.
        RequestBody rqBody = RequestBody.create(body.toString(), MediaType.parse("multipart/form-data"));

        File recordFile = new File(recordPath);
        // 使用RequestBody封装文件
        RequestBody requestFile = RequestBody.create(recordFile, MediaType.parse("multipart/form-data"));

        // 使用MultipartBody.Part封装文件
        MultipartBody.Part formFile = MultipartBody.Part.createFormData("record_file", recordFile.getName(), requestFile);
        Observable<ResultBean> observable = ApiClient.getInstance().create(RecordApi.class).uploadRecord(WenxinSDKConfig.getPatientId(), header, rqBody, formFile);

        observable.compose(RxJavaUtils.switchObservableSchedulers())
                .subscribe(
                        (result) -> {
                            Log.d(TAG, "uploadCollectRecord: " + result.getResultCode() + ", " + result.getResultMessage());
                            Single.fromCallable(() -> FileUtils.delete(recordPath))
                                    .compose(RxJavaUtils.switchSingleSchedulers())
                                    .subscribe((deleted) -> Log.d(TAG, "remove useless data after data synced."));
                            // Only result code 10000 counts as a successful sync.
                            if (result.getResultCode() == 10000) {
                                measureListener.onDataSyncSuccess();
                            } else {
                                measureListener.onDataSyncFail();
                            }
                        },
                        (e) -> {
                            Log.e(TAG, "uploadCollectRecord: " + Log.getStackTraceString(e));
                            measureListener.onDataSyncFail();
                        }
                );
        return true;
    }

    /**
     * Skipped once the session is stopping; the task joins the composite so disposeTasks cancels a
     * result still pending.
     */
    private void updateLiveHeartRate(float[] ecg, int offset, int length) {
        if (!measuring || null == disposables) { return; }
        disposables.add(Single.fromCallable(() -> calcHeartRate(ecg, offset, length))
                        .compose(RxJavaUtils.switchSingleSchedulers())
                        .subscribe(this::notifyLiveHeartRate));
    }

    private Integer calcHeartRate(float[] ecg, int offset, int length) throws Exception {
           return coreInterface.calcHeartRate(ecg, offset, length);
    }

    private void notifyLiveHeartRate(Integer hr) {
        measureListener.onDeviceLiveHR(hr);
    }
}
