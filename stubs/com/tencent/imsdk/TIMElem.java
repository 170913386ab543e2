/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): one element of a message.
 */
package com.tencent.imsdk;

public class TIMElem {
}
