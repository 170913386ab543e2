/*
 * Runs DeviceLeService under Robolectric with the test rig's device and server. The service is
 * driven through its binder, and the code of every BusEvent posted on EventBus is collected. Most
 * tests measure until a given number of 10211 events arrive, stop, and check the first code from
 * 10216 up. The checks cover the stored JSON and zip contents, how server refusals map to codes, a
 * zip that cannot be written, destroying the service, loose electrodes and a lost frame.
 */
package com.evremex.health.sdkle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.evremex.health.sdkle.measure.DeviceLeService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import event.BusEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipFile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import sdkdevice.RfstarDevice;
import sdkserver.SdkUploadServer;

/** DeviceLeService: the record upload to the upload server replacement, the codes it maps, signal gating. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLeServiceTest {
    private SdkTestRig rig;
    private ServiceController<DeviceLeService> service;
    private DeviceLeService.DeviceLeBinder binder;
    /**
     * A copy-on-write list lets runUntil read the codes while the subscriber appends to them from
     * whichever thread posts.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        rig = new SdkTestRig();
        service = Robolectric.buildService(DeviceLeService.class).create();
        // onBind is called directly with a null intent to get the binder, without a client
        // binding.
        binder = (DeviceLeService.DeviceLeBinder) service.get().onBind(null);
        WenxinSDKConfig.setWenxinDevice(rig.device);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is shared across tests, so an instance left registered would keep
        // receiving later tests' events.
        EventBus.getDefault().unregister(this);
        service.destroy();
        rig.close();
    }

    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event.getCode());
    }

    /** Measures until `slices` wave slices came, stops and gives the upload's event code. */
    private int measureAndUpload(int slices) throws InterruptedException {
        events.clear();
        // Position T must come back as collectPos in the stored record, as the first test checks.
        binder.setCollectPosition("T");
        binder.startMeasure();
        // Waits until the requested number of 10211 events has arrived.
        SdkTestRig.runUntil(() -> events.stream().filter(code -> code == 10211).count() >= slices, 50);
        binder.stopMeasure();
        SdkTestRig.runUntil(() -> events.stream().anyMatch(code -> code >= 10216), 50);
        // The first code from 10216 up is taken as the upload's outcome; any later such code is
        // ignored.
        return events.stream().filter(code -> code >= 10216).findFirst().get();
    }

    @Test
    public void uploadReachesTheServerWithSlicedPpdLines() throws Exception {
        assertEquals(10216, measureAndUpload(4));

        // The first .json in the folder the rig stores uploads in is taken as the only record.
        File json = rig.stored("").listFiles((dir, name) -> name.endsWith(".json"))[0];
        JsonObject record = JsonParser.parseString(Files.readString(json.toPath())).getAsJsonObject();
        String recordId = record.get("recordId").getAsString();
        assertEquals("T", record.getAsJsonObject("collectContext").get("collectPos").getAsString());
        int dataCount = record.get("dataCount").getAsInt();
        // Four slices of 256 samples give at least 1024, and the count is always whole slices.
        assertTrue(dataCount >= 1024 && dataCount % 256 == 0);
        try (ZipFile zip = new ZipFile(rig.stored(recordId + ".zip"))) {
            String ppd = new String(zip.getInputStream(zip.getEntry(recordId + ".ppd")).readAllBytes(), StandardCharsets.US_ASCII);
            // 14 hex digits a sample: PCG, ECG, signed filtered PCG, signed auxiliary (always 0).
            // Whole 256-sample slices; stopping may beat the write of the slice in hand.
            assertEquals(0, ppd.length() % 3584);
            // The file may lack the last slice, so for dataCount 1024 its length falls between 768
            // * 14 = 10752 and 1024 * 14 = 14336 characters.
            assertTrue(ppd.length() >= (dataCount - 256) * 14 && ppd.length() <= dataCount * 14);
            // Characters 0-2 hold PCG, 3-5 ECG, 6-9 the filtered PCG, whose first digit is 0 or 1,
            // and 10-13 the auxiliary channel as 0000.
            assertTrue(ppd.matches("([0-9a-f]{6}[01][0-9a-f]{3}0000)+"));
            // The ECG baseline of the device is 256, scaled to 2048.
            assertEquals(2048, Integer.parseInt(ppd.substring(3, 6), 16), 24);
            String ext = new String(zip.getInputStream(zip.getEntry(recordId + ".ext")).readAllBytes(), StandardCharsets.UTF_8);
            // The ext entry is a JSON array whose first object is the gain track, with scale 1.0.
            assertTrue(ext.startsWith("[{\"name\":\"gain\",\"scale\":1.0,\"values\":["));
        }
        // After a successful upload, the zip in the local data folder is deleted.
        SdkTestRig.runUntil(() -> !new File(WenxinSDKConfig.getDataFolder(), recordId + ".zip").exists(), 50);
    }

    @Test
    public void serverFaultsMapToTheirEvents() throws Exception {
        // An app id the server has not registered ends with 10217.
        WenxinSDKConfig.setAppId("wx-app-unknown");
        assertEquals(10217, measureAndUpload(1));

        // This id, registered under the same key with SdkUploadServer.SERVICE_UPLOAD_API, makes
        // the upload end with 10218.
        rig.server.registerApp("wx-app-2", SdkTestRig.APP_KEY, SdkUploadServer.SERVICE_UPLOAD_API);
        WenxinSDKConfig.setAppId("wx-app-2");
        assertEquals(10218, measureAndUpload(1));

        WenxinSDKConfig.setAppId(SdkTestRig.APP_ID);
        // The right id with a key other than the registered one gives 10219.
        WenxinSDKConfig.setAppKey("wx-key-other");
        assertEquals(10219, measureAndUpload(1));

        rig.server.stop();
        WenxinSDKConfig.setAppKey(SdkTestRig.APP_KEY);
        // With the server stopped the upload cannot connect and reports 10220; across all four
        // failures nothing reaches storage.
        assertEquals(10220, measureAndUpload(1));
        assertEquals(0, rig.stored("").list() == null ? 0 : rig.stored("").list().length);
    }

    @Test
    public void aFailedZipKeepsTheRecordingAndReports10220() throws Exception {
        binder.startMeasure();
        SdkTestRig.runUntil(() -> events.contains(10211), 50);
        File ppd = new File(WenxinSDKConfig.getDataFolder()).listFiles((dir, name) -> name.endsWith(".ppd"))[0];
        // The directory is created right after the first slice, so it is in place before stop
        // starts zipping.
        new File(ppd.getPath().replace(".ppd", ".zip")).mkdir();   // the zip cannot be written
        binder.stopMeasure();
        SdkTestRig.runUntil(() -> events.stream().anyMatch(code -> code >= 10216), 50);
        assertTrue(events.contains(10220));
        // The .ppd recording is kept on disk when zipping fails.
        assertTrue(ppd.exists());
    }

    @Test
    public void destroyingTheServiceWhileCollectingReleasesTheDevice() throws Exception {
        binder.startMeasure();
        SdkTestRig.runUntil(() -> events.contains(10211), 50);
        // Destroying the service in the middle of collecting must leave RfstarDevice disconnected.
        service.destroy();
        assertFalse(RfstarDevice.get().isConnected());
    }

    @Test
    public void looseElectrodesGivePoorSignalEventsAndNoHeartRate() throws Exception {
        // With the electrodes off, 28 slices give 10212 events and never a 10213 heart-rate event.
        RfstarDevice.get().setElectrodesAttached(false);
        measureAndUpload(28);
        assertTrue(events.contains(10212));
        assertTrue(!events.contains(10213));
    }

    @Test
    public void aLostFrameIsLoggedAsASequenceGapAndDataGoesOn() throws Exception {
        // After one dropped frame the upload still ends with 10216, and exactly one service log
        // line mentions validResult, ending with 2.
        RfstarDevice.get().loseDataFrames(1);
        assertEquals(10216, measureAndUpload(4));
        List<String> gaps = ShadowLog.getLogsForTag("WenxinSdkLe-Service").stream()
                .map(log -> log.msg).filter(msg -> msg.contains("validResult")).toList();
        assertEquals(1, gaps.size());
        assertTrue(gaps.get(0).endsWith("validResult = 2"));
    }
}
