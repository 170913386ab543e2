/*
 * Settings screen: account number, password and mobile changes, cache size and clearing, a push
 * preference, suggestion and about pages, logout, and account cancellation. onViewClicked routes
 * each row by view id, and most state lives in SpUtils ("Mobile", "push" and the account keys).
 * onResume re-reads the number and cache size, so the screen is current after returning from
 * another one. A hidden debug block can hand the stored default patient to the measuring SDK, then
 * start or stop a measurement; mMeasureListener mirrors the SDK's reports into the block's text
 * views on the UI thread.
 */
package com.valvotro.member.ui.activity.min;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import com.blankj.utilcode.util.AppUtils;
import com.evremex.health.sdkle.WenxinSDK;
import com.evremex.health.sdkle.WenxinSDKConfig;
import com.evremex.health.sdkle.WxSdkMeasureListener;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.login.LoginActivity;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;

import okhttp.response.GsonResponseHandler;

/**
 * Settings: account, password, cache, push switch, suggestion, about us, versions, logout and account
 * cancellation; a debug block opens from its row: Bluetooth, the default patient for the SDK, and measuring through
 * the SDK with its device state, heart rate and firmware.
 */
public class SystemSettingActivity extends BasicActivity {

    /** The SpUtils keys of the signed-in account, as LoginActivity stores them. */
    private static final String[] ACCOUNT_KEYS = {"AccountId", "Id", "Identifier", "userSig", "Name", "Token", "Mobile",
            "DefaultPatientAccountJson"};

    /** The web page type of the platform introduction, as Home's introduction tile opens it. */
    private static final int TYPE_ABOUT_US = 144;

    TextView mCacheCount;
    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    RelativeLayout mClearCache;
    AppCompatButton mExitlogin;
    RelativeLayout mSuggesstion;
    RelativeLayout mAboutUs;
    RelativeLayout modifyPwd;
    TextView mAccont;
    RelativeLayout shopdebug;
    Button tvStart;
    Button tvCreatPatient;
    Button tvOpenBluetooth;
    Button tvGetdata;
    TextView tvStatus;
    TextView tvHeart;
    TextView tvFw;
    TextView tvFn;
    RelativeLayout accountZhuxiao;
    SwitchButton tuisongSwitch;
    RelativeLayout reStatus;

    @Override
    protected int initViewResId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.setting_title));
        // The app version comes from the installed package. Firmware and heart rate show "--"
        // until the measure listener reports values.
        tvFn.setText(getString(R.string.setting_app_version, AppUtils.getAppVersionName()));
        tvFw.setText(getString(R.string.setting_firmware_version, "--"));
        tvHeart.setText(getString(R.string.setting_heart_rate, "--"));
        // Push defaults to on when never stored; the listener set in initListener writes every
        // change back.
        tuisongSwitch.setChecked(SpUtils.getBoolean("push", true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than initView so a number changed on ModifyMobileActivity shows
        // as soon as the user comes back; the cache size is refreshed the same way.
        mAccont.setText(SpUtils.getString("Mobile"));
        mCacheCount.setText(FileUtils.getSize(getCacheDir()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Only stores the preference; nothing in this screen acts on it.
        tuisongSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SpUtils.put("push", isChecked));
    }

    @Override
    protected void otherViewClick(View v) {
    }

    /**
     * Views are told apart by id; an id not listed falls to default and does nothing.
     */
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mClearCache:
                // After cleanInternalCache empties the app's internal cache, the size is re-read
                // so the label shows what remains.
                CleanUtils.cleanInternalCache();
                mCacheCount.setText(FileUtils.getSize(getCacheDir()));
                break;
            case R.id.mExitlogin:
                logout();
                break;
            case R.id.mSuggesstion:
                toActivity(new Intent(mContext, SuggestionActivity.class));
                break;
            case R.id.mAboutUs:
                Intent about = new Intent(mContext, WebHeadViewActivity.class);
                about.putExtra("type", TYPE_ABOUT_US);
                about.putExtra("title", getString(R.string.setting_about_us));
                toActivity(about);
                break;
            case R.id.modifyPwd:
                toActivity(new Intent(mContext, ModifyPasswordActivity.class));
                break;
            case R.id.mAccount:
                toActivity(new Intent(mContext, ModifyMobileActivity.class));
                break;
            case R.id.shopdebug:
                // Toggles the debug block. Each open or close also rewrites tvStatus with the
                // current Bluetooth state.
                reStatus.setVisibility(reStatus.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                showBluetoothStatus();
                break;
            case R.id.tv_openBluetooth:
                // Asks the system to enable Bluetooth without reading a result; the status line
                // updates only on the next toggle.
                toActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                break;
            case R.id.tv_creatPatient:
                // An empty value means no default patient is stored; the toast shows and the SDK's
                // patient stays as it was.
                String patientJson = SpUtils.getString("DefaultPatientAccountJson");
                if (TextUtils.isEmpty(patientJson)) {
                    toast(getString(R.string.pleaseFillPatientInfo));
                    break;
                }
                DefaultPatientEntity.DataBean patient = mGson.fromJson(patientJson, DefaultPatientEntity.DataBean.class);
                String age = patient.getAge();
                // An empty or non-digit age is passed as 0: "45" gives 45, "4 5" gives 0. The
                // patient id is passed as text.
                WenxinSDKConfig.setPatient(String.valueOf(patient.getPatientId()), patient.getPatientName(),
                        TextUtils.isEmpty(age) || !TextUtils.isDigitsOnly(age) ? 0 : Integer.parseInt(age), patient.getPatientSex());
                tvStatus.setText(patient.getPatientName());
                break;
            case R.id.tv_start:
                // Starts a measurement that reports through mMeasureListener; tv_getdata below
                // stops it.
                WenxinSDK.startMeasure(mContext, 60, mMeasureListener);
                break;
            case R.id.tv_getdata:
                WenxinSDK.stopMeasure();
                break;
            case R.id.account_zhuxiao:
                // Cancellation runs only after the positive button; the negative button has no
                // listener and just dismisses the dialog.
                new AlertDialog.Builder(mContext).setTitle(R.string.setting_account_cancel)
                        .setMessage(R.string.setting_account_cancel_confirm)
                        .setNegativeButton(R.string.setting_cancel, null)
                        .setPositiveButton(R.string.setting_ok, (DialogInterface dialog, int which) -> cancelAccount())
                        .show();
                break;
            default:
                break;
        }
    }

    /** The SDK's measuring as the debug block shows it: device state, heart rate and firmware. */
    private final WxSdkMeasureListener mMeasureListener = new WxSdkMeasureListener() {
        // Every view update goes through runOnUiThread, so these callbacks can update views from
        // whatever thread they arrive on.
        private void status(int text) {
            runOnUiThread(() -> tvStatus.setText(text));
        }

        @Override
        public void onDeviceFound() {
            status(R.string.setting_device_found);
        }

        @Override
        public void onDeviceNotFound() {
            status(R.string.setting_device_not_found);
        }

        @Override
        public void onConnected() {
            status(R.string.setting_device_connected);
        }

        @Override
        public void onDisconnected() {
            status(R.string.setting_device_disconnected);
        }

        @Override
        public void onConnectFail() {
            status(R.string.setting_device_connect_fail);
        }

        @Override
        public void onDeviceFW(String firmware) {
            runOnUiThread(() -> tvFw.setText(getString(R.string.setting_firmware_version, firmware)));
        }

        // The serial number, battery and raw waveform callbacks are accepted but not shown.
        @Override
        public void onDeviceSN(String serialNumber) {
        }

        @Override
        public void onDeviceLiveBattery(int battery) {
        }

        @Override
        public void onMeasureStart() {
            status(R.string.setting_measure_start);
        }

        @Override
        public void onDeviceLiveData(float[] pcg, float[] ecg, int length) {
        }

        @Override
        public void onDeviceLiveHR(int heartRate) {
            runOnUiThread(() -> tvHeart.setText(getString(R.string.setting_heart_rate, String.valueOf(heartRate))));
        }

        @Override
        public void onMeasureStop() {
            status(R.string.setting_measure_stop);
        }

        @Override
        public void onDataSyncSuccess() {
            status(R.string.setting_data_sync_success);
        }

        @Override
        public void onDataSyncFail() {
            status(R.string.setting_data_sync_fail);
        }
    };

    private void showBluetoothStatus() {
        // getDefaultAdapter is null on a device without Bluetooth, which is shown as off.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        tvStatus.setText(adapter != null && adapter.isEnabled() ? R.string.setting_bluetooth_on : R.string.setting_bluetooth_off);
    }

    private void cancelAccount() {
        // Sends no body parameters, only the shared headers.
        mMyOkhttp.post().url(HttpUrl.CancelAccount)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<Object>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Object> response) {
                        // On success it reuses logout, so a cancelled account's local data is
                        // cleared exactly as on a normal logout.
                        if (response.getCode() == 0) {
                            logout();
                        } else {
                            toast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    /** Forgets the signed-in account and returns to the login screen as the only screen. */
    private void logout() {
        // Removes only the listed keys, so other stored values such as "push" survive a logout.
        for (String key : ACCOUNT_KEYS) {
            SpUtils.remove(key);
        }
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen cannot
        // return into the signed-out app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        toActivity(intent);
        finish();
    }
}
