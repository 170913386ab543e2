package com.valvotro.member.ui.entity;

/**
 * 添加患者信息时的定位城市
 */

public class MessageEvent {
    /**
     * Package-private, with no constructor or accessors, so only code in the same package can use
     * them. Unset values are null and 0.
     */
    String cityName;
    int cityId;
}
