/*
 * Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk, not served here): a user's profile.
 */
package com.tencent.imsdk;

public class TIMUserProfile {
    private String nickName = "";
    private String faceUrl = "";

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
