package com.valvotro.member.ui.entity;

/**
 * A tile of the home function grid: its name, icon and unread count.
 */
public class AppLicationEntity {

    private long UnReadNum;
    private String AppDesc;
    private int ImageID;

    public long getUnReadNum() {
        return UnReadNum;
    }

    public String getAppDesc() {
        return AppDesc;
    }

    public int getImageID() {
        return ImageID;
    }
}
