/*
 * Sets up a Robolectric world for SDK tests and tears it down again. The constructor grants the
 * permissions, turns on the BLE feature and the adapter, and fixes ANDROID_ID. It names the remote
 * device at RfstarDevice's address, attaches the electrodes, and starts an upload server in a temp
 * folder. It then points every WenxinSDKConfig setting at that server and folder. Tests build one
 * rig per test, call serve so bindService returns their service's binder, and drive the main
 * looper with runUntil. They read uploaded files through stored and finish with close.
 */
package com.evremex.health.sdkle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import sdkdevice.RfstarDevice;
import sdkserver.SdkUploadServer;

/** The phone, the device stand-in in range and the upload server replacement for the SDK tests. */
final class SdkTestRig {
    /**
     * The server registers this id and key, and the SDK config gets the same pair, so uploads pass
     * the server's check.
     */
    static final String APP_ID = "wx-app-1";
    static final String APP_KEY = "wx-key-1";
    static final String PATIENT = "p1001";

    final Application app = RuntimeEnvironment.getApplication();
    final File home;
    final SdkUploadServer server;
    final BluetoothDevice device;

    SdkTestRig() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The SDK tests expect groupId to start with "rg" plus the first eight characters of this
        // id, so changing it breaks them.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c1b7d4e5a60");
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(RfstarDevice.ADDRESS);
        shadowOf(device).setName(RfstarDevice.NAME);
        RfstarDevice.get().setElectrodesAttached(true);
        home = Files.createTempDirectory("sdk").toFile();
        // Port 0 lets the server take any free port, so the base URL must be read back after start
        // and not assumed.
        server = SdkUploadServer.start(0, new File(home, "server"));
        server.registerApp(APP_ID, APP_KEY);
        // These config calls must follow server start, since the upload URL only exists once the
        // server runs.
        WenxinSDKConfig.setUploadBaseUrl(server.getBaseUrl());
        WenxinSDKConfig.setAppId(APP_ID);
        WenxinSDKConfig.setAppKey(APP_KEY);
        WenxinSDKConfig.setPatient(PATIENT, "Li Lei", 52, 1);
        // The data folder path is passed with a trailing separator.
        WenxinSDKConfig.setDataFolder(new File(home, "data").getPath() + File.separator);
    }

    /** What bindService hands out for this service class. */
    void serve(Class<?> serviceClass, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, serviceClass), binder);
    }

    /** Runs the main looper stepMs of device time at a time until done, for at most two minutes. */
    static void runUntil(BooleanSupplier done, long stepMs) throws InterruptedException {
        // The deadline is wall-clock time, not looper time: the loop stops on done or after 120000
        // ms, whichever comes first.
        long deadline = System.currentTimeMillis() + 120000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            // The short real sleep gives work on other threads time between looper steps, since
            // idleFor only advances the main looper.
            Thread.sleep(5);
        }
        // A last idle runs tasks already due before the check, which fails the test if the
        // deadline passed first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The stored record files of the patient, by name. */
    File stored(String name) {
        // The path is home/server/PATIENT/name, so stored("") returns the patient's folder itself.
        return new File(new File(new File(home, "server"), PATIENT), name);
    }

    void close() {
        server.stop();
    }
}
