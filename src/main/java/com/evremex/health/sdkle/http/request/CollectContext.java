package com.evremex.health.sdkle.http.request;

public class CollectContext {
    private String collectPos;

    public void setCollectPos(String collectPos) {
        this.collectPos = collectPos;
    }
}
