/*
 * Holds the four fields of WeChat's token response, named exactly as the JSON keys are, with
 * getters only.
 */
package com.valvotro.member.ui.entity;

/**
 * WeChat's answer to a sign-in code.
 */
public class WXAccessTokenInfo {

    private String access_token;
    private String refresh_token;
    private String openid;
    private String scope;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getScope() {
        return scope;
    }

    /**
     * Returns all four values, both tokens included, in one string.
     */
    @Override
    public String toString() {
        return "WXAccessTokenInfo{access_token='" + access_token + "', refresh_token='" + refresh_token
                + "', openid='" + openid + "', scope='" + scope + "'}";
    }
}
