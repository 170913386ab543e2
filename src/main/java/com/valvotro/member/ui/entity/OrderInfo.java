package com.valvotro.member.ui.entity;

import java.io.Serializable;

/**
 * An order of a service pack as the backend created it; Status 0 is unpaid.
 */
public class OrderInfo implements Serializable {

    private String OrderNo;
    private int PayType;
    private double PayPrice;
    private double Deposit;
    private String CreateTime;
    private String EndTime;

    public String getOrderNo() {
        return OrderNo;
    }

    public int getPayType() {
        return PayType;
    }

    public double getPayPrice() {
        return PayPrice;
    }

    public double getDeposit() {
        return Deposit;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getEndTime() {
        return EndTime;
    }
}
