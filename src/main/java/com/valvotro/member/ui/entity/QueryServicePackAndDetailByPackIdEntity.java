package com.valvotro.member.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A service pack with its items.
 */
public class QueryServicePackAndDetailByPackIdEntity {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int OrgId;
        private int ServicePackId;
        private int ServiceLong;
        private String EndTime;
        private double Price;
        private double OriginalPrice;
        private List<DetailsBean> Details;

        public int getOrgId() {
            return OrgId;
        }

        public int getServicePackId() {
            return ServicePackId;
        }

        public int getServiceLong() {
            return ServiceLong;
        }

        public String getEndTime() {
            return EndTime;
        }

        public double getPrice() {
            return Price;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }
    }

    public static class DetailsBean implements Serializable {

        private String SericeItemCode;

        public String getSericeItemCode() {
            return SericeItemCode;
        }
    }
}
