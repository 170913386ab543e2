package com.evremex.health.sdkle.http;

/**
 * The upload server's answer: 10000 on success, otherwise the code of the fault.
 */
public class ResultBean {
    private int resultCode;
    private String resultMessage;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
