/*
 * Holds one url string, null until set and also reachable package-wide.
 */
package com.valvotro.member.ui.entity;

public class UpdateEntity {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
