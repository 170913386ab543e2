/*
 * Wraps the backend's answer for an account's patients: a code, a message and a list of DataBean
 * entries, one per patient. Each DataBean carries the patient's ids, name, phone, age, sex,
 * picture and default flag, plus a StartTime and EndTime pair that the app can change through
 * setters. Only DataBean is Serializable, so a single patient can be passed between screens while
 * the wrapper cannot.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The patients of an account; the one with DefaultPatient 1 is the default.
 */
public class PaintListEntity {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Holds one patient; the setters let the app build or edit an entry itself, while PicturePath
     * and DefaultPatient can only be read.
     */
    public static class DataBean implements Serializable {

        private int AccountId;
        private int PatientId;
        private String PatientName;
        private String Mobile;
        private String Age;
        private int PatientSex;
        private String PicturePath;
        private int DefaultPatient;
        /** The day the records and reports are shown for; set by the app, not by the server. */
        private String StartTime;
        /**
         * EndTime has a setter like StartTime, so the app can change both after parsing without a
         * new request.
         */
        private String EndTime;

        public void setAccountId(int accountId) {
            AccountId = accountId;
        }

        public int getPatientId() {
            return PatientId;
        }

        public void setPatientId(int patientId) {
            PatientId = patientId;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String patientName) {
            PatientName = patientName;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String age) {
            Age = age;
        }

        public int getPatientSex() {
            return PatientSex;
        }

        public void setPatientSex(int patientSex) {
            PatientSex = patientSex;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public int getDefaultPatient() {
            return DefaultPatient;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }
    }
}
