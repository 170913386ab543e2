/*
 * Carries one blood-pressure reading as a mutable bean; the two pressures are Strings while pulse
 * is an int and time a long, so callers must parse the pressures before any numeric comparison,
 * for example Integer.parseInt("120").
 */
package com.valvotro.member.ui.entity;

/**
 * 血压测量数据实体类
 */
public class BloodPressureEntity {
    private String HighPressure;        //高压
    private String LowVoltage;          //低压
    private int Pulse;                  //脉率
    private long time;                  //时间

    public String getHighPressure() {
        return HighPressure;
    }

    public void setHighPressure(String highPressure) {
        HighPressure = highPressure;
    }

    public String getLowVoltage() {
        return LowVoltage;
    }

    public void setLowVoltage(String lowVoltage) {
        LowVoltage = lowVoltage;
    }

    public int getPulse() {
        return Pulse;
    }

    public void setPulse(int pulse) {
        Pulse = pulse;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
