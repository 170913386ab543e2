package com.valvotro.member.utils;

import com.tencent.imsdk.TIMMessage;

/**
 * Holds an IM message for the app.
 */
public class MyTIMMessage {

    private TIMMessage timMessage;

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
