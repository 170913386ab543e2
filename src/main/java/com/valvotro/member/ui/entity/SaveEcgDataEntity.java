/*
 * Collects the values for one save of Ecg data: patient id, name, sex and age, physical state and
 * feel, pressure, pulse, sugar and heart readings with their times, measure position and source.
 * Callers fill it through setters and read it back through getters; nothing is validated or
 * derived. Unlike RecodeDetailEtity, the pressure values and SugarType are Strings here, and
 * toString gives a one-line dump of most fields.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field list changes the computed
 * id and stops older serialized copies from loading.
 */
public class SaveEcgDataEntity implements Serializable {

    private int PatientId;
    private int PhysicalState;
    private int Feel;
    /**
     * HighPressure and LowVoltage are Strings, so an empty or non-numeric value is accepted as is;
     * only the consumer decides whether "120" or "" is valid.
     */
    private String HighPressure;
    private String LowVoltage;
    private int Pulse;
    private String PressureMeasureTime;
    /**
     * SugarType is a String here, whereas RecodeDetailEtity keeps it as an int.
     */
    private String SugarType;
    private String SugarValue;
    private String SugarMeasureTime;
    private int MeasurePosition;
    private int HeartRate;
    /**
     * StartTime and EndTime are free text; the class never checks that EndTime comes after
     * StartTime.
     */
    private String StartTime;
    private String EndTime;
    private int Source;
    /**
     * Age is a separate int and is not computed from any other field; it stays 0 unless setAge is
     * called.
     */
    private int Age;
    private String PatientName;
    private int PatientSex;

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int patientSex) {
        PatientSex = patientSex;
    }

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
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

    public String getPressureMeasureTime() {
        return PressureMeasureTime;
    }

    public void setPressureMeasureTime(String pressureMeasureTime) {
        PressureMeasureTime = pressureMeasureTime;
    }

    public String getSugarType() {
        return SugarType;
    }

    public void setSugarType(String sugarType) {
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

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order, quoting String fields, so a null
        // String prints as 'null' in quotes; Age, PatientName and PatientSex, declared last, are
        // not included, so a filled entity still prints no name.
        return "SaveEcgDataEntity{" +
                "PatientId=" + PatientId +
                ", PhysicalState=" + PhysicalState +
                ", Feel=" + Feel +
                ", HighPressure='" + HighPressure + '\'' +
                ", LowVoltage='" + LowVoltage + '\'' +
                ", Pulse=" + Pulse +
                ", PressureMeasureTime='" + PressureMeasureTime + '\'' +
                ", SugarType='" + SugarType + '\'' +
                ", SugarValue='" + SugarValue + '\'' +
                ", SugarMeasureTime='" + SugarMeasureTime + '\'' +
                ", MeasurePosition=" + MeasurePosition +
                ", HeartRate=" + HeartRate +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", Source=" + Source +
                '}';
    }
}
