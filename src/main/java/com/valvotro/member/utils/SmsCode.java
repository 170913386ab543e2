/*
 * Sends a mobile number to the backend's code endpoint. Only when the reply code is 0 does it
 * toast a confirmation and start a 60-second countdown on the given button. An empty number stops
 * with a prompt toast before any request is sent. A non-zero code toasts the backend message and
 * leaves the button usable, and request failures go to the shared error handler.
 */
package com.valvotro.member.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.ResponseEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * Asks the backend to send an SMS code to a mobile, then counts the code button down for 60 s,
 * during which it cannot be pressed again.
 */
public class SmsCode {

    public static final long WAIT_MILLIS = 60_000;

    public static void send(final BasicActivity activity, String mobile, final TextView button) {
        if (TextUtils.isEmpty(mobile)) {
            activity.toast("请输入手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        activity.mMyOkhttp.post().url(HttpUrl.SendCode).params(params).tag(activity)
                .enqueue(new GsonResponseHandler<ResponseEntity<Object>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Object> response) {
                        if (response.getCode() != 0) {
                            activity.toast(response.getMessage());
                            return;
                        }
                        activity.toast("验证码已发送");
                        countDown(button);
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    private static void countDown(final TextView button) {
        // The button is disabled first so it cannot start a second request while counting.
        // onFinish re-enables it and restores its label.
        button.setEnabled(false);
        new CountDownTimer(WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so a partial second still counts as one. For
                // example, 59,400 ms left gives (59,400 + 999) / 1000 = 60s, and 400 ms gives 1s.
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.get_code);
            }
        }.start();
    }
}
