package com.evremex.health.sdkle;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.blankj.utilcode.util.StringUtils;
import com.evremex.health.sdkle.service.MeasureLeService;

import java.util.Locale;

/**
 * The SDK's entry for apps: measuring through MeasureLeService, which searches the device,
 * connects, reports to a WxSdkMeasureListener and uploads each record file.
 */
public class WenxinSDK {
    private static MeasureLeService.MeasureBinder measureBinder;
    private static ServiceConnection connection;

    /** The heart-sound/ECG devices are the BLE devices whose name starts with "rfstar". */
    public static boolean isWenXinLeDevice(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        String name = device.getName();
        return !StringUtils.isEmpty(name) && name.toLowerCase(Locale.ROOT).startsWith("rfstar");
    }

    /**
     * Binds MeasureLeService, then searches the device and measures; every record file covers
     * sliceSeconds of data.
     */
    public static void startMeasure(Context context, int sliceSeconds, WxSdkMeasureListener listener) {
        if (measureBinder != null) {
            measure(sliceSeconds, listener);
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof MeasureLeService.MeasureBinder) {
                    measureBinder = (MeasureLeService.MeasureBinder) service;
                    measure(sliceSeconds, listener);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                measureBinder = null;
            }
        };
        context.getApplicationContext().bindService(new Intent(context, MeasureLeService.class),
                connection, Context.BIND_AUTO_CREATE);
    }

    private static void measure(int sliceSeconds, WxSdkMeasureListener listener) {
        measureBinder.setListener(listener);
        measureBinder.setSliceDuration(sliceSeconds);
        measureBinder.checkDevice();
    }

    /** Stops collecting; the last record file is uploaded and the listener hears onMeasureStop. */
    public static void stopMeasure() {
        if (measureBinder != null) {
            measureBinder.stopCollect();
        }
    }

    /** Whether live wave data is passed to the listener. */
    public static void setLiveEnabled(boolean enabled) {
        if (measureBinder != null) {
            measureBinder.setLiveEnabled(enabled);
        }
    }

    /** Unbinds the service once the app has finished measuring. */
    public static void release(Context context) {
        if (connection != null) {
            context.getApplicationContext().unbindService(connection);
            connection = null;
            measureBinder = null;
        }
    }
}
