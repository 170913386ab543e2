/*
 * Carries one record's worth of values as a mutable bean: patient identity and sex, pressure,
 * sugar and heart readings with their level values and times, Ecg data and report ids, relation,
 * source, invalid flag and create and update times. Every field has a plain getter and setter that
 * stores or returns the value with no checks or conversion. Numeric fields default to 0 and
 * reference fields to null until set, so a reader cannot tell an unset int from a real 0. Times
 * stay strings and are parsed nowhere in this class.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or retyping a field changes it and makes earlier serialized
 * instances fail to deserialize with InvalidClassException.
 */
public class RecodeDetailEtity implements Serializable {

    /**
     * ReportImg, ReportAvg, Description, PatientMobile and Birthday are typed Object, so any value
     * can be stored; callers must cast on read, and serializing this object throws
     * NotSerializableException if one of them holds a non-serializable value.
     */
    private Object ReportImg;
    private Object ReportAvg;
    private Object Description;
    private Object PatientMobile;
    /**
     * PatientSex is a plain int code; the class accepts any int and gives no value a meaning.
     */
    private int PatientSex;
    private Object Birthday;
    private int EcgDataId;
    private int PatientAccountId;
    private String PatientAccount;
    private int PatientId;
    private String PatientName;
    private int PhysicalState;
    private int Feel;
    /**
     * HighPressure and LowVoltage are ints here, while SaveEcgDataEntity carries the same-named
     * values as Strings, so moving a value between the two needs a conversion such as
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private int HighPressure;
    private int LowVoltage;
    private int Pulse;
    private String PressureMeasureTime;
    private int PressureLevelValue;
    /**
     * SugarType is an int but SugarValue is a String, so the sugar reading keeps whatever text it
     * was given, decimals included, without rounding.
     */
    private int SugarType;
    private String SugarValue;
    private String SugarMeasureTime;
    private int SugarLevelValue;
    private int MeasurePosition;
    private int HeartRate;
    private int HeartLevelValue;
    /**
     * StartTime, EndTime and the measure, create and update times are raw strings with no enforced
     * format, so ordering them with compareTo is only chronological if every value shares one
     * zero-padded pattern.
     */
    private String StartTime;
    private String EndTime;
    private int EcgReportId;
    private int EcgResultReportId;
    private int RelationId;
    private String RelationName;
    private int Source;
    /**
     * Invalid is an int, not a boolean; the class does not restrict it to 0 and 1.
     */
    private int Invalid;
    private String CreateTime;
    private String UpdateTime;

    /**
     * Getters return the stored reference itself, so an Object set here comes back as the same
     * instance, not a copy.
     */
    public Object getReportImg() {
        return ReportImg;
    }

    public void setReportImg(Object reportImg) {
        ReportImg = reportImg;
    }

    public Object getReportAvg() {
        return ReportAvg;
    }

    public void setReportAvg(Object reportAvg) {
        ReportAvg = reportAvg;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object description) {
        Description = description;
    }

    public Object getPatientMobile() {
        return PatientMobile;
    }

    public void setPatientMobile(Object patientMobile) {
        PatientMobile = patientMobile;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int patientSex) {
        PatientSex = patientSex;
    }

    public Object getBirthday() {
        return Birthday;
    }

    public void setBirthday(Object birthday) {
        Birthday = birthday;
    }

    public int getEcgDataId() {
        return EcgDataId;
    }

    public void setEcgDataId(int ecgDataId) {
        EcgDataId = ecgDataId;
    }

    public int getPatientAccountId() {
        return PatientAccountId;
    }

    public void setPatientAccountId(int patientAccountId) {
        PatientAccountId = patientAccountId;
    }

    public String getPatientAccount() {
        return PatientAccount;
    }

    public void setPatientAccount(String patientAccount) {
        PatientAccount = patientAccount;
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

    public int getPhysicalState() {
        return PhysicalState;
    }

    public void setPhysicalState(int physicalState) {
        PhysicalState = physicalState;
    }

    public int getFeel() {
        return Feel;
    }

    public void setFeel(int feel) {
        Feel = feel;
    }

    public int getHighPressure() {
        return HighPressure;
    }

    public void setHighPressure(int highPressure) {
        HighPressure = highPressure;
    }

    public int getLowVoltage() {
        return LowVoltage;
    }

    public void setLowVoltage(int lowVoltage) {
        LowVoltage = lowVoltage;
    }

    public int getPulse() {
        return Pulse;
    }

    public void setPulse(int pulse) {
        Pulse = pulse;
    }

    public String getPressureMeasureTime() {
        return PressureMeasureTime;
    }

    public void setPressureMeasureTime(String pressureMeasureTime) {
        PressureMeasureTime = pressureMeasureTime;
    }

    public int getPressureLevelValue() {
        return PressureLevelValue;
    }

    public void setPressureLevelValue(int pressureLevelValue) {
        PressureLevelValue = pressureLevelValue;
    }

    public int getSugarType() {
        return SugarType;
    }

    public void setSugarType(int sugarType) {
        SugarType = sugarType;
    }

    public String getSugarValue() {
        return SugarValue;
    }

    public void setSugarValue(String sugarValue) {
        SugarValue = sugarValue;
    }

    public String getSugarMeasureTime() {
        return SugarMeasureTime;
    }

    public void setSugarMeasureTime(String sugarMeasureTime) {
        SugarMeasureTime = sugarMeasureTime;
    }

    public int getSugarLevelValue() {
        return SugarLevelValue;
    }

    public void setSugarLevelValue(int sugarLevelValue) {
        SugarLevelValue = sugarLevelValue;
    }

    public int getMeasurePosition() {
        return MeasurePosition;
    }

    public void setMeasurePosition(int measurePosition) {
        MeasurePosition = measurePosition;
    }

    public int getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(int heartRate) {
        HeartRate = heartRate;
    }

    public int getHeartLevelValue() {
        return HeartLevelValue;
    }

    public void setHeartLevelValue(int heartLevelValue) {
        HeartLevelValue = heartLevelValue;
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

    public int getEcgReportId() {
        return EcgReportId;
    }

    public void setEcgReportId(int ecgReportId) {
        EcgReportId = ecgReportId;
    }

    public int getEcgResultReportId() {
        return EcgResultReportId;
    }

    public void setEcgResultReportId(int ecgResultReportId) {
        EcgResultReportId = ecgResultReportId;
    }

    public int getRelationId() {
        return RelationId;
    }

    public void setRelationId(int relationId) {
        RelationId = relationId;
    }

    public String getRelationName() {
        return RelationName;
    }

    public void setRelationName(String relationName) {
        RelationName = relationName;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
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
}
