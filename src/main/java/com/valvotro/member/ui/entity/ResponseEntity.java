package com.valvotro.member.ui.entity;

/**
 * The backend's answer: a code (0 is success), a message and the data.
 */
public class ResponseEntity<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
