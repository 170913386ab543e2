/*
 * Writes error-level messages to the Android log under the fixed tag "member".
 */
package com.valvotro.member.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "member";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
