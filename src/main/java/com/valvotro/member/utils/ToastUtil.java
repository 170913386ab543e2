/*
 * Shows a message as a short toast through the context that MyApplication.getContext() returns.
 */
package com.valvotro.member.utils;

import android.widget.Toast;

import com.valvotro.member.MyApplication;

public class ToastUtil {

    public static void setToast(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
