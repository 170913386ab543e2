/*
 * Adds the report fields to the inherited record fields, so one JSON object carrying both parses
 * into a single instance. As a subclass it is also Serializable and can be used wherever a
 * FetalRecordEntity is expected.
 */
package com.valvotro.member.ui.entity;

/**
 * The reading report of a record: the record, the patient, the NST score and the doctor's reading.
 */
public class FetalReportEntity extends FetalRecordEntity {

    private String PatientName;
    private String Age;
    private String Mobile;
    private String PregnancyCycle;
    private String ConsultingNumber;
    private int Baseline;
    /**
     * NstScore is numeric, while NstResult holds the verdict as text; both are taken as received
     * and are not derived here.
     */
    private int NstScore;
    private String NstResult;
    private String DoctorName;
    private String DoctorAdvice;
    private String ReadTime;

    public String getPatientName() {
        return PatientName;
    }

    public String getAge() {
        return Age;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPregnancyCycle() {
        return PregnancyCycle;
    }

    public String getConsultingNumber() {
        return ConsultingNumber;
    }

    public int getBaseline() {
        return Baseline;
    }

    public int getNstScore() {
        return NstScore;
    }

    public String getNstResult() {
        return NstResult;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public String getDoctorAdvice() {
        return DoctorAdvice;
    }

    public String getReadTime() {
        return ReadTime;
    }
}
