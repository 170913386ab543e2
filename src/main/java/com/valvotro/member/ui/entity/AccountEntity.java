/*
 * Exposes the account's ids, mobile, name, identifier, user sig and token through getters only;
 * with no setters or value constructor, fields are filled by reflection such as JSON parsing, and
 * missing ones stay null or 0.
 */
package com.valvotro.member.ui.entity;

/**
 * The signed-in account, as login answers it.
 */
public class AccountEntity {

    private int AccountId;
    private int Id;
    private String Mobile;
    private String Name;
    private String Identifier;
    private String UserSig;
    private String Token;

    public int getAccountId() {
        return AccountId;
    }

    public int getId() {
        return Id;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public String getIdentifier() {
        return Identifier;
    }

    public String getUserSig() {
        return UserSig;
    }

    public String getToken() {
        return Token;
    }
}
