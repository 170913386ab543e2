/*
 * Wraps one Boolean isReflash; the constructor overwrites the false initializer, and a null
 * argument stays null.
 */
package com.valvotro.member.ui.entity;

public class UpdateViewEntity {
    private  Boolean isReflash =false;

    /**
     * Returns the boxed value; unboxing a null result to boolean throws NullPointerException.
     */
    public Boolean getReflash() {
        return isReflash;
    }

    public void setReflash(Boolean reflash) {
        isReflash = reflash;
    }

    public UpdateViewEntity(Boolean isReflash) {
        this.isReflash = isReflash;
    }
}
