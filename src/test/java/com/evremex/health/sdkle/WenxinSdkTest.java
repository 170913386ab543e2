/*
 * Robolectric tests that run the WenxinSDK measuring flow end to end against an SdkTestRig. Each
 * test gets a fresh rig and a created MeasureLeService whose binder is served for bindService. A
 * listener turns each callback into a short string in heard. Tests start a measurement and step
 * the looper until counts of those strings reach targets. They then check callback order, service
 * logs and the JSON record files the server stored. tearDown releases the SDK, destroys the
 * service and stops the server, in that order.
 */
package com.evremex.health.sdkle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.evremex.health.sdkle.service.MeasureLeService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import sdkdevice.RfstarDevice;

@RunWith(RobolectricTestRunner.class)
public class WenxinSdkTest {
    private SdkTestRig rig;
    private ServiceController<MeasureLeService> service;
    /**
     * Callbacks append while the test thread streams over the list, so a copy-on-write list keeps
     * reads from failing mid-append.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        rig = new SdkTestRig();
        service = Robolectric.buildService(MeasureLeService.class).create();
        rig.serve(MeasureLeService.class, service.get().onBind(null));
    }

    @After
    public void tearDown() {
        WenxinSDK.release(rig.app);
        service.destroy();
        rig.close();
    }

    /**
     * Counting is by prefix, so "hr" matches "hr 75" and "live" matches any "live n".
     */
    private long count(String prefix) {
        return heard.stream().filter(call -> call.startsWith(prefix)).count();
    }

    /**
     * Each callback records a tag plus its argument, so tests can assert both order and values;
     * live data keeps only its length.
     */
    private final WxSdkMeasureListener listener = new WxSdkMeasureListener() {
        public void onDeviceFound() { heard.add("found"); }
        public void onDeviceNotFound() { heard.add("notFound"); }
        public void onConnected() { heard.add("connected"); }
        public void onDisconnected() { heard.add("disconnected"); }
        public void onConnectFail() { heard.add("connectFail"); }
        public void onDeviceFW(String firmware) { heard.add("fw " + firmware); }
        public void onDeviceSN(String serialNumber) { heard.add("sn " + serialNumber); }
        public void onDeviceLiveBattery(int battery) { heard.add("battery " + battery); }
        public void onMeasureStart() { heard.add("start"); }
        public void onDeviceLiveData(float[] pcg, float[] ecg, int length) { heard.add("live " + length); }
        public void onDeviceLiveHR(int heartRate) { heard.add("hr " + heartRate); }
        public void onMeasureStop() { heard.add("stop"); }
        public void onDataSyncSuccess() { heard.add("synced"); }
        public void onDataSyncFail() { heard.add("syncFail"); }
    };

    @Test
    public void measuresFromSearchToUploadedRecordFiles() throws Exception {
        WenxinSDK.startMeasure(rig.app, 2, listener);
        // Over a second of wall time in the first record file, for its collect time.
        SdkTestRig.runUntil(() -> count("start") == 1, 50);
        Thread.sleep(1100);
        // 2 s record files: the files roll over every 2048 samples while the heart rate comes.
        SdkTestRig.runUntil(() -> count("hr") > 0 && count("synced") >= 2, 50);
        WenxinSDK.stopMeasure();
        // Stopping flushes the last, partial file, so at least one more sync than before is
        // awaited.
        SdkTestRig.runUntil(() -> count("stop") == 1 && count("synced") >= 3, 50);
        assertEquals(0, count("disconnected"));

        // Live entries are filtered out first, so the first six other callbacks must be exactly
        // this connect sequence.
        assertEquals(Arrays.asList("found", "connected", "fw " + RfstarDevice.FIRMWARE, "sn " + RfstarDevice.SERIAL,
                "battery 86", "start"), heard.stream().filter(call -> !call.startsWith("live")).limit(6).toList());
        assertEquals(Arrays.asList("live 32", "live 64"), heard.stream().filter(call -> call.startsWith("live")).limit(2).toList());
        // substring(3) drops the "hr " prefix, e.g. "hr 75" gives 75.
        int heartRate = Integer.parseInt(heard.stream().filter(call -> call.startsWith("hr")).findFirst().get().substring(3));
        // A delta of 2 accepts any first heart rate from 73 to 77.
        assertEquals(75, heartRate, 2);
        assertEquals(0, count("syncFail"));
        // The sequence number wraps past 127 without a reported gap.
        assertTrue(ShadowLog.getLogsForTag("WenxinSdkLe-Service").stream().noneMatch(log -> log.msg.contains("validResult")));

        File[] records = rig.stored("").listFiles((dir, name) -> name.endsWith(".json"));
        // Files are ordered by the last seven characters of their names, e.g. "p1.json" before
        // "p2.json".
        Arrays.sort(records, (a, b) -> a.getName().substring(a.getName().length() - 7).compareTo(b.getName().substring(b.getName().length() - 7)));
        // Each sync callback must match exactly one stored JSON file.
        assertEquals(count("synced"), records.length);
        // Phases count from 1, and phase, sliceIndex and the recordId suffix must agree. Every
        // file but the last holds exactly 2048 samples.
        for (int phase = 1; phase <= records.length; phase++) {
            JsonObject record = JsonParser.parseString(Files.readString(records[phase - 1].toPath())).getAsJsonObject();
            assertEquals("p" + phase, record.get("phase").getAsString());
            assertEquals(phase, record.get("sliceIndex").getAsInt());
            assertTrue(record.get("recordId").getAsString().endsWith("_p" + phase));
            assertTrue(record.get("groupId").getAsString().startsWith("rg3f2a9c1b"));
            if (phase < records.length) {
                assertEquals(2048, record.get("dataCount").getAsInt());
            }
        }

        // A second session in the same service numbers its record files from 1 again; stopped over
        // a second after it began, its one file too has its start as collect time, as its name says.
        WenxinSDK.startMeasure(rig.app, 2, listener);
        // The live count is saved first so the wait needs at least two new live batches from this
        // session.
        long lives = count("live");
        SdkTestRig.runUntil(() -> count("live") > lives + 1, 50);
        Thread.sleep(1100);
        WenxinSDK.stopMeasure();
        // Stop must now count 2, and syncs must exceed the first session's file count.
        SdkTestRig.runUntil(() -> count("stop") == 2 && count("synced") > records.length, 50);
        File[] firsts = rig.stored("").listFiles((dir, name) -> name.endsWith("_p1.json"));
        // Each session left exactly one first file.
        assertEquals(2, firsts.length);
        for (File first : firsts) {
            JsonObject record = JsonParser.parseString(Files.readString(first.toPath())).getAsJsonObject();
            // collectTime is formatted to yyyyMMddHHmmss so it can be compared with the timestamp
            // embedded in the recordId.
            String begun = TimeUtils.millis2String(record.get("collectTime").getAsLong(), "yyyyMMddHHmmss");
            assertTrue(record.get("recordId").getAsString().endsWith(begun + "_p1"));
        }
    }

    @Test
    public void destroyingTheServiceWhileMeasuringReleasesTheDevice() throws Exception {
        WenxinSDK.startMeasure(rig.app, 60, listener);
        SdkTestRig.runUntil(() -> count("live") > 0, 50);
        // The service is destroyed while live data still flows, with no stopMeasure first.
        service.destroy();
        assertFalse(RfstarDevice.get().isConnected());
    }

    @Test
    public void aFailedExtWriteKeepsTheRecordingFile() throws Exception {
        WenxinSDK.startMeasure(rig.app, 60, listener);
        SdkTestRig.runUntil(() -> count("live") > 1, 50);
        // The first .ppd file in the data folder is the one being recorded.
        File ppd = new File(WenxinSDKConfig.getDataFolder()).listFiles((dir, name) -> name.endsWith(".ppd"))[0];
        new File(ppd.getPath().replace(".ppd", ".ext")).mkdir();   // the .ext file cannot be written
        WenxinSDK.stopMeasure();
        // The wait ends on either a sync or an IOException log, so the test finishes either way
        // and then requires that no sync happened.
        SdkTestRig.runUntil(() -> count("synced") > 0 || ShadowLog.getLogsForTag("WenxinSdkLe-Service").stream()
                .anyMatch(log -> log.msg.startsWith("java.io.IOException")), 50);
        assertEquals(0, count("synced"));
        // The .ppd must still exist after the failed write.
        assertTrue(ppd.exists());
    }

    @Test
    public void withBluetoothOffTheSearchEndsWithoutDevice() throws Exception {
        // The adapter is turned off before the measurement starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        WenxinSDK.startMeasure(rig.app, 60, listener);
        // One-second steps are used, and the wait ends on the first callback of any kind.
        SdkTestRig.runUntil(() -> !heard.isEmpty(), 1000);
        // notFound must be the only callback heard.
        assertEquals(Arrays.asList("notFound"), heard);
    }
}
