/*
 * Models one ECG record row with every field of GetEcgDataListEntity.ReturnDataBean plus report
 * image, average and description strings, the patient's mobile, sex and birthday, and a local
 * isAdd flag. DateBeanInfo holds a list of these rows, and as both implement Serializable, the
 * flag travels with each row when the holder is serialized. SugarValue is a String here rather
 * than a double, and PatientMobile and Birthday are typed Object, so readers must check the
 * runtime type before use.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;

public class GetPatientEcgReportReadListDetailEtity implements Serializable {

    /**
     * The six fields from here to Birthday exist only in this class;
     * GetEcgDataListEntity.ReturnDataBean shares every field from EcgDataId to UpdateTime.
     */
    private String ReportImg;

    private String ReportAvg;
    private String Description;
    /**
     * Typed Object, so any value set is kept unconverted and readers need a cast or toString; for
     * the row to serialize, both Object fields must hold serializable values or null.
     */
    private Object PatientMobile;
    private int PatientSex;
    private Object Birthday;

    private int EcgDataId;
    private int PatientAccountId;
    private String PatientAccount;
    /**
     * An int here while DateBeanInfo, the holder of these rows, types its own PatientId as a
     * String, so comparing them needs a conversion such as String.valueOf(7) equals "7".
     */
    private int PatientId;
    private String PatientName;
    private int PhysicalState;
    private int Feel;
    /**
     * Pressures and pulse are ints, unlike the Strings in BloodPressureEntity; unset ints read 0.
     */
    private int HighPressure;
    private int LowVoltage;
    private int Pulse;
    private String PressureMeasureTime;
    /**
     * Level values and the other int codes carry no meaning inside this class and read 0 when
     * never set.
     */
    private int PressureLevelValue;
    private int SugarType;
    /**
     * A String here; Double.parseDouble turns "5.6" into 5.6 for the double form in
     * GetEcgDataListEntity, and throws NumberFormatException on text that is not a number and
     * NullPointerException on null.
     */
    private String SugarValue;
    private String SugarMeasureTime;
    private int SugarLevelValue;
    private int MeasurePosition;
    private int HeartRate;
    private int HeartLevelValue;
    /**
     * Times are stored as Strings with no parsing and no ordering check between StartTime and
     * EndTime.
     */
    private String StartTime;
    private String EndTime;
    private int EcgReportId;
    /**
     * Matches the report id in DateBeanInfo, the holder of these rows, by name and int type.
     */
    private int EcgResultReportId;
    private int RelationId;
    private String RelationName;
    private int Source;
    private int Invalid;
    private String CreateTime;
    private String UpdateTime;
    //是否已添加
    private Boolean isAdd=false;

    /**
     * Named getAdd and setAdd rather than isAdd, so bean-style tools see a property called add
     * while the field is isAdd.
     */
    public Boolean getAdd() {
        return isAdd;
    }

    public void setAdd(Boolean add) {
        isAdd = add;
    }

    public String getReportImg() {
        return ReportImg;
    }

    /**
     * Each setter relies on the this. prefix because the parameter shadows the field; without it
     * the field would stay unchanged.
     */
    public void setReportImg(String ReportImg) {
        this.ReportImg = ReportImg;
    }

    public String getReportAvg() {
        return ReportAvg;
    }

    public void setReportAvg(String ReportAvg) {
        this.ReportAvg = ReportAvg;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public Object getPatientMobile() {
        return PatientMobile;
    }

    public void setPatientMobile(Object PatientMobile) {
        this.PatientMobile = PatientMobile;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int PatientSex) {
        this.PatientSex = PatientSex;
    }

    public Object getBirthday() {
        return Birthday;
    }

    public void setBirthday(Object Birthday) {
        this.Birthday = Birthday;
    }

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

    public String getSugarValue() {
        return SugarValue;
    }

    public void setSugarValue(String SugarValue) {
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
