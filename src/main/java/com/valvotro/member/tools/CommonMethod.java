package com.valvotro.member.tools;

import com.valvotro.member.utils.ToastUtil;

public class CommonMethod {

    /** Tells the user that a request failed. */
    public static void requestError(int statusCode, String message) {
        ToastUtil.setToast(statusCode == 0 ? "网络连接失败" : "请求失败(" + statusCode + ")");
    }
}
