package com.valvotro.member.ui.entity;

import com.valvotro.member.R;

/**
 * A tile of the home function grid: its name, icon and unread count.
 */
public class AppLicationEntity {

    private long UnReadNum;
    private String AppDesc;
    private int ImageID = R.drawable.ic_function;
    /** The web page type the tile opens. */
    private int Type;

    public long getUnReadNum() {
        return UnReadNum;
    }

    public String getAppDesc() {
        return AppDesc;
    }

    public int getImageID() {
        return ImageID;
    }

    public int getType() {
        return Type;
    }
}
