package com.valvotro.member.uploadimagelib;

public class MainConstant {

    /** The app's WeChat secret, issued with its WeChat app id. */
    public static String WEIXIN_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
}
