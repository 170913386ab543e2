package com.evremex.health.sdkle.http.request;

public class DeviceFwInfo {
    private String deviceFW;
    private String deviceSN;
    private int battery;

    public void setDeviceFW(String deviceFW) {
        this.deviceFW = deviceFW;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
