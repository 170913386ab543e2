package com.valvotro.member.ui.entity;

/**
 * A request for a doctor's reading of a record: when it was made, when it will be answered, the service phone.
 */
public class FetalReadingEntity {

    private String RequestTime;
    private String EndTime;
    private String ServicePhone;

    public String getRequestTime() {
        return RequestTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getServicePhone() {
        return ServicePhone;
    }
}
