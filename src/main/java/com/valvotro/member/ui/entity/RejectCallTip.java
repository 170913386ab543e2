/*
 * Carries a single public, mutable boolean isReflash, set at construction.
 */
package com.valvotro.member.ui.entity;

public class RejectCallTip {
    public boolean isReflash;

    public RejectCallTip(boolean isReflash) {
        this.isReflash = isReflash;
    }
}
