/*
 * Drives MeasureActivity under Robolectric, with DeviceLeService created here and its binder
 * handed to the rig. Each run reads the activity's result code from its result intent. The tests
 * cover a full measurement: position dialog, heart rate and status text, gain dialog, stop, then
 * checks on the uploaded record. They also cover the order of the start checks, taps made before
 * the service binds, the double back press, and how battery and heart-rate events change the
 * display.
 */
package com.evremex.health.sdkle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evremex.health.sdkle.measure.DeviceLeService;
import com.evremex.health.sdkle.measure.MeasureActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import event.BusEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import sdkdevice.RfstarDevice;

@RunWith(RobolectricTestRunner.class)
public class MeasureActivityTest {
    private SdkTestRig rig;
    private ServiceController<DeviceLeService> service;

    @Before
    public void setUp() throws Exception {
        rig = new SdkTestRig();
        service = Robolectric.buildService(DeviceLeService.class).create();
        // The binder of this service instance is given to the rig under DeviceLeService, for the
        // activity to bind to.
        rig.serve(DeviceLeService.class, service.get().onBind(null));
    }

    @After
    public void tearDown() {
        service.destroy();
        rig.close();
    }

    private MeasureActivity start(BluetoothDevice device) {
        // The target device is passed in the extra sdkle_measure_bluetooth_device.
        Intent intent = new Intent(rig.app, MeasureActivity.class).putExtra("sdkle_measure_bluetooth_device", device);
        MeasureActivity activity = Robolectric.buildActivity(MeasureActivity.class, intent).setup().get();
        // Runs the work posted to the main looper during setup before the test inspects the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int resultOf(MeasureActivity activity) {
        // Gives -1 when the result intent lacks the result-code extra.
        return shadowOf(activity).getResultIntent().getIntExtra("sdkle_measure_result_code", -1);
    }

    @Test
    public void measuresUploadsTheRecordAndReturns10000() throws Exception {
        MeasureActivity activity = start(rig.device);
        assertFalse(activity.isFinishing());
        // The first dialog shown is the collect-position choice.
        android.app.Dialog positions = ShadowDialog.getLatestDialog();
        // Position A is chosen, and it must appear as collectPos in the stored record.
        positions.findViewById(R.id.rb_collect_pos_a).performClick();
        positions.findViewById(R.id.btn_collect_position_submit).performClick();

        TextView heartRate = activity.findViewById(R.id.tv_measure_hr_value);
        SdkTestRig.runUntil(() -> heartRate.getText().toString().matches("\\d+"), 20);
        // The shown heart rate must be within 2 of 75.
        assertEquals(75, Integer.parseInt(heartRate.getText().toString()), 2);
        assertEquals("Device connected", ((TextView) activity.findViewById(R.id.tv_measure_device_status)).getText().toString());
        assertEquals("Battery: 86%", ((TextView) activity.findViewById(R.id.tv_measure_battery)).getText().toString());

        activity.findViewById(R.id.tv_measure_gain).performClick();
        android.app.Dialog gains = ShadowDialog.getLatestDialog();
        // Submitting with no gain checked leaves the dialog open; after the fifth button, 250, is
        // checked, submit closes it.
        gains.findViewById(R.id.btn_frequency_submit).performClick();
        assertTrue(gains.isShowing());
        RadioGroup gainGroup = gains.findViewById(R.id.rg_frequency);
        gainGroup.getChildAt(4).performClick();
        gains.findViewById(R.id.btn_frequency_submit).performClick();
        assertFalse(gains.isShowing());

        activity.findViewById(R.id.btn_measure_stop).performClick();
        // Stop finishes the activity once the upload is done, with result 10000.
        SdkTestRig.runUntil(activity::isFinishing, 50);
        assertEquals(10000, resultOf(activity));

        File[] json = rig.stored("").listFiles((dir, name) -> name.endsWith(".json"));
        assertEquals(1, json.length);
        JsonObject record = JsonParser.parseString(Files.readString(json[0].toPath())).getAsJsonObject();
        assertEquals("A", record.getAsJsonObject("collectContext").get("collectPos").getAsString());
        assertEquals(SdkTestRig.PATIENT, record.get("patientId").getAsString());
        assertEquals(RfstarDevice.SERIAL, record.getAsJsonObject("deviceFwInfo").get("deviceSN").getAsString());
        int dataCount = record.get("dataCount").getAsInt();
        // At least 24 slices of 256 samples, which is 6144.
        assertTrue(dataCount >= 6144 && dataCount % 256 == 0);
        try (ZipFile zip = new ZipFile(rig.stored(json[0].getName().replace(".json", ".zip")))) {
            String recordId = record.get("recordId").getAsString();
            long ppdSize = zip.getEntry(recordId + ".ppd").getSize();
            // Same whole-slice rule as in the service test: the size is a multiple of 3584 = 256 *
            // 14 and at most one slice short of dataCount * 14 bytes.
            assertTrue(ppdSize % 3584 == 0 && ppdSize >= (dataCount - 256) * 14L && ppdSize <= dataCount * 14L);
            assertTrue(zip.getEntry(recordId + ".ext").getSize() > 0);
        }
    }

    @Test
    public void prerequisitesReturnTheFirstFailingCode() {
        // A remote device named Mi Band gives 10101 while Bluetooth is off and 10105 once it is
        // on.
        BluetoothDevice band = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(band).setName("Mi Band");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals(10101, resultOf(start(band)));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        assertEquals(10105, resultOf(start(band)));

        ConnectivityManager connectivity = (ConnectivityManager) rig.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no network and an empty app key, 10104 comes first; once the network is back, the
        // empty key gives 10003.
        WenxinSDKConfig.setAppKey("");
        assertEquals(10104, resultOf(start(rig.device)));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        assertEquals(10003, resultOf(start(rig.device)));
        WenxinSDKConfig.setAppKey(SdkTestRig.APP_KEY);
        // An empty patient gives 10006 once the key is valid again.
        WenxinSDKConfig.setPatient("", "", 0, 0);
        assertEquals(10006, resultOf(start(rig.device)));

        WenxinSDKConfig.setPatient(SdkTestRig.PATIENT, "Li Lei", 52, 1);
        // Denying BLUETOOTH_CONNECT gives 10102, and it still does with Bluetooth off, so the
        // permission check runs before the Bluetooth check.
        shadowOf(rig.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        assertEquals(10102, resultOf(start(rig.device)));
        // The first failing check ends the start: no later code, no start dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals(10102, resultOf(start(rig.device)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startTapsBeforeTheServiceIsBoundLeaveTheDialogOpen() {
        // With the service unbindable the activity never gets a binder, so submit and close on the
        // position dialog leave it open and the activity running.
        shadowOf(rig.app).declareComponentUnbindable(new ComponentName(rig.app, DeviceLeService.class));
        MeasureActivity activity = start(rig.device);
        android.app.Dialog positions = ShadowDialog.getLatestDialog();
        positions.findViewById(R.id.btn_collect_position_submit).performClick();
        positions.findViewById(R.id.tv_collect_position_close).performClick();
        assertTrue(positions.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondBackPressLeavesWith10108() {
        MeasureActivity activity = start(rig.device);
        // The first back press does not finish the activity; the second returns 10108.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(10108, resultOf(activity));
    }

    @Test
    public void batteryIconAndHeartRateFollowTheirRanges() {
        MeasureActivity activity = start(rig.device);
        TextView battery = activity.findViewById(R.id.tv_measure_battery);
        // Each pair gives a battery level and its expected left icon: 9 the low warning, 10 the 25
        // icon, 49 the 50 icon, 50 the 75 icon, 75 the 100 icon.
        int[][] levels = {{9, R.drawable.ic_collect_battery_low_warning}, {10, R.drawable.ic_collect_battery_25},
                {49, R.drawable.ic_collect_battery_50}, {50, R.drawable.ic_collect_battery_75},
                {75, R.drawable.ic_collect_battery_100}};
        for (int[] level : levels) {
            EventBus.getDefault().post(new BusEvent(10210, level[0]));
            assertEquals(level[1], shadowOf(battery.getCompoundDrawables()[0]).getCreatedFromResId());
        }
        assertEquals("Battery: 75%", battery.getText().toString());
        // Level 9 switches to the low-battery text and colours it red_orange.
        EventBus.getDefault().post(new BusEvent(10210, 9));
        assertEquals("Battery low: 9%", battery.getText().toString());
        assertEquals(activity.getColor(R.color.red_orange), battery.getCurrentTextColor());

        TextView heartRate = activity.findViewById(R.id.tv_measure_hr_value);
        // 21 and 309 are shown while 20 and 310 show --, so the shown range is 21 to 309
        // inclusive.
        int[][] rates = {{21, 21}, {309, 309}, {20, -1}, {310, -1}};
        for (int[] rate : rates) {
            EventBus.getDefault().post(new BusEvent(10213, rate[0]));
            assertEquals(rate[1] < 0 ? "--" : String.valueOf(rate[1]), heartRate.getText().toString());
        }
        EventBus.getDefault().post(new BusEvent(10213, 80));
        // A 10212 event clears a shown rate back to --.
        EventBus.getDefault().post(new BusEvent(10212));
        assertEquals("--", heartRate.getText().toString());
    }
}
