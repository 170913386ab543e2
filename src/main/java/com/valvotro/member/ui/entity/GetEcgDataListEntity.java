/*
 * Models a list of ECG measurement records: Total holds a count and ReturnData the records, each a
 * ReturnDataBean that mixes blood-pressure, blood-sugar and heart-rate values with ids, names and
 * time strings. The outer class and the nested bean both implement Serializable, so the whole
 * result serializes only while every value it holds is serializable. Neither declares
 * serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * retyping a field makes previously serialized copies unreadable.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;
import java.util.List;

public class GetEcgDataListEntity implements Serializable {

    /**
     * Stored independently of ReturnData; nothing here ties it to ReturnData.size(), so callers
     * should not assume the two agree.
     */
    private int Total;
    /**
     * Null until setReturnData is called; the list is kept and handed out by reference, so every
     * holder of it sees the same changes.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    /**
     * Parameters share the field names, so the this. prefix is required; without it the parameter
     * would be assigned to itself and the field would stay unchanged. The nested bean's setters
     * follow the same rule.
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

    /**
     * Static, so instances exist without an outer object. Its fields match the same-named fields
     * of GetPatientEcgReportReadListDetailEtity, except that SugarValue is a double here and a
     * String there.
     */
    public static class ReturnDataBean implements Serializable {

        private int EcgDataId;
        private int PatientAccountId;
        private String PatientAccount;
        private int PatientId;
        private String PatientName;
        private int PhysicalState;
        private int Feel;
        /**
         * HighPressure and LowVoltage are ints here while BloodPressureEntity holds the same names
         * as Strings, so copying a reading across needs a conversion such as String.valueOf(120)
         * giving "120".
         */
        private int HighPressure;
        private int LowVoltage;
        private int Pulse;
        /**
         * Measurement times are Strings here rather than the long times of BloodPressureEntity and
         * BloodSugarEntity; this class neither parses nor checks their format.
         */
        private String PressureMeasureTime;
        /**
         * Level values, like the other int codes, read 0 when never set, so a stored 0 cannot be
         * told apart from a missing value.
         */
        private int PressureLevelValue;
        private int SugarType;
        /**
         * An unset value reads 0.0; converting to the String form used by the detail row gives,
         * for example, "5.6" from 5.6 via String.valueOf.
         */
        private double SugarValue;
        private String SugarMeasureTime;
        private int SugarLevelValue;
        private int MeasurePosition;
        private int HeartRate;
        private int HeartLevelValue;
        /**
         * Start and end are stored as given; nothing checks that EndTime follows StartTime.
         */
        private String StartTime;
        private String EndTime;
        private int EcgReportId;
        /**
         * Shares its name and int type with the report id in
         * GetEcgResultReportListEntity.ReturnDataBean and DateBeanInfo.
         */
        private int EcgResultReportId;
        private int RelationId;
        private String RelationName;
        private int Source;
        /**
         * An int rather than a boolean; this class assigns no meaning to its values.
         */
        private int Invalid;
        private String CreateTime;
        private String UpdateTime;

        public int getEcgDataId() {
            return EcgDataId;
        }

        public void setEcgDataId(int EcgDataId) {
            this.EcgDataId = EcgDataId;
        }

        public int getPatientAccountId() {
            return PatientAccountId;
        }

        public void setPatientAccountId(int PatientAccountId) {
            this.PatientAccountId = PatientAccountId;
        }

        public String getPatientAccount() {
            return PatientAccount;
        }

        public void setPatientAccount(String PatientAccount) {
            this.PatientAccount = PatientAccount;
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

        public int getPhysicalState() {
            return PhysicalState;
        }

        public void setPhysicalState(int PhysicalState) {
            this.PhysicalState = PhysicalState;
        }

        public int getFeel() {
            return Feel;
        }

        public void setFeel(int Feel) {
            this.Feel = Feel;
        }

        public int getHighPressure() {
            return HighPressure;
        }

        public void setHighPressure(int HighPressure) {
            this.HighPressure = HighPressure;
        }

        public int getLowVoltage() {
            return LowVoltage;
        }

        public void setLowVoltage(int LowVoltage) {
            this.LowVoltage = LowVoltage;
        }

        public int getPulse() {
            return Pulse;
        }

        public void setPulse(int Pulse) {
            this.Pulse = Pulse;
        }

        public String getPressureMeasureTime() {
            return PressureMeasureTime;
        }

        public void setPressureMeasureTime(String PressureMeasureTime) {
            this.PressureMeasureTime = PressureMeasureTime;
        }

        public int getPressureLevelValue() {
            return PressureLevelValue;
        }

        public void setPressureLevelValue(int PressureLevelValue) {
            this.PressureLevelValue = PressureLevelValue;
        }

        public int getSugarType() {
            return SugarType;
        }

        public void setSugarType(int SugarType) {
            this.SugarType = SugarType;
        }

        public double getSugarValue() {
            return SugarValue;
        }

        public void setSugarValue(double SugarValue) {
            this.SugarValue = SugarValue;
        }

        public String getSugarMeasureTime() {
            return SugarMeasureTime;
        }

        public void setSugarMeasureTime(String SugarMeasureTime) {
            this.SugarMeasureTime = SugarMeasureTime;
        }

        public int getSugarLevelValue() {
            return SugarLevelValue;
        }

        public void setSugarLevelValue(int SugarLevelValue) {
            this.SugarLevelValue = SugarLevelValue;
        }

        public int getMeasurePosition() {
            return MeasurePosition;
        }

        public void setMeasurePosition(int MeasurePosition) {
            this.MeasurePosition = MeasurePosition;
        }

        public int getHeartRate() {
            return HeartRate;
        }

        public void setHeartRate(int HeartRate) {
            this.HeartRate = HeartRate;
        }

        public int getHeartLevelValue() {
            return HeartLevelValue;
        }

        public void setHeartLevelValue(int HeartLevelValue) {
            this.HeartLevelValue = HeartLevelValue;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getEcgReportId() {
            return EcgReportId;
        }

        public void setEcgReportId(int EcgReportId) {
            this.EcgReportId = EcgReportId;
        }

        public int getEcgResultReportId() {
            return EcgResultReportId;
        }

        public void setEcgResultReportId(int EcgResultReportId) {
            this.EcgResultReportId = EcgResultReportId;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int RelationId) {
            this.RelationId = RelationId;
        }

        public String getRelationName() {
            return RelationName;
        }

        public void setRelationName(String RelationName) {
            this.RelationName = RelationName;
        }

        public int getSource() {
            return Source;
        }

        public void setSource(int Source) {
            this.Source = Source;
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
