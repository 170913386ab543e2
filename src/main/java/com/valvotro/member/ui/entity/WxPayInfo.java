package com.valvotro.member.ui.entity;

/**
 * The parameters of a WeChat Pay request (PayReq) that the backend prepared for an order.
 */
public class WxPayInfo {

    private String AppId;
    private String PartnerId;
    private String PrepayId;
    private String Package;
    private String NonceStr;
    private String TimeStamp;
    private String Sign;

    public String getAppId() {
        return AppId;
    }

    public String getPartnerId() {
        return PartnerId;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public String getPackage() {
        return Package;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getSign() {
        return Sign;
    }
}
