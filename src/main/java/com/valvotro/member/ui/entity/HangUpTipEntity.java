/*
 * Pairs an int action code with a long time, both public fields reassignable after construction.
 */
package com.valvotro.member.ui.entity;

/**
 * 控制是否显示提醒佩戴心电的bean
 */
public class HangUpTipEntity {
    public int action;
    public long time;

    public HangUpTipEntity(int action, long time) {
        this.action = action;
        this.time = time;
    }
}
