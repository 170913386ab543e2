package com.valvotro.member.ui.entity;

/**
 * A message of the account, or in the message summary the latest one of its kind with the count of
 * unread ones. MessageType: 1 follow-up, 2 order, 3 prescription, 4 service, 5 system.
 */
public class MessageEntity {

    private int MessageType;
    private String Title;
    private String Content;
    private String CreateTime;
    private int UnReadNum;

    public int getMessageType() {
        return MessageType;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getUnReadNum() {
        return UnReadNum;
    }
}
