/*
 * Runs one timed measurement session with a Bluetooth LE device through a bound service, and hands
 * the outcome back to the caller as an integer result code. onCreate checks permissions, the
 * Bluetooth adapter, the device, the network and the SDK config in turn; the first failure
 * finishes the activity with its own code. Otherwise it binds the service and shows a dialog, and
 * either submitting or closing that dialog configures the service and starts measuring. The
 * service then reports progress through EventBus events, which this activity turns into battery,
 * heart-rate, waveform and countdown updates, a stop request, or a finishing result code. The
 * isMeasuring flag is set by one event and cleared by stopMeasure, so a stop is sent at most once.
 */
package com.evremex.health.sdkle.measure;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.jakewharton.rxbinding4.view.RxView;
import com.evremex.health.sdkle.R;
import com.evremex.health.sdkle.WenxinSDK;
import com.evremex.health.sdkle.WenxinSDKConfig;
import com.evremex.health.sdkle.core.CollectPosition;
import com.evremex.health.sdkle.utils.RxJavaUtils;
import com.evremex.health.sdkle.widget.waveform.WaveLineView;

import dialog.ResultDialog;
import dialog.FrequencyDialog;
import dialog.LoadingDialog;

import event.BusEvent;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.DurationFormatter;

import ble.WaveSlice;

public class MeasureActivity extends AppCompatActivity {

    /**
     * Tag shared by every log call in this activity.
     */
    private static final String LE_TAG = "WenxinSdkLe";

    private TextView batteryText;
    private TextView deviceStatusText;
    private TextView heartRateText;
    private WaveLineView pcgWave;
    private WaveLineView ecgWave;
    private AppCompatButton stopButton;
    private TextView gainText;
    private LoadingDialog loadingDialog;
    private ResultDialog resultDialog;
    private FrequencyDialog frequencyDialog;
    private BluetoothDevice bluetoothDevice;
    /**
     * Stays null until the binding delivers a DeviceLeBinder; both start methods check for this
     * before calling it.
     */
    private DeviceLeService.DeviceLeBinder deviceService;
    /**
     * Gain last confirmed in the frequency dialog; it starts at 150, the same gain both start
     * methods send.
     */
    private int selectedValue = 150;
    /**
     * Set to true only by event 10208 and cleared only by stopMeasure; it gates whether a stop
     * request reaches the service.
     */
    private volatile boolean isMeasuring = false;
    /**
     * Set only after every check has passed, so an activity that finished early never calls
     * unbindService in onDestroy.
     */
    private boolean serviceBound = false;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Any other binder type is ignored and leaves deviceService null, which keeps the
            // start buttons inert.
            if (iBinder instanceof DeviceLeService.DeviceLeBinder) {
                deviceService = (DeviceLeService.DeviceLeBinder) iBinder;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(LE_TAG, "onServiceDisconnected() called with: componentName = [" + componentName + "]");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //// 1、锁定横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the display awake for the whole session; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_measure);
        initViews();

        //// 2、检查登录信息、蓝牙、网络、权限
        bluetoothDevice = getIntent().getParcelableExtra("sdkle_measure_bluetooth_device");
        // The device goes into the SDK config before any check runs, so it stays stored even when
        // a check finishes the activity.
        WenxinSDKConfig.setWenxinDevice(bluetoothDevice);
        // A failed check has finished the activity with its code; the later checks, the service
        // and the start dialog are skipped.
        checkRequiredPermission();
        if (isFinishing()) {
            return;
        }
        checkPrerequisites();
        if (isFinishing()) {
            return;
        }
        // This probe reports through onDataFolderChecked and does not stop onCreate, so binding
        // and the start dialog go ahead while it completes.
        checkDataFolder();

        //// 3、初始化 Service
        ServiceUtils.bindService(DeviceLeService.class, serviceConnection, BIND_AUTO_CREATE);
        serviceBound = true;

        //// 4、停止按钮被点击
        RxView.clicks(stopButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onStopRequested);

        //// 5、调整灵敏度
        RxView.clicks(gainText).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSettingRequested);

        //// 6、选择采集位置并开始测量
        showResultDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when onCreate returned before binding, since there is no connection to release.
        if (serviceBound) {
            ServiceUtils.unbindService(serviceConnection);
        }
        // Clears the keep-awake flag and then closes every dialog that may still be attached to
        // this window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dismissLoadingDialog();
        if (null != resultDialog) {
            resultDialog.dismiss();
        }
        if (null != frequencyDialog) {
            frequencyDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard keeps exactly one registration when onStart runs again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events are delivered only between onStart and onStop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode runs this handler on the UI thread whatever thread posted the event, so it can
     * update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BusEvent event) {
        // Every case that ends the session dismisses the loading dialog before it finishes with a
        // result code.
        switch (event.getCode()) {
            case 10201:
                dismissLoadingDialog();
                finishWithResult(10103);
                break;
            case 10204:
                Log.d(LE_TAG, "onBaseEvent: EVENT_MEASURE_LE_CONNECTED");
                break;
            case 10205:
                Log.d(LE_TAG, "onBaseEvent: EVENT_MEASURE_LE_DISCONNECTED, isMeasuring = " + isMeasuring);
                break;
            case 10206:
            case 10207:
                Log.e(LE_TAG, "onBaseEvent: EVENT_MEASURE_LE_CONNECT_FAIL|EVENT_MEASURE_LE_CMD_START_FAIL");
                dismissLoadingDialog();
                finishWithResult(10106);
                break;
            case 10208:
                isMeasuring = true;
                break;
            case 10209:
                dismissLoadingDialog();
                deviceStatusText.setText(R.string.device_connected);
                break;
            case 10210:
                // The payload is cast to Integer and unboxed, so this event must carry a non-null
                // integer.
                refreshBattery((Integer) event.getData());
                break;
            case 10211:
                // Both wave views receive the same sliceIndex, which keeps the two traces in step
                // slice by slice.
                WaveSlice waveSlice = (WaveSlice) event.getData();
                pcgWave.addData(waveSlice.pcgFiltered, waveSlice.sliceIndex);
                ecgWave.addData(waveSlice.ecg, waveSlice.sliceIndex);
                break;
            case 10212:
                ToastUtils.showLong(R.string.collect_electrode_loose_message);
                heartRateText.setText(R.string.value_unknown);
                break;
            case 10213:
                refreshHeartRate((Integer) event.getData());
                break;
            case 10214:
                // The payload is subtracted from 60, the duration passed to setMeasureDuration; a
                // payload of 15 gives 45, which is formatted into the stop button's label.
                long timeUsed = (Long) event.getData();
                long remained = 60 - timeUsed;
                String remainedText = DurationFormatter.format(remained);
                Log.d(LE_TAG, "onBaseEvent: remained " + remainedText);
                stopButton.setText(String.format(getString(R.string.collect_stop_with_duration), remainedText));
                break;
            case 10215:
                // Shows a zero countdown before the session is stopped.
                stopButton.setText(String.format(getString(R.string.collect_stop_with_duration), "00:00"));
                // This also runs if the user already pressed stop. stopMeasure clears isMeasuring
                // first, so the service gets only one stopMeasure call.
                stopMeasure();
                break;
            case 10216:
                dismissLoadingDialog();
                finishWithResult(10000);
                break;
            case 10217:
                dismissLoadingDialog();
                finishWithResult(10002);
                break;
            case 10218:
                dismissLoadingDialog();
                finishWithResult(10004);
                break;
            case 10219:
                dismissLoadingDialog();
                finishWithResult(10003);
                break;
            case 10220:
                dismissLoadingDialog();
                finishWithResult(10107);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the toast and records the
        // time. A second press within 1500 ms finishes with 10108: a press at 1000 ms after the
        // first gives a gap of 1000, which is not over 1500, so the activity exits.
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            ToastUtils.showLong(getString(R.string.press_again_to_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finishWithResult(10108);
        }
    }

    private void checkRequiredPermission() {
        // On Q and later fine location is required, and below Q coarse location; each failure
        // finishes with 10102 and returns at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Log.d(LE_TAG, "checkRequiredPermission: ACCESS_FINE_LOCATION not granted.");
                finishWithResult(10102);
                return;
            }
        } else {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Log.d(LE_TAG, "checkRequiredPermission: ACCESS_COARSE_LOCATION not granted.");
                finishWithResult(10102);
                return;
            }
        }
        // On S and later BLUETOOTH_CONNECT is needed as well, checked only after the location
        // permission has passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
                Log.d(LE_TAG, "checkRequiredPermission: BLUETOOTH_CONNECT not granted.");
                finishWithResult(10102);
                return;
            }
        }
    }

    private void checkPrerequisites() {
        // The checks run in a fixed order and the first one that fails sets the result code; the
        // later ones are not reached.
        BluetoothClient client = new BluetoothClient(this);
        if (!client.isBleSupported() || !client.isBluetoothOpened()) {
            finishWithResult(10101);
            return;
        }
        if (!WenxinSDK.isWenXinLeDevice(bluetoothDevice)) {
            finishWithResult(10105);
            return;
        }
        if (!NetworkUtils.isConnected()) {
            finishWithResult(10104);
            return;
        }
        if (StringUtils.isEmpty(WenxinSDKConfig.getAppKey())) {
            finishWithResult(10003);
            return;
        }
        // This is the last check, so no return is needed after finishing.
        if (StringUtils.isEmpty(WenxinSDKConfig.getPatientId())) {
            finishWithResult(10006);
        }
    }

    private void checkDataFolder() {
        Log.d(LE_TAG, "checkDataFolder: " + WenxinSDKConfig.getDataFolder());
        // The folder string is joined straight to the file name, so it must end with a path
        // separator for the probe file to land inside it.
        final String filePath = WenxinSDKConfig.getDataFolder() + "tmp.txt";
        // The result is true only if the write succeeds and the delete then succeeds; because of
        // the && short-circuit, no delete is tried after a failed write.
        Single.fromCallable(() -> FileIOUtils.writeFileFromString(filePath, "test") && FileUtils.delete(filePath))
                .compose(RxJavaUtils.switchSingleSchedulers())
                .subscribe(this::onDataFolderChecked);
    }

    private void initViews() {
        batteryText = findViewById(R.id.tv_measure_battery);
        deviceStatusText = findViewById(R.id.tv_measure_device_status);
        heartRateText = findViewById(R.id.tv_measure_hr_value);
        pcgWave = findViewById(R.id.waveline_measure_pcg);
        ecgWave = findViewById(R.id.waveline_measure_ecg);
        stopButton = findViewById(R.id.btn_measure_stop);
        gainText = findViewById(R.id.tv_measure_gain);
    }

    private void showResultDialog() {
        // The dialog is created once and reused, and its listeners are set again on every call.
        if (null == resultDialog) {
            resultDialog = new ResultDialog(this);
        }
        // Submit uses the position picked in the dialog; closing the dialog starts with the
        // default position instead.
        resultDialog.setOnSubmitListener(this::startMeasureWithSelected);
        resultDialog.setOnCloseLister(this::startMeasureWithDefault);
        resultDialog.show();
    }

    private void startMeasureWithSelected(View view) {
        // Until the service binding delivers its binder a tap does nothing; the dialog stays.
        if (null == deviceService) {
            return;
        }
        showLoadingDialog(getString(R.string.device_connecting));
        String position = resultDialog.getSelectedPosition().getValue();
        deviceService.setCollectPosition(position);
        // A duration of 60 matches the 60 that event 10214 subtracts from when it builds the
        // countdown.
        deviceService.setMeasureDuration(60);
        deviceService.setGain(150);
        deviceService.startMeasure();
        resultDialog.dismiss();
    }

    private void startMeasureWithDefault(View view) {
        if (null == deviceService) {
            return;
        }
        showLoadingDialog(getString(R.string.device_connecting));
        // Closing the dialog measures at position O, with the same duration and gain as a submit.
        String position = CollectPosition.O.getValue();
        deviceService.setCollectPosition(position);
        deviceService.setMeasureDuration(60);
        deviceService.setGain(150);
        deviceService.startMeasure();
        resultDialog.dismiss();
    }

    private void stopMeasure() {
        Log.d(LE_TAG, "stopMeasure() called");
        // This is a no-op before event 10208 arrives and after the first stop, so the button and
        // the countdown end cannot both reach the service.
        if (!isMeasuring) {
            return;
        }
        isMeasuring = false;
        // This loading dialog stays up until one of the finishing events dismisses it.
        showLoadingDialog(getString(R.string.data_syncing));
        deviceService.stopMeasure();
    }

    private void showFrequencyDialog() {
        if (frequencyDialog == null) {
            frequencyDialog = new FrequencyDialog(this);
        }
        // The dialog opens on the last confirmed gain, not on a value picked earlier and left
        // unconfirmed.
        frequencyDialog.setSelectedValue(selectedValue);
        frequencyDialog.setOnSubmitListener(this::onFrequencyConfirmed);
        frequencyDialog.show();
    }

    private void onDataFolderChecked(Boolean success) throws Throwable {
        // The Boolean is unboxed here; false means the probe file could not be written or deleted.
        if (!success) {
            Log.d(LE_TAG, "checkRequiredPermission: cannot write data into: " + WenxinSDKConfig.getDataFolder());
            finishWithResult(10103);
        }
    }

    /**
     * RESULT_OK is set on every path, so callers must read the extra to learn the outcome.
     */
    private void finishWithResult(int resultCode) {
        Log.d(LE_TAG, "setBackResult() called with: resultCode = [" + resultCode + "]");
        Intent intent = new Intent();
        intent.putExtra("sdkle_measure_result_code", resultCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void refreshBattery(int batteryPercentage) {
        Log.d(LE_TAG, "refreshDeviceBattery() called with: batteryPercentage = [" + batteryPercentage + "]");
        // Below 10 percent the text turns red-orange with a warning icon. At 10 or more, the icon
        // is picked by range: 30 falls in 25–49 and shows the 50 icon, and 80 shows the 100 icon.
        if (batteryPercentage < 10) {
            batteryText.setTextColor(ContextCompat.getColor(this, R.color.red_orange));
            batteryText.setText(getString(R.string.collect_battery_low_title) + batteryPercentage + "%");
            batteryText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_collect_battery_low_warning), null, null, null);
        } else {
            batteryText.setTextColor(ContextCompat.getColor(this, R.color.colorCollectNotificationText));
            batteryText.setText(getString(R.string.collect_battery_title) + batteryPercentage + "%");
            if (batteryPercentage >= 10 && batteryPercentage < 25) {
                batteryText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_collect_battery_25), null, null, null);
            } else if (batteryPercentage >= 25 && batteryPercentage < 50) {
                batteryText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_collect_battery_50), null, null, null);
            } else if (batteryPercentage >= 50 && batteryPercentage < 75) {
                batteryText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_collect_battery_75), null, null, null);
            } else if (batteryPercentage >= 75) {
                batteryText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_collect_battery_100), null, null, null);
            }
        }
    }

    private void refreshHeartRate(int hrValue) {
        Log.d(LE_TAG, "refreshHeartRate() called with: hrValue = [" + hrValue + "]");
        // Only values from 21 to 309 are shown; 20 or 310 displays the unknown placeholder.
        if (hrValue > 20 && hrValue < 310) {
            heartRateText.setText(String.valueOf(hrValue));
        } else {
            heartRateText.setText(R.string.value_unknown);
        }
    }

    private void onFrequencyConfirmed(View view) {
        int newValue = frequencyDialog.getSelectedValue();
        // An unchanged value returns without sending an update to the service.
        if (newValue == selectedValue) {
            return;
        }
        // The service is updated first, and only then is the new value remembered for the next
        // time the dialog opens.
        deviceService.updateGain(newValue);
        selectedValue = newValue;
        frequencyDialog.dismiss();
    }

    private void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog(String loadingMessage) {
        // Any existing dialog is closed and replaced, so each call shows only its own message.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(loadingMessage);
        // The new dialog is still stored when it is not shown, so a later dismissLoadingDialog
        // finds it not showing and does nothing.
        if (!isFinishing() && !isDestroyed()) {
            loadingDialog.show();
        }
    }

    /**
     * The Unit emitted by RxView carries nothing and is ignored.
     */
    private void onSettingRequested(Unit unit) throws Throwable {
        showFrequencyDialog();
    }

    private void onStopRequested(Unit unit) throws Throwable {
        stopMeasure();
    }
    /**
     * A value of 0 makes the gap from the current time exceed 1500 ms on the first back press.
     */
    private long lastBackPressTime = 0;
}
