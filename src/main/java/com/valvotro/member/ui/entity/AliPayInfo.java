/*
 * Holds one String, Body, behind a plain getter and setter.
 */
package com.valvotro.member.ui.entity;

public class AliPayInfo {
    private String Body;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
