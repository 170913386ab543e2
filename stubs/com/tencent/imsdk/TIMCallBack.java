/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): the callback of a call that
 * answers no value.
 */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
