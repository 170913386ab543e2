/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): a message, its elements and
 * what the in-process IM (TIMManager) stamps on it when it is sent.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    String sender = "";
    boolean self;
    long seq;
    long rand;
    long uniqueId;
    long timestamp;

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public long getSeq() {
        return seq;
    }

    public long getRand() {
        return rand;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    /** Seconds since the epoch at sending. */
    public long timestamp() {
        return timestamp;
    }
}
