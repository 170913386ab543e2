/*
 * Runs one BLE measurement session of heart sound (PCG) and ECG data as a bound Android service,
 * then packages and uploads what it recorded. startMeasure resets the per-session fields, names
 * the record files and connects; the connect callback enables notifications and writes the start
 * command, and only a successful write sets collecting and starts the worker, the one-second timer
 * and the gain command. The worker cuts the notified byte stream into 20-byte frames and turns
 * data frames into 256-sample slices, which are posted on the EventBus, checked for heart rate and
 * appended to the .ppd file. stopMeasure stops the device and ends the loop, then saves gains to
 * .ext, zips both files, deletes them and uploads the zip, reporting every outcome as a numbered
 * BusEvent.
 */
package com.evremex.health.sdkle.measure;

import event.BusEvent;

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

import com.blankj.utilcode.util.ArrayUtils;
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
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.evremex.health.sdkle.WenxinSDKConfig;
import com.evremex.health.sdkle.core.CollectPosition;
import com.evremex.health.sdkle.core.LimitedSizeQueue;
import com.evremex.health.sdkle.core.WxCoreInterface;
import com.evremex.health.sdkle.http.ResultBean;
import com.evremex.health.sdkle.http.request.CollectContext;
import com.evremex.health.sdkle.http.request.DeviceAppInfo;
import com.evremex.health.sdkle.http.request.DeviceFwInfo;
import com.evremex.health.sdkle.http.request.PatientInfo;
import com.evremex.health.sdkle.http.request.RecordExtendedData;
import com.evremex.health.sdkle.http.request.RecordUploadRequestBody;
import com.evremex.health.sdkle.utils.RxJavaUtils;

import security.ApiSignUtils;
import util.SignalStats;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceLeService extends Service {
    private static final String TAG = "WenxinSdkLe-Service";

    /**
     * Read again from WenxinSDKConfig on every startMeasure, so all commands and listeners of a
     * session use the device configured at its start.
     */
    private BluetoothDevice device;
    private BluetoothClient bluetoothClient;
    private final WxCoreInterface core = WxCoreInterface.getInstance();
    private CompositeDisposable disposables;
    private BleConnectStatusListener connectListener;
    private volatile boolean active = false;
    private volatile boolean collecting = false;        // 设备是否已开始上传数据
    /**
     * Written by the notify callback and drained only by the handleReceivedBytes loop. Each byte
     * is stored boxed, in arrival order, so frames are rebuilt by position alone.
     */
    private ConcurrentLinkedQueue<Byte> byteQueue;      // 蓝牙字节缓存区
    private int gain = 150;      // 上位机设置的当前电极增益值
    private String recordId;        // 当前的记录ID
    private String groupId;         // 当前的记录组ID
    private String ppdPath;     // 当前的数据组ppd数据文件存储路径
    private String extPath;     // 当前的数据组ext数据文件存储路径
    /**
     * Gets one entry per one-second timer tick, so a 60-second session yields about 60 values for
     * the .ext file. saveExtDataFile empties it.
     */
    private List<Float> gainValues;     // 当前的电极增益调整数据
    private float[] pcgBuffer;      // 心音音频数据缓存区
    private float[] ecgBuffer;      // 心电图数据缓存区
    /**
     * Number of samples waiting in pcgBuffer and ecgBuffer; it goes up by 8 per data frame and
     * drops by 256 each time a slice is cut.
     */
    private volatile int bufferCount;   // 心音音频和心电图数据缓存区计数
    private volatile int sliceIndex;    // 当前收集的音频片段计数
    /**
     * Holds at most 15360 ECG values, which is 60 slices of 256; the heart-rate check reads its
     * newest 3072.
     */
    private LimitedSizeQueue<Float> ecgHistory;
    /**
     * Counts samples emitted in slices, so it is always a multiple of 256; the heart-rate schedule
     * is keyed on it.
     */
    private volatile long sampleCount;  // 当前已收集的数据点总数
    private String collectPosition = CollectPosition.O.getValue();  // 数据采集部位
    private int durationSeconds = 60;  // 数据采集时长(秒)
    private Date startTime;     // 开始收集数据的时间戳
    private String deviceFw;    // 设备固件版本号
    private String deviceSn;    // 设备序列号
    private int battery;        // 设备电量
    /**
     * Samples appended to the .ppd file; sent as the record's data count.
     */
    private volatile int dataCount; // 已收集上传的数据点总数

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BusEvent busEvent) {
        // DO NOTHING.
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder works on the same service fields, so two
        // clients share one session.
        return new DeviceLeBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bluetoothClient = new BluetoothClient(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
        // A session that was never stopped ends here: the worker loop runs only while collecting,
        // and the device is released.
        if (collecting) {
            collecting = false;
            bluetoothClient.disconnect(device.getAddress());
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class DeviceLeBinder extends Binder {
        /**
         * Up to two retries each for connecting (30 s timeout) and for service discovery (3 s
         * timeout).
         */
        private final BleConnectOptions bleOptions = new BleConnectOptions.Builder()
                .setConnectRetry(2)
                .setConnectTimeout(30000)
                .setServiceDiscoverRetry(2)
                .setServiceDiscoverTimeout(3000)
                .build();

        public void setCollectPosition(String position) {
            // Read only when the upload request is built, so a change made any time before
            // stopMeasure applies to the current record.
            collectPosition = position;
        }

        // 启动数据收集
        public void startMeasure() {
            device = WenxinSDKConfig.getWenxinDevice();
            // collecting turns true only after the start command succeeds, so this guard blocks a
            // restart during a running session, not during connection.
            if (collecting || device == null || StringUtils.isEmpty(device.getAddress())) {
                return;
            }
            // resetBuffers must come first: it creates the disposables that onFwStartResult adds
            // to, and initRecordFiles sets the paths the worker writes to.
            resetBuffers();
            initRecordFiles();
            registerConnectListener();
            bluetoothClient.connect(device.getAddress(), bleOptions, (code, data) -> onConnected(code, data));
        }

        // 停止数据收集
        public void stopMeasure() {
            Log.d(TAG, "stopCollect() called");
            if (!collecting || device == null || StringUtils.isEmpty(device.getAddress())) {
                return;
            }

            // Must run while collecting is still true, since sendStopCmd returns without writing
            // once it is false.
            sendStopCmd();
            bluetoothClient.unnotify(device.getAddress(), BleUuids.NOTIFY_SERVICE, BleUuids.NOTIFY_CHARACTER,
                    code -> logUnnotifyResult(code));
            bluetoothClient.disconnect(device.getAddress());
            // Cancels the timer, countdown and heart-rate jobs; setting collecting to false next
            // is what ends the worker loop.
            disposeSubscriptions();
            collecting = false;
            // Uses ppdPath, extPath, gainValues and the device fields of this session, so it must
            // run before another startMeasure resets them.
            syncCollectedData();
        }

        private static void logUnnotifyResult(int code) {
            Log.d(TAG, "stopCollect: unnotify returns code: " + code);
        }

        // 设置数据采集时长
        public void setMeasureDuration(int durationSeconds) {
            // Read when the device sends its countdown frame (0x61), so a value set after that has
            // no effect on the running countdown.
            DeviceLeService.this.durationSeconds = durationSeconds;
        }

        /**
         * Stores the gain and, while collecting, also sends it to the device. setGain only stores
         * it; the stored value is sent once when the start command succeeds.
         */
        public void updateGain(int value) {
            Log.d(TAG, "adjustGain() called with: gain = [" + value + "]");
            gain = value;
            if (collecting) {
                notifyGain(value);
            }
        }

        public void setGain(int value) {
            Log.d(TAG, "setGain() called with: gain = [" + value + "]");
            gain = value;
        }

        // 连接设备回调
        private void onConnected(int code, BleGattProfile data) {
            // Zero is success; any other code posts 10206 and nothing else starts.
            if (code == 0) {
                // The descriptor read only logs its result; nothing depends on it.
                bluetoothClient.readDescriptor(device.getAddress(), BleUuids.NOTIFY_SERVICE, BleUuids.NOTIFY_CHARACTER,
                        BleUuids.NOTIFY_DESCRIPTOR, (readCode, descriptor) -> logDescriptorRead(readCode, descriptor));
                bluetoothClient.notify(device.getAddress(),
                        BleUuids.NOTIFY_SERVICE, BleUuids.NOTIFY_CHARACTER,
                        new BleNotifyResponse() {
                            @Override
                            public void onNotify(UUID service, UUID character, byte[] value) {
                                // Bytes of other characteristics are dropped, so only the notify
                                // characteristic feeds the frame queue.
                                if (service.equals(BleUuids.NOTIFY_SERVICE)
                                        && character.equals(BleUuids.NOTIFY_CHARACTER)) {
                                    for (Byte b : value) {
                                        byteQueue.offer(b);
                                    }
                                }
                            }

                            @Override
                            public void onResponse(int code) {
                                Log.d(TAG, "notify onResponse: code = " + code);
                            }
                        });
                // Written without waiting for the notify onResponse, so the start command is not
                // held back by the notification setup.
                sendStartCmd();
            } else {
                EventBus.getDefault().post(new BusEvent(10206));
            }
        }

        private static void logDescriptorRead(int code, byte[] descriptor) {
            Log.d(TAG, "connectWenxinDevice: readDescriptor response code = " + code + ", data = " + descriptor);
        }
    }

    // 初始化数据集所用的文件
    private void initRecordFiles() {
        startTime = new Date();
        // The 14-digit timestamp names everything: groupId is "rg" plus it and recordId is "rcd"
        // plus it plus "_p1"; two sessions started within the same second get the same names and
        // files.
        String startTimeStr = TimeUtils.date2String(startTime, "yyyyMMddHHmmss");
        groupId = "rg" + startTimeStr;
        recordId = "rcd" + startTimeStr + "_p1";
        ppdPath = WenxinSDKConfig.getDataFolder() + File.separator + recordId + ".ppd";
        extPath = WenxinSDKConfig.getDataFolder() + File.separator + recordId + ".ext";
        // Reset here rather than in resetBuffers because it belongs to the record files created
        // below.
        dataCount = 0;
        // A false result and an exception both post 10201; the session still goes on either way.
        Single.fromCallable(() -> createRecordFiles())
                .compose(RxJavaUtils.switchSingleSchedulers())
                .subscribe(
                        result -> postErrorIfFalse(result),
                        err -> postError(err)
                );
    }

    // 创建数据文件
    private Boolean createRecordFiles() throws Exception {
        // && short-circuits, so the .ext file is not attempted once the .ppd file fails.
        return FileUtils.createOrExistsFile(ppdPath)
                && FileUtils.createOrExistsFile(extPath);
    }

    // 在文件创建失败时报错
    private static void postErrorIfFalse(Boolean result) throws Throwable {
        if (!result) {
            EventBus.getDefault().post(new BusEvent(10201));
        }
    }

    // 在文件创建出错时报错
    private static void postError(Throwable err) throws Throwable {
        EventBus.getDefault().post(new BusEvent(10201));
    }

    // 监听设备连接状态变化
    private void registerConnectListener() {
        if (device == null || StringUtils.isEmpty(device.getAddress())) {
            return;
        }
        // One listener at a time: the one of the previous session goes first.
        if (connectListener != null) {
            // Without this each session would add another listener and every status change would
            // be posted once per session.
            bluetoothClient.unregisterConnectStatusListener(device.getAddress(), connectListener);
        }
        connectListener = new BleConnectStatusListener() {
            @Override
            public void onConnectStatusChanged(String address, int status) {
                // Events for other addresses are ignored; the comparison ignores letter case.
                if (device == null || StringUtils.isEmpty(device.getAddress())) {
                    return;
                }
                if (!device.getAddress().equalsIgnoreCase(address)) {
                    return;
                }
                // Only statuses 16 and 32 are handled, logged as connected and disconnected; any
                // other status posts nothing.
                if (16 == status) {
                    Log.d(TAG, "onConnectStatusChanged: STATUS_CONNECTED");
                    EventBus.getDefault().post(new BusEvent(10204));
                } else if (32 == status) {
                    Log.d(TAG, "onConnectStatusChanged: STATUS_DISCONNECTED");
                    EventBus.getDefault().post(new BusEvent(10205));
                }
            }
        };
        bluetoothClient.registerConnectStatusListener(device.getAddress(), connectListener);
    }

    private void resetBuffers() {
        // Cancels any jobs left from a previous session before a new composite is made for this
        // one.
        disposeSubscriptions();
        disposables = new CompositeDisposable();

        if (byteQueue != null) {
            byteQueue.clear();
            byteQueue = null;
        }
        // A fresh queue means bytes left from an earlier session cannot be read as the start of a
        // frame.
        byteQueue = new ConcurrentLinkedQueue<>();

        if (gainValues != null) {
            gainValues.clear();
        } else {
            gainValues = new ArrayList<>();
        }

        bufferCount = 0;
        sliceIndex = 0;
        // Both arrays start at 2048; processPcgEcgPacket later changes their length as it shifts
        // out slices.
        pcgBuffer = new float[2048];
        ecgBuffer = new float[2048];

        if (ecgHistory != null) {
            ecgHistory.clear();
            ecgHistory = null;
        }
        ecgHistory = new LimitedSizeQueue<>(15360);

        sampleCount = 0;
        // Resets the filter state that filterPcg carries from slice to slice, so the new session's
        // filtering starts fresh.
        core.iirFilterInit();
    }

    /**
     * Leaves disposables null; scheduleHeartRate and startCountDown check for that before adding
     * work.
     */
    private void disposeSubscriptions() {
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
            disposables = null;
        }
    }

    /*********************** WenxinSdkCore BLE FW Communication **********************/
    private void notifyGain(int value) {
        Log.d(TAG, "notifyLeFwGain() called with: gain = [" + value + "]");
        // Gain commands are written only while collecting; before that the value only stays in
        // gain.
        if (!collecting || device == null || StringUtils.isEmpty(device.getAddress())) {
            return;
        }
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                core.genDeviceLeGainCmd(value), code -> logGainResult(code));
    }

    private static void logGainResult(int code) {
        Log.d(TAG, "notifyLeFwGain(): " + code);
    }

    // 采集结束后发送停止指令
    private void sendStopCmd() {
        Log.d(TAG, "notifyLeFwStop() called");
        if (!collecting || device == null || StringUtils.isEmpty(device.getAddress())) {
            return;
        }
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                core.genDeviceLeStopCmd(), code -> logStopResult(code));
    }

    private static void logStopResult(int code) {
        Log.d(TAG, "notifyLeFwStop(): " + code);
    }

    // 采集过程中定时发送的心跳包指令
    private void sendAliveCmd() {
        // Called every second by the timer; skipped once collecting turns false, even if a tick is
        // still pending.
        if (!collecting || device == null || StringUtils.isEmpty(device.getAddress())) {
            return;
        }
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                core.genDeviceLeAliveCmd(), code -> logAliveResult(code));
    }

    private static void logAliveResult(int code) {
        if (code != 0) {
            Log.e(TAG, "notifyLeFwAlive(): " + code);
        }
    }

    // 开始采集数据
    private void sendStartCmd() {
        Log.d(TAG, "notifyLeFwToStart() called: " + device.getAddress());
        // Stops a second start command once the session is collecting.
        if (collecting || device == null || StringUtils.isEmpty(device.getAddress())) {
            return;
        }
        Log.d(TAG, "notifyLeFwToStart: " + ArrayUtils.toString(core.genDeviceLeStartCmd()));
        // The write result decides the session: onFwStartResult starts everything or disconnects.
        bluetoothClient.write(device.getAddress(), BleUuids.WRITE_SERVICE, BleUuids.WRITE_CHARACTER,
                core.genDeviceLeStartCmd(), code -> onFwStartResult(code));
    }
    // 开始采集结果
    private void onFwStartResult(int code) {
        // Non-zero is a failed write of the start command; collecting stays false, no worker
        // starts and the connection is closed.
        if (code != 0) {
            bluetoothClient.disconnect(device.getAddress());
            EventBus.getDefault().post(new BusEvent(10207));
        } else {
            EventBus.getDefault().post(new BusEvent(10208));
            // Set before notifyGain, which returns without writing unless collecting is true.
            collecting = true;

            // 根据设定的增益值适度调节一次
            notifyGain(gain);

            // 启动蓝牙字节缓存区处理线程
            disposables.add(Single.fromCallable(() -> handleReceivedBytes())
                    .compose(RxJavaUtils.switchSingleSchedulers())
                    .subscribe(
                            result -> logHandlerStart(result),
                            err -> logError(err)
                    ));

            // 启动定时器
            disposables.add(Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxJavaUtils.switchObservableSchedulers())
                    .subscribe(tick -> onTimerTick(tick))
            );
        }
    }

    private static void logHandlerStart(Boolean result) throws Throwable {
        Log.d(TAG, "create thread to run handleReceivedBytes().");
    }

    private static void logError(Throwable err) throws Throwable {
        Log.e(TAG, Log.getStackTraceString(err));
    }

    // 用于实现定时器
    private void onTimerTick(Long tick) throws Throwable {
        sendAliveCmd();
        // Records the gain in force that second, whether it came from setGain or updateGain.
        gainValues.add((float) gain);
    }

    /**
     * Runs until collecting turns false and returns true then; it returns false only if the queue
     * has been set to null.
     */
    private Boolean handleReceivedBytes() {
        Log.d(TAG, "handleReceivedBytes() called");
        boolean firstPacket = true;
        byte lastSequenceNumber = 0;
        while (collecting) {
            if (byteQueue == null) {
                return false;
            }
            // With fewer than 20 bytes queued the loop checks again at once; a frame is only taken
            // whole.
            if (byteQueue.size() < 20) {
                continue;
            }
            // 读取一个数据帧
            byte[] packet = new byte[20];
            for (int i = 0; i < 20; i++) {
                packet[i] = byteQueue.poll();
            }

            // Byte 1 is a sequence number that should rise by one per frame; the cast below wraps
            // it, so 127 followed by -128 counts as in order.
            byte curSequenceNumber = packet[1];
            int validResult;
            if (firstPacket) {
                lastSequenceNumber = curSequenceNumber;
                firstPacket = false;
                validResult = 0;
            } else if (lastSequenceNumber == curSequenceNumber) {
                // 1 means a repeated sequence number and 2 a gap; both are only logged, and the
                // frame is still handled below.
                validResult = 1;
            } else if (curSequenceNumber != (byte) (lastSequenceNumber + 1)) {
                validResult = 2;
            } else {
                validResult = 0;
            }
            if (validResult != 0) {
                Log.e(TAG, "handleReceivedBytes: lastSequenceNumber = " + lastSequenceNumber
                        + ", curSequenceNumber = " + curSequenceNumber
                        + ", validResult = " + validResult);
            }
            // Updated even after a gap, so the next check is made against this frame and one gap
            // is logged once.
            lastSequenceNumber = curSequenceNumber;

            // Byte 0 selects the frame type; types not listed are dropped once the sequence check
            // is done.
            switch (packet[0]) {
                case 0x6c:      // 版本号
                    deviceFw = BleUuids.parseString(packet);
                    break;
                case 0x6a:      // 序列号
                    deviceSn = BleUuids.parseString(packet);
                    break;
                // The first data frame is logged and then handled exactly like 0x64.
                case 0x6e:      // 数据开始
                    logCmdDataBegin();
                    processPcgEcgPacket(packet);
                    break;
                case 0x61:      // 开始倒计时
                    EventBus.getDefault().post(new BusEvent(10209));
                    // Each 0x61 frame starts another countdown; an earlier one keeps running.
                    startCountDown();
                    break;
                case 0x64:      // 数据包
                    processPcgEcgPacket(packet);
                    break;
                case 0x68:      // 电量
                    int currentBattery = BleUuids.parseBattery(packet);
                    // Negative battery values are ignored, keeping the last good level.
                    if(currentBattery >= 0) {
                        battery = currentBattery;
                        EventBus.getDefault().post(new BusEvent(10210, currentBattery));
                    }
                    break;
            }
        }
        return true;
    }

    private void logCmdDataBegin() {
        Log.d(TAG, "handleCmdDataBegin() called");
    }

    /**
     * Each 20-byte frame carries two 9-byte groups (bytes 2-10 and 11-19), each unpacked into 4
     * PCG and 4 ECG samples, so one frame adds 8 samples per channel and a 256-sample slice needs
     * 32 frames.
     */
    private void processPcgEcgPacket(byte[] packet) {
        // validate data length
        if (packet == null || packet.length < 20) {
            return;
        }
        // copy data
        byte[] packet1 = Arrays.copyOfRange(packet, 2, 11);
        byte[] packet2 = Arrays.copyOfRange(packet, 11, 20);
        // call unpack function
        int[] pcgArr = new int[4];
        int[] ecgArr = new int[4];
        PacketDecoder.unpack(packet1, pcgArr, ecgArr);
        // append data to buffers
        for (int i = 0; i < 4; i++) {
            // Writes at bufferCount and then advances it, keeping the PCG and ECG buffers at the
            // same position.
            pcgBuffer[bufferCount] = pcgArr[i];
            ecgBuffer[bufferCount++] = ecgArr[i];
        }
        PacketDecoder.unpack(packet2, pcgArr, ecgArr);
        for (int i = 0; i < 4; i++) {
            pcgBuffer[bufferCount] = pcgArr[i];
            ecgBuffer[bufferCount++] = ecgArr[i];
        }
        // when data length reach target size(256), broadcast to view.
        if (bufferCount >= 256) {
            // 构造波形片
            WaveSlice waveSlice = new WaveSlice(256);
            waveSlice.sliceIndex = sliceIndex;
            sliceIndex++;

            System.arraycopy(pcgBuffer, 0, waveSlice.pcg, 0, 256);
            System.arraycopy(ecgBuffer, 0, waveSlice.ecg, 0, 256);

            // bufferCount is 256 when a slice is cut, as 32 frames give exactly 256, so it drops
            // back to 0. copyOfRange pads with zeros past the end, so both buffers become 1792
            // long after the first slice and keep that length.
            pcgBuffer = Arrays.copyOfRange(pcgBuffer, 256, 2048);
            ecgBuffer = Arrays.copyOfRange(ecgBuffer, 256, 2048);
            bufferCount -= 256;

            // Interpolation
            for (int i = 1; i < 254; i += 2) {
                waveSlice.ecg[i] = (waveSlice.ecg[i - 1] + waveSlice.ecg[i + 1]) / 2;
            }
            waveSlice.ecg[255] = waveSlice.ecg[254];

            // 心音音频滤波
            System.arraycopy(core.filterPcg(waveSlice.pcg, 0, 256), 0, waveSlice.pcgFiltered, 0, 256);

            // Transform pcg, ecg and filtered pcg values
            float[] newEcg = waveSlice.ecg;
            float[] newPcg = waveSlice.pcg;
            float[] newPcgFiltered = waveSlice.pcgFiltered;
            // The three arrays are the slice's own, so transform changes the slice in place before
            // it is posted, stored and written.
            for (int i = 0; i < 256; i++) {
                newEcg[i] = PacketDecoder.transform(newEcg[i]);
                newPcg[i] = PacketDecoder.transform(newPcg[i]);
                newPcgFiltered[i] = PacketDecoder.transform(newPcgFiltered[i]);
            }

            // The posted slice is not copied; the history and file steps below read the same
            // object after listeners get it.
            EventBus.getDefault().post(new BusEvent(10211, waveSlice));

            sampleCount += 256;
            for (int i = 0; i < 256; i++) {
                ecgHistory.add(waveSlice.ecg[i]);
            }

            // 心率计算Job
            if (sampleCount >= 3072
                    && sampleCount % 1024 == 0) {
                int size = ecgHistory.size();
                float[] historyEcg = new float[size];
                for (int i = 0; i < size; i++) {
                    historyEcg[i] = ecgHistory.get(i);
                }
                // The standard deviation covers the newest 3072 values; the history holds at least
                // that many here because sampleCount is at least 3072.
                double stdDev = SignalStats.stdDev(historyEcg, size - 3072, size);
                if (stdDev > 400 || stdDev < 40) {      // 信号质量不好时，不更新心率
                    // Only every third check (sampleCount a multiple of 3072) posts 10212, so a
                    // poor signal is reported at most once per 12 slices.
                    if (sampleCount % 3072 == 0) {
                        Log.d(TAG, "handleReceivedPcgAndEcg(): Invalid ECG Data, stdDev = " + stdDev);
                        EventBus.getDefault().post(new BusEvent(10212));
                    }
                } else {    // ECG信号质量好时：计算心率
                    // A heart rate is first computed at 6144 samples, as 5120 itself fails the >
                    // test, and then over the whole history up to 15360 values.
                    if (sampleCount > 5120
                            && sampleCount % 1024 == 0) {
                        scheduleHeartRate(historyEcg, 0, size);
                    }
                }
            }

            // Written after the events and heart-rate job, so a failed check never keeps a slice
            // out of the file.
            appendSliceToFile(waveSlice);
        }
    }

    /**
     * Each sample is written as 14 hex characters: 3 for PCG, 3 for ECG, then a sign digit and 3
     * magnitude digits for pcgFiltered and for auxiliary. For example, -5 becomes "1005" and 42 becomes
     * "002a". That makes 3584 characters per slice. Values are truncated toward zero, and the
     * width stays fixed only while magnitudes are below 0x1000.
     */
    private void appendSliceToFile(WaveSlice waveSlice) {
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < 256; j++) {
            builder.append(String.format("%03x", (int) waveSlice.pcg[j]));
            builder.append(String.format("%03x", (int) waveSlice.ecg[j]));
            float curPcgFilteredValue = waveSlice.pcgFiltered[j];
            if (curPcgFilteredValue < 0) {
                builder.append(String.format("1%03x", 0 - (int) curPcgFilteredValue));
            } else {
                builder.append(String.format("0%03x", (int) curPcgFilteredValue));
            }
            float curAuxiliaryValue = waveSlice.auxiliary[j];
            if (curAuxiliaryValue < 0) {
                builder.append(String.format("1%03x", 0 - (int) curAuxiliaryValue));
            } else {
                builder.append(String.format("0%03x", (int) curAuxiliaryValue));
            }
        }

        // write to file.
        FileIOUtils.writeFileFromString(ppdPath, builder.toString(), true);

        dataCount += 256;
    }

    private void scheduleHeartRate(final float[] ecg, final int offset, final int length) {
        // Read once: stopMeasure may clear disposables on the main thread meanwhile.
        CompositeDisposable tasks = disposables;
        if (collecting && tasks != null) {
            // Heart-rate jobs join the session's composite, so stopMeasure cancels any that are
            // still pending.
            tasks.add(Single.fromCallable(() -> calcHeartRate(ecg, offset, length))
                    .compose(RxJavaUtils.switchSingleSchedulers())
                    .subscribe(
                            heartRate -> postHeartRate(heartRate)
                    ));
        }
    }

    private Integer calcHeartRate(float[] ecg, int offset, int length) throws Exception {
        return core.calcHeartRate(ecg, offset, length);
    }

    private static void postHeartRate(Integer heartRate) throws Throwable {
        EventBus.getDefault().post(new BusEvent(10213, heartRate));
    }

    private static void postCountdownTick(Long countdown) throws Throwable {
        // The value is the interval's tick index, counting up 0, 1, 2 and so on, not the seconds
        // left.
        EventBus.getDefault().post(new BusEvent(10214, countdown));
    }

    private static void postCountdownEnd() throws Throwable {
        EventBus.getDefault().post(new BusEvent(10215));
    }

    /**
     * interval(0, 1) emits tick 0 immediately, and the timer ends the stream after
     * durationSeconds, e.g. about 60 ticks for 60. Completion only posts 10215; collection
     * continues until stopMeasure is called.
     */
    private void startCountDown() {
        Log.d(TAG, "startCountDown() called");
        CompositeDisposable tasks = disposables;
        // Null after stopMeasure or onDestroy, so a countdown frame arriving then starts nothing.
        if (tasks == null) {
            return;
        }
        tasks.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeUntil(Observable.timer(durationSeconds, TimeUnit.SECONDS))
                .compose(RxJavaUtils.switchObservableSchedulers())
                .doOnComplete(() -> postCountdownEnd())
                .subscribe(countdown -> postCountdownTick(countdown))
        );
    }

    /**
     * Runs as one chain: save .ext, zip both files, build the request (which deletes the .ppd and
     * .ext), then upload. A failure at any step goes to logSyncError, which posts 10220.
     */
    private void syncCollectedData() {
        Log.d(TAG, "syncCollectedData() called");
        // 打包压缩后上传数据
        String zipPath = ppdPath.replace(".ppd", ".zip");
        List<String> fileList = new ArrayList<>();
        fileList.add(ppdPath);
        fileList.add(extPath);

        Single.fromCallable(() -> saveExtData())     // 保存ext扩展数据
                .compose(RxJavaUtils.switchSingleSchedulers())
                .doOnSubscribe(disposable -> logExtSaving(disposable))
                .observeOn(Schedulers.io())
                .flatMap(result -> zipSingle(fileList, zipPath, result))
                .doOnSubscribe(sub -> logZipping(zipPath, sub))
                .observeOn(Schedulers.io())
                .flatMap(result -> buildUploadSingle(result))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(sub -> logUploadStart(zipPath, sub))
                .observeOn(Schedulers.io())
                .flatMap(requestBody -> uploadSingle(zipPath, requestBody))
                .subscribe(
                        result -> logSyncResult(result),
                        err -> logSyncError(err)
                );
    }

    private static void logSyncResult(Boolean result) throws Throwable {
        Log.d(TAG, "syncCollectedData: result = " + result);
    }

    private static void logSyncError(Throwable err) throws Throwable {
        Log.e(TAG, Log.getStackTraceString(err));
        EventBus.getDefault().post(new BusEvent(10220));
    }

    // 上传数据
    private SingleSource<Boolean> uploadSingle(String zipPath, RecordUploadRequestBody requestBody) throws Throwable {
        return Single.fromCallable(() -> uploadRecordSingle(requestBody, zipPath));
    }

    private Boolean uploadRecordSingle(RecordUploadRequestBody requestBody, String zipPath) throws Exception {
        return uploadRecord(requestBody, zipPath);
    }

    private boolean uploadRecord(RecordUploadRequestBody requestBody, String filePath) throws NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException {
        // The query map carries the app id, the fixed api name and a signature computed from the
        // app key, app id and that api name.
        Map<String, String> interfaceParams = new HashMap<>();
        interfaceParams.put("appid", WenxinSDKConfig.getAppId());
        interfaceParams.put("apiname", "0bac1e4d15fe88fe9c800e88d0aa31aa");
        interfaceParams.put("signature", ApiSignUtils.sign(WenxinSDKConfig.getAppKey(),
                WenxinSDKConfig.getAppId(), "0bac1e4d15fe88fe9c800e88d0aa31aa"));

        // record json, record raw file
        RequestBody jsonBody = RequestBody.create(requestBody.toString(), MediaType.parse("multipart/form-data"));
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part fileBodyPart = MultipartBody.Part.createFormData("record_file", file.getName(), fileBody);

        // Service
        RecordApi recordApi = ApiClient.getInstance().create(RecordApi.class);
        recordApi.uploadRecord(WenxinSDKConfig.getPatientId(), interfaceParams, jsonBody, fileBodyPart)
                .compose(RxJavaUtils.switchObservableSchedulers())
                .subscribe(
                        result -> handleUploadResult(filePath, result),
                        err -> onUploadError(err));
        // Returns true once the request is subscribed; the real outcome comes later through
        // handleUploadResult or onUploadError, so the sync chain reports true even if the upload
        // then fails.
        return true;
    }

    private static void onUploadError(Throwable err) throws Throwable {
        Log.e(TAG, "uploadCollectRecord: " + Log.getStackTraceString(err));
        EventBus.getDefault().post(new BusEvent(10220));
    }

    /**
     * Deletes the uploaded zip for any result code, then maps the code to an event: 10000 to
     * 10216, 10902 to 10217, 10903 to 10218, 10904 to 10219, anything else to 10220. onUploadError
     * does not delete the zip.
     */
    private static void handleUploadResult(String filePath, ResultBean resultBean) throws Throwable {
        Log.d(TAG, "uploadCollectRecord: " + resultBean.getResultCode() + ", " + resultBean.getResultMessage());
        // 传完后清空文件
        Single.fromCallable(() -> deleteRecordFile(filePath))
                .compose(RxJavaUtils.switchSingleSchedulers())
                .subscribe(result -> logCleanup(result));

        if (resultBean.getResultCode() == 10000) {
            EventBus.getDefault().post(new BusEvent(10216));
        } else if (resultBean.getResultCode() == 10902) {
            EventBus.getDefault().post(new BusEvent(10217));
        } else if (resultBean.getResultCode() == 10903) {
            EventBus.getDefault().post(new BusEvent(10218));
        } else if (resultBean.getResultCode() == 10904) {
            EventBus.getDefault().post(new BusEvent(10219));
        } else {
            EventBus.getDefault().post(new BusEvent(10220));
        }
    }

    private static Boolean deleteRecordFile(String filePath) throws Exception {
        return FileUtils.delete(filePath);
    }

    private static void logCleanup(Boolean result) throws Throwable {
        Log.d(TAG, "remove useless data after data synced.");
    }

    private static Boolean zipFiles(List<String> fileList, String zipPath) throws Exception {
        return ZipUtils.zipFiles(fileList, zipPath);
    }

    private static SingleSource<Boolean> zipSingle(List<String> fileList, String zipPath, Boolean result) throws Throwable {
        // A failed .ext write ends the sync here, so the source files stay on disk.
        if (!result) {
            return Single.error(new IOException("cannot write the extended data"));
        }
        return Single.fromCallable(() -> zipFiles(fileList, zipPath));
    }

    private static void logZipping(String zipPath, Disposable sub) throws Throwable {
        Log.d(TAG, "syncCollectedData(): zipping " + zipPath);
    }

    // 总结数据集并生成上传请求
    private SingleSource<RecordUploadRequestBody> buildUploadSingle(Boolean result) throws Throwable {
        // A failed zip ends the sync here, before buildUploadRequest deletes the source files.
        if (!result) {
            return Single.error(new IOException("cannot zip the record files"));
        }
        return Single.fromCallable(() -> buildRequestBody());
    }

    private static void logUploadStart(String zipPath, Disposable sub) throws Throwable {
        Log.d(TAG, "syncCollectedData(): uploading " + zipPath);
    }

    private RecordUploadRequestBody buildRequestBody() throws Exception {
        return buildUploadRequest();
    }

    private static void logExtSaving(Disposable sub) throws Throwable {
        Log.d(TAG, "syncCollectedData: saving extended data...");
    }

    private Boolean saveExtData() throws Exception {
        return saveExtDataFile();
    }

    private boolean saveExtDataFile() {
        Log.d(TAG, "saveExtDataFile() called");
        Gson gson = new GsonBuilder().create();
        // The file holds a JSON array with one entry named "gain", carrying the per-second gain
        // values.
        RecordExtendedData[] dataArr = new RecordExtendedData[1];
        float[] values = new float[gainValues.size()];
        for (int i = 0; i < gainValues.size(); i++) {
            values[i] = gainValues.get(i);
        }
        // Cleared after copying, so a second sync of the same session would write an empty series.
        gainValues.clear();
        dataArr[0] = new RecordExtendedData("gain", 1.0f, values);
        String json = gson.toJson(dataArr);
        // Written without the append flag, replacing the file's content.
        return FileIOUtils.writeFileFromString(extPath, json);
    }

    private RecordUploadRequestBody buildUploadRequest() {
        // Safe to delete here because buildUploadSingle calls this only after the zip succeeded;
        // from now on the zip is the only copy.
        FileUtils.delete(ppdPath);
        FileUtils.delete(extPath);

        CollectContext collectContext = new CollectContext();
        collectContext.setCollectPos(collectPosition);

        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setName(WenxinSDKConfig.getPatientName());
        patientInfo.setAge(WenxinSDKConfig.getPatientAge());
        patientInfo.setGender(WenxinSDKConfig.getPatientGender());
        patientInfo.setExtras("");

        RecordUploadRequestBody body = new RecordUploadRequestBody();
        body.setGroupId(groupId);
        body.setRecordId(recordId);
        body.setPatientId(WenxinSDKConfig.getPatientId());
        body.setPatientInfo(patientInfo);
        body.setCollectContext(collectContext);
        body.setCollectMode(0);
        // Both rates are sent as 1000 whatever the device delivered.
        body.setSampleRatePcg(1000);    // hard encoding
        body.setSampleRateEcg(1000);    // hard encoding
        body.setAppVersion(WenxinSDKConfig.getAppVersionName());
        body.setDeviceAppInfo(new DeviceAppInfo());
        DeviceFwInfo deviceFwInfo = new DeviceFwInfo();
        deviceFwInfo.setDeviceFW(deviceFw);
        deviceFwInfo.setDeviceSN(deviceSn);
        deviceFwInfo.setBattery(battery);
        body.setDeviceFwInfo(deviceFwInfo);

        body.setDataCount(dataCount);
        // Slice index 1 and phase "p1" match the "_p1" suffix of recordId.
        body.setSliceIndex(1);
        body.setSliceReason(0);
        body.setAnalysisResult("");
        body.setPhase("p1");
        // Sent as milliseconds since the epoch, taken from the session's start time.
        body.setCollectTime(startTime.getTime());
        body.setIsReUpload(0);
        return body;
    }
}
