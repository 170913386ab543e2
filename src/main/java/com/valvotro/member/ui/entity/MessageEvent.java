package com.valvotro.member.ui.entity;

/**
 * 添加患者信息时的定位城市
 */

public class MessageEvent {
    /**
     * The city chosen in CityPickerActivity, posted through EventBus; also the city rows of res/raw/city.json.
     */
    String cityName;
    int cityId;

    public MessageEvent(String cityName, int cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityId() {
        return cityId;
    }
}
