/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): the conversation kinds.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
