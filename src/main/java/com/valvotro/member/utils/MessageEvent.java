/*
 * Carries a type string and WeChat user info to EventBus subscribers. Both fields start null and
 * are set through plain setters, so readers must handle a missing value.
 */
package com.valvotro.member.utils;

import com.valvotro.member.ui.entity.WXUserInfo;

/**
 * A WeChat sign-in result, posted on EventBus.
 */
public class MessageEvent {

    private String mType;
    private WXUserInfo userInfo;

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public WXUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WXUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
