/*
 * Holds one monitoring record's summary numbers and its raw Datas JSON behind getters. It is
 * Serializable, so a record can travel in an intent, and FetalReportEntity extends it with the
 * reading report fields.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;

/**
 * One saved fetal monitoring record; Datas is the samples as JSON (Listener.TimeData, 500 ms apart).
 */
public class FetalRecordEntity implements Serializable {

    private int RecordId;
    private String DeviceNo;
    private String StartTime;
    private String EndTime;
    private int RecordLong;
    private int AvgHeartRate;
    private int QuickeningNum;
    private int ResetNum;
    private int MaxToco;
    private int ReadStatus;
    /**
     * The whole sample series sits in one string, so the record grows with its length: at one
     * sample per 500 ms, a 20-minute record holds 2400 samples.
     */
    private String Datas;

    public int getRecordId() {
        return RecordId;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getRecordLong() {
        return RecordLong;
    }

    public int getAvgHeartRate() {
        return AvgHeartRate;
    }

    public int getQuickeningNum() {
        return QuickeningNum;
    }

    public int getResetNum() {
        return ResetNum;
    }

    public int getMaxToco() {
        return MaxToco;
    }

    public int getReadStatus() {
        return ReadStatus;
    }

    public String getDatas() {
        return Datas;
    }
}
