/*
 * Models a list of ECG result reports: Total holds a count and ReturnData one ReturnDataBean per
 * report, carrying patient details, report time and overview text, the doctor's id, name and
 * signature image string, a remark and timestamps. Unlike GetEcgDataListEntity, neither class
 * implements Serializable, so passing these objects to ObjectOutputStream throws
 * NotSerializableException.
 */
package com.valvotro.member.ui.entity;

import java.util.List;

public class GetEcgResultReportListEntity {

    /**
     * Kept apart from ReturnData; nothing keeps it equal to ReturnData.size().
     */
    private int Total;
    /**
     * Null until set, and shared by reference with whoever passed it in or reads it.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    /**
     * The this. prefix is needed because the parameter shadows the field; every setter in this
     * file, nested ones included, depends on it.
     */
    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean {

        /**
         * Same int id name as in DateBeanInfo and GetEcgDataListEntity.ReturnDataBean.
         */
        private int EcgResultReportId;
        private int PatientId;
        private String PatientName;
        /**
         * PatientSex is an int code and PatientAge a String, the same types DateBeanInfo uses for
         * these names.
         */
        private int PatientSex;
        private String PatientAge;
        private int PatientAccountId;
        /**
         * Report and record times are plain Strings with no parsing or format check here.
         */
        private String ReportTime;
        private String ReportOverView;
        private int DrId;
        private String DrName;
        /**
         * Held as a String; this class does not fix what form the signature image takes.
         */
        private String DrSignImg;
        private String Remark;
        /**
         * An int code that reads 0 when never set.
         */
        private int Invalid;
        private String CreateTime;
        private String UpdateTime;

        public int getEcgResultReportId() {
            return EcgResultReportId;
        }

        public void setEcgResultReportId(int EcgResultReportId) {
            this.EcgResultReportId = EcgResultReportId;
        }

        public int getPatientId() {
            return PatientId;
        }

        public void setPatientId(int PatientId) {
            this.PatientId = PatientId;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }

        public int getPatientSex() {
            return PatientSex;
        }

        public void setPatientSex(int PatientSex) {
            this.PatientSex = PatientSex;
        }

        public String getPatientAge() {
            return PatientAge;
        }

        public void setPatientAge(String PatientAge) {
            this.PatientAge = PatientAge;
        }

        public int getPatientAccountId() {
            return PatientAccountId;
        }

        public void setPatientAccountId(int PatientAccountId) {
            this.PatientAccountId = PatientAccountId;
        }

        public String getReportTime() {
            return ReportTime;
        }

        public void setReportTime(String ReportTime) {
            this.ReportTime = ReportTime;
        }

        public String getReportOverView() {
            return ReportOverView;
        }

        public void setReportOverView(String ReportOverView) {
            this.ReportOverView = ReportOverView;
        }

        public int getDrId() {
            return DrId;
        }

        public void setDrId(int DrId) {
            this.DrId = DrId;
        }

        public String getDrName() {
            return DrName;
        }

        public void setDrName(String DrName) {
            this.DrName = DrName;
        }

        public String getDrSignImg() {
            return DrSignImg;
        }

        public void setDrSignImg(String DrSignImg) {
            this.DrSignImg = DrSignImg;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getInvalid() {
            return Invalid;
        }

        public void setInvalid(int Invalid) {
            this.Invalid = Invalid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
