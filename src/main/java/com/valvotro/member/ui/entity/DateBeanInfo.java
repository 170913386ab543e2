/*
 * Bundles the header of one ECG result report (its id and the patient's age, sex, name and id)
 * with a list of GetPatientEcgReportReadListDetailEtity rows, and implements Serializable together
 * with that row type.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 心电测量时的数据实体类
 */
public class DateBeanInfo  implements Serializable {
    /**
     * The report id is an int, but PatientId is a String here while the rows keep their PatientId
     * as an int.
     */
    private int EcgResultReportId;
    private String PatientAge;
    private int PatientSex;
    private String PatientName;
    private String PatientId;
    /**
     * Package-private unlike the other fields; it is stored and returned by reference, so changes
     * made through getList show up in this object.
     */
    List<GetPatientEcgReportReadListDetailEtity> list;

    public int getEcgResultReportId() {
        return EcgResultReportId;
    }

    public void setEcgResultReportId(int ecgResultReportId) {
        EcgResultReportId = ecgResultReportId;
    }

    public String getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(String patientAge) {
        PatientAge = patientAge;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int patientSex) {
        PatientSex = patientSex;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public List<GetPatientEcgReportReadListDetailEtity> getList() {
        return list;
    }

    public void setList(List<GetPatientEcgReportReadListDetailEtity> list) {
        this.list = list;
    }
}
