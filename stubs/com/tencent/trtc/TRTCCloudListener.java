/*
 * Stand-in for the Tencent TRTC SDK's TRTCCloudListener (com.tencent.trtc, not served here): the room
 * callbacks, each doing nothing unless overridden.
 */
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}
