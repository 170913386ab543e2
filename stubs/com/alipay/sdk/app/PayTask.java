/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry here serves, and for the
 * Alipay app behind it: no payment can be made on this machine, so every order is answered unpaid
 * (resultStatus "6001", the user left the payment), unless a test itself sets answerPaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Only a test's own call sets this; then the payment answers paid (resultStatus "9000"). */
    public static boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; blocks like the real one, so it is called off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        result.put("memo", answerPaid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
