/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): a message element with the
 * app's own bytes and a description.
 */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;
    private String desc;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
