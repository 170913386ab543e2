package com.evremex.health.sdkle;

import android.bluetooth.BluetoothDevice;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.evremex.health.sdkle.core.CollectPosition;

import java.io.File;

/**
 * The SDK settings an app sets before measuring: its app id and key, the patient, where records
 * are kept and the address records are uploaded to (by default the upload server on this
 * machine).
 */
public class WenxinSDKConfig {
    private static String appId = "";
    private static String appKey = "";
    private static String patientId = "";
    private static String patientName = "";
    private static int patientAge;
    private static int patientGender;
    private static String collectPosition = CollectPosition.O.getValue();
    private static String registerSource = "";
    private static String dataFolder;
    private static String uploadBaseUrl = "http://127.0.0.1:8090/";
    private static BluetoothDevice wenxinDevice;

    public static void setAppId(String value) {
        appId = value;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppKey(String value) {
        appKey = value;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setPatient(String id, String name, int age, int gender) {
        patientId = id;
        patientName = name;
        patientAge = age;
        patientGender = gender;
    }

    public static String getPatientId() {
        return patientId;
    }

    public static String getPatientName() {
        return patientName;
    }

    public static int getPatientAge() {
        return patientAge;
    }

    public static int getPatientGender() {
        return patientGender;
    }

    public static void setCollectPosition(String value) {
        collectPosition = value;
    }

    public static String getCollectPosition() {
        return collectPosition;
    }

    public static void setRegisterSource(String value) {
        registerSource = value;
    }

    public static String getRegisterSource() {
        return registerSource;
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }

    /** A folder path ending with a separator; by default "wenxin/" in the app's files. */
    public static void setDataFolder(String value) {
        dataFolder = value;
    }

    public static String getDataFolder() {
        if (dataFolder == null) {
            dataFolder = Utils.getApp().getFilesDir() + File.separator + "wenxin" + File.separator;
        }
        return dataFolder;
    }

    public static void setUploadBaseUrl(String value) {
        uploadBaseUrl = value;
    }

    public static String getUploadBaseUrl() {
        return uploadBaseUrl;
    }

    public static void setWenxinDevice(BluetoothDevice device) {
        wenxinDevice = device;
    }

    public static BluetoothDevice getWenxinDevice() {
        return wenxinDevice;
    }
}
