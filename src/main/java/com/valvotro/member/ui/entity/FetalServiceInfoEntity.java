/*
 * Exposes the patient's monitoring service through getters: the patient, the pack period and
 * length, the allowance Times against UsedTimes, the service phone and a Code.
 */
package com.valvotro.member.ui.entity;

/**
 * The patient's fetal monitoring service: pack dates, monitorings used and the HaveBind code.
 */
public class FetalServiceInfoEntity {

    private String PatientName;
    private String PicturePath;
    private String PregnancyCycle;
    private String StartTime;
    private String EndTime;
    private int ServiceLong;
    /**
     * The remaining count is not stored; it is Times minus UsedTimes, so 10 and 3 leave 7.
     */
    private int Times;
    private int UsedTimes;
    private String ServicePhone;
    private int Code;

    public String getPatientName() {
        return PatientName;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public String getPregnancyCycle() {
        return PregnancyCycle;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getServiceLong() {
        return ServiceLong;
    }

    public int getTimes() {
        return Times;
    }

    public int getUsedTimes() {
        return UsedTimes;
    }

    public String getServicePhone() {
        return ServicePhone;
    }

    public int getCode() {
        return Code;
    }
}
