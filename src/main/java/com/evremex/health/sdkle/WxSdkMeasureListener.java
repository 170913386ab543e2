package com.evremex.health.sdkle;

/**
 * What MeasureLeService reports to the app measuring through WenxinSDK. Calls arrive on the main
 * thread, except the live data, firmware, serial, battery and start calls, which come from the
 * thread that reads the device.
 */
public interface WxSdkMeasureListener {
    void onDeviceFound();

    void onDeviceNotFound();

    void onConnected();

    void onDisconnected();

    void onConnectFail();

    void onDeviceFW(String firmware);

    void onDeviceSN(String serialNumber);

    void onDeviceLiveBattery(int battery);

    void onMeasureStart();

    /** The newest display points, one in eight samples. */
    void onDeviceLiveData(float[] pcg, float[] ecg, int length);

    void onDeviceLiveHR(int heartRate);

    void onMeasureStop();

    void onDataSyncSuccess();

    void onDataSyncFail();
}
