/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): one user's conversation
 * with a peer in the in-process IM (see TIMManager). Callbacks come on the main thread, as the SDK's do.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner;
    final String peer;
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(String owner, String peer) {
        this.owner = owner;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().deliver(this, msg);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(msg));
    }

    /** Up to count stored messages older than lastMsg (all when null), newest first. */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> found = new ArrayList<>();
        synchronized (TIMManager.getInstance()) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && found.size() < count; i--) {
                found.add(messages.get(i));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(found));
    }
}
