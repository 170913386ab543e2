/*
 * Holds one chat message row in plain mutable fields; the constructor takes all thirteen values
 * and each field has a getter and a setter. ChatHistoryAdapter reads MsgType to pick the layout,
 * From_Account to tell own messages from the peer's, MsgBody as JSON for a CustomMessageEntity,
 * and MsgSendTime as the time it shows.
 */
package com.valvotro.member.ui.entity;

/**
 * One stored chat message (table CHAT_HISTORY_ENTITY, see greendao.gen.ChatHistoryEntityDao).
 */
public class ChatHistoryEntity {

    /**
     * This is a primitive long, so a row that was never assigned an id holds 0 rather than null.
     */
    private long Id;
    private int PatientId;
    private int DoctorId;
    private long MsgSeq;
    /**
     * Compared with the account string given to ChatHistoryAdapter; an equal value puts the bubble
     * on the right.
     */
    private String From_Account;
    private String To_Account;
    /**
     * Holds one of GroupChatActivity's TYPE_ constants; text or picture gets a bubble, and any
     * other value gets a centred line.
     */
    private int MsgType;
    /**
     * This is JSON of a CustomMessageEntity, which is parsed again each time the row is bound.
     */
    private String MsgBody;
    private long MsgTimestamp;
    /**
     * Shown unchanged as text beside the numeric MsgTimestamp; the two are never converted into
     * each other here.
     */
    private String MsgSendTime;
    private String MsgRandom;
    private String UpdateTime;
    private String CreateTime;

    /**
     * Arguments follow the declaration order, so positional callers must keep it; swapping the two
     * account strings flips the bubble side.
     */
    public ChatHistoryEntity(long Id, int PatientId, int DoctorId, long MsgSeq, String From_Account, String To_Account, int MsgType, String MsgBody, long MsgTimestamp, String MsgSendTime, String MsgRandom, String UpdateTime, String CreateTime) {
        this.Id = Id;
        this.PatientId = PatientId;
        this.DoctorId = DoctorId;
        this.MsgSeq = MsgSeq;
        this.From_Account = From_Account;
        this.To_Account = To_Account;
        this.MsgType = MsgType;
        this.MsgBody = MsgBody;
        this.MsgTimestamp = MsgTimestamp;
        this.MsgSendTime = MsgSendTime;
        this.MsgRandom = MsgRandom;
        this.UpdateTime = UpdateTime;
        this.CreateTime = CreateTime;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int PatientId) {
        this.PatientId = PatientId;
    }

    public int getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(int DoctorId) {
        this.DoctorId = DoctorId;
    }

    public long getMsgSeq() {
        return MsgSeq;
    }

    public void setMsgSeq(long MsgSeq) {
        this.MsgSeq = MsgSeq;
    }

    public String getFrom_Account() {
        return From_Account;
    }

    public void setFrom_Account(String From_Account) {
        this.From_Account = From_Account;
    }

    public String getTo_Account() {
        return To_Account;
    }

    public void setTo_Account(String To_Account) {
        this.To_Account = To_Account;
    }

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int MsgType) {
        this.MsgType = MsgType;
    }

    public String getMsgBody() {
        return MsgBody;
    }

    public void setMsgBody(String MsgBody) {
        this.MsgBody = MsgBody;
    }

    public long getMsgTimestamp() {
        return MsgTimestamp;
    }

    public void setMsgTimestamp(long MsgTimestamp) {
        this.MsgTimestamp = MsgTimestamp;
    }

    public String getMsgSendTime() {
        return MsgSendTime;
    }

    public void setMsgSendTime(String MsgSendTime) {
        this.MsgSendTime = MsgSendTime;
    }

    public String getMsgRandom() {
        return MsgRandom;
    }

    public void setMsgRandom(String MsgRandom) {
        this.MsgRandom = MsgRandom;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
