package com.valvotro.member.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers every backend request carries: the signed-in account and its token.
 */
public enum HeadUitl {
    instance;

    public Map<String, String> getHeads() {
        Map<String, String> heads = new HashMap<>();
        heads.put("AccountId", SpUtils.getInt("AccountId", 0) + "");
        heads.put("Token", SpUtils.getString("Token"));
        return heads;
    }
}
