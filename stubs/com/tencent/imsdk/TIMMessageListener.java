/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): hears the messages the
 * in-process IM (TIMManager) delivers to the user logged in when the listener was added.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
