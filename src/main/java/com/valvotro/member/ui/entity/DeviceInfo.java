package com.valvotro.member.ui.entity;

/**
 * The answer to whether the account has bought a device: code 1 means not, with the reason.
 */
public class DeviceInfo {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
