/*
 * Holds a WeChat user's openid, nickname and headimgurl, each read-only through its getter.
 */
package com.valvotro.member.ui.entity;

/**
 * A WeChat user.
 */
public class WXUserInfo {

    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
