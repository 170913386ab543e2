/*
 * Holds one signed result report: its id, patient id, name, sex, age and account id, report time
 * and overview text, DrId, DrName and DrSignImg, plus a list of detail beans. Each detail bean
 * points back through EcgResultReportId and carries an Ecg report id, a measure position, image,
 * average and description strings, a remark, an invalid flag and times. The outer class only
 * stores and returns these values; it does not check that each detail's EcgResultReportId matches
 * its own.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the id is computed from the class shape
 * and any field change breaks reading older serialized copies.
 */
public class SignReportEtity implements Serializable{

    private int EcgResultReportId;
    private int PatientId;
    private String PatientName;
    private int PatientSex;
    /**
     * PatientAge is a String here, while SaveEcgDataEntity keeps Age as an int, so copying between
     * them needs parsing.
     */
    private String PatientAge;
    private int PatientAccountId;
    private String ReportTime;
    private String ReportOverView;
    private int DrId;
    private String DrName;
    private String DrSignImg;
    /**
     * The detail list is null until set, so callers iterating it must check for null first.
     */
    private List<EcgResultReportDetailBean> EcgResultReportDetail;

    public int getEcgResultReportId() {
        return EcgResultReportId;
    }

    public void setEcgResultReportId(int ecgResultReportId) {
        EcgResultReportId = ecgResultReportId;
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

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int patientSex) {
        PatientSex = patientSex;
    }

    public String getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(String patientAge) {
        PatientAge = patientAge;
    }

    public int getPatientAccountId() {
        return PatientAccountId;
    }

    public void setPatientAccountId(int patientAccountId) {
        PatientAccountId = patientAccountId;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public void setReportTime(String reportTime) {
        ReportTime = reportTime;
    }

    public String getReportOverView() {
        return ReportOverView;
    }

    public void setReportOverView(String reportOverView) {
        ReportOverView = reportOverView;
    }

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int drId) {
        DrId = drId;
    }

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String drName) {
        DrName = drName;
    }

    public String getDrSignImg() {
        return DrSignImg;
    }

    public void setDrSignImg(String drSignImg) {
        DrSignImg = drSignImg;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing items through the returned list
     * changes this entity.
     */
    public List<EcgResultReportDetailBean> getEcgResultReportDetail() {
        return EcgResultReportDetail;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * here.
     */
    public void setEcgResultReportDetail(List<EcgResultReportDetailBean> ecgResultReportDetail) {
        EcgResultReportDetail = ecgResultReportDetail;
    }

    /**
     * Static nested class, so a detail bean can be created on its own with new
     * SignReportEtity.EcgResultReportDetailBean(), with no outer instance needed.
     */
    public static class EcgResultReportDetailBean {

        private int EcgResultReportDetailId;
        private int EcgResultReportId;
        private int EcgReportId;
        private int MeasurePosition;
        private String ReportImg;
        private String ReportAvg;
        private String Description;
        /**
         * Remark is typed Object, so any value fits and readers must cast it.
         */
        private Object Remark;
        /**
         * Invalid is an int with no range check.
         */
        private int Invalid;
        private String CreateTime;
        private String UpdateTime;

        public int getEcgResultReportDetailId() {
            return EcgResultReportDetailId;
        }

        public void setEcgResultReportDetailId(int ecgResultReportDetailId) {
            EcgResultReportDetailId = ecgResultReportDetailId;
        }

        public int getEcgResultReportId() {
            return EcgResultReportId;
        }

        public void setEcgResultReportId(int ecgResultReportId) {
            EcgResultReportId = ecgResultReportId;
        }

        public int getEcgReportId() {
            return EcgReportId;
        }

        public void setEcgReportId(int ecgReportId) {
            EcgReportId = ecgReportId;
        }

        public String getReportImg() {
            return ReportImg;
        }

        public void setReportImg(String reportImg) {
            ReportImg = reportImg;
        }

        public String getReportAvg() {
            return ReportAvg;
        }

        public void setReportAvg(String reportAvg) {
            ReportAvg = reportAvg;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object remark) {
            Remark = remark;
        }

        public int getInvalid() {
            return Invalid;
        }

        public void setInvalid(int invalid) {
            Invalid = invalid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getMeasurePosition() {
            return MeasurePosition;
        }

        public void setMeasurePosition(int measurePosition) {
            MeasurePosition = measurePosition;
        }
    }
}
