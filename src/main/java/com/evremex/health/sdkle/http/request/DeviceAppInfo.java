package com.evremex.health.sdkle.http.request;

import android.os.Build;

/**
 * The phone the record was collected with.
 */
public class DeviceAppInfo {
    private final String brand = Build.BRAND;
    private final String model = Build.MODEL;
    private final int osVersion = Build.VERSION.SDK_INT;
}
