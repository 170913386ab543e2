/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): the profile service. This
 * in-process IM holds no profiles, so a query answers (on the main thread, as the SDK does) the
 * profiles it has: none.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(new ArrayList<>()));
    }
}
