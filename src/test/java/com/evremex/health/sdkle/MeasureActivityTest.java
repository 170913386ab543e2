package com.evremex.health.sdkle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evremex.health.sdkle.measure.DeviceLeService;
import com.evremex.health.sdkle.measure.MeasureActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import sdkdevice.RfstarDevice;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasureActivityTest {
    private SdkTestRig rig;
    private ServiceController<DeviceLeService> service;

    @Before
    public void setUp() throws Exception {
        rig = new SdkTestRig();
        service = Robolectric.buildService(DeviceLeService.class).create();
        rig.serve(DeviceLeService.class, service.get().onBind(null));
    }

    @After
    public void tearDown() {
        service.destroy();
        rig.close();
    }

    private MeasureActivity start() {
        Intent intent = new Intent(rig.app, MeasureActivity.class).putExtra("sdkle_measure_bluetooth_device", rig.device);
        MeasureActivity activity = Robolectric.buildActivity(MeasureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int resultOf(MeasureActivity activity) {
        return shadowOf(activity).getResultIntent().getIntExtra("sdkle_measure_result_code", -1);
    }

    @Test
    public void measuresUploadsTheRecordAndReturns10000() throws Exception {
        MeasureActivity activity = start();
        assertFalse(activity.isFinishing());
        android.app.Dialog positions = ShadowDialog.getLatestDialog();
        positions.findViewById(R.id.rb_collect_pos_a).performClick();
        positions.findViewById(R.id.btn_collect_position_submit).performClick();

        TextView heartRate = activity.findViewById(R.id.tv_measure_hr_value);
        SdkTestRig.runUntil(() -> heartRate.getText().toString().matches("\\d+"), 20);
        assertEquals(75, Integer.parseInt(heartRate.getText().toString()), 2);
        assertEquals("Device connected", ((TextView) activity.findViewById(R.id.tv_measure_device_status)).getText().toString());
        assertEquals("Battery: 86%", ((TextView) activity.findViewById(R.id.tv_measure_battery)).getText().toString());

        activity.findViewById(R.id.btn_measure_stop).performClick();
        SdkTestRig.runUntil(activity::isFinishing, 50);
        assertEquals(10000, resultOf(activity));

        File[] json = rig.stored("").listFiles((dir, name) -> name.endsWith(".json"));
        assertEquals(1, json.length);
        JsonObject record = JsonParser.parseString(Files.readString(json[0].toPath())).getAsJsonObject();
        assertEquals("A", record.getAsJsonObject("collectContext").get("collectPos").getAsString());
        assertEquals(SdkTestRig.PATIENT, record.get("patientId").getAsString());
        assertEquals(RfstarDevice.SERIAL, record.getAsJsonObject("deviceFwInfo").get("deviceSN").getAsString());
        int dataCount = record.get("dataCount").getAsInt();
        assertTrue(dataCount >= 6144 && dataCount % 256 == 0);
        try (ZipFile zip = new ZipFile(rig.stored(json[0].getName().replace(".json", ".zip")))) {
            String recordId = record.get("recordId").getAsString();
            assertEquals(dataCount * 14L, zip.getEntry(recordId + ".ppd").getSize());
            assertTrue(zip.getEntry(recordId + ".ext").getSize() > 0);
        }
    }
}
