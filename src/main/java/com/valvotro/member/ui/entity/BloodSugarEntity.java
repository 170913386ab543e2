/*
 * Carries one blood-sugar reading as a mutable bean, pairing a double value with a long time;
 * unset fields read 0.0 and 0.
 */
package com.valvotro.member.ui.entity;

/**
 * 血糖测量数据实体类
 */
public class BloodSugarEntity {
    private double SugarValue;        //血糖值
    private long time;                  //时间

    public double getSugarValue() {
        return SugarValue;
    }

    public void setSugarValue(double sugarValue) {
        SugarValue = sugarValue;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
