/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): an in-process IM with no
 * network. It keeps every user's conversations in memory, one per peer; a message sent to a peer is
 * stored in the sender's conversation and delivered to the peer's conversation with the sender and to
 * the peer's message listeners.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private final Map<TIMMessageListener, String> listeners = new HashMap<>();
    private String loginUser = "";
    private long lastSeq;

    public static TIMManager getInstance() {
        return instance;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        loginUser = identifier == null ? "" : identifier;
        new Handler(Looper.getMainLooper()).post(callBack::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The listener hears, on the main thread, each message delivered to the user logged in now. */
    public synchronized void addMessageListener(TIMMessageListener listener) {
        listeners.put(listener, loginUser);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversation with the peer. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversation(loginUser, peer);
    }

    synchronized TIMConversation conversation(String owner, String peer) {
        return conversations.computeIfAbsent(owner + "\n" + peer, key -> new TIMConversation(owner, peer));
    }

    /** Stamps the message as sent now by the owner and delivers a copy to the peer's conversation. */
    synchronized void deliver(TIMConversation from, TIMMessage msg) {
        msg.sender = from.owner;
        msg.self = true;
        msg.seq = ++lastSeq;
        msg.rand = (long) (Math.random() * Integer.MAX_VALUE);
        msg.uniqueId = System.currentTimeMillis() * 1000 + lastSeq % 1000;
        msg.timestamp = System.currentTimeMillis() / 1000;
        from.messages.add(msg);
        TIMMessage received = new TIMMessage();
        for (int i = 0; i < msg.getElementCount(); i++) {
            received.addElement(msg.getElement(i));
        }
        received.sender = msg.sender;
        received.seq = msg.seq;
        received.rand = msg.rand;
        received.uniqueId = msg.uniqueId;
        received.timestamp = msg.timestamp;
        conversation(from.peer, from.owner).messages.add(received);
        for (Map.Entry<TIMMessageListener, String> entry : listeners.entrySet()) {
            if (entry.getValue().equals(from.peer)) {
                new Handler(Looper.getMainLooper()).post(() -> entry.getKey().onNewMessages(Collections.singletonList(received)));
            }
        }
    }
}
