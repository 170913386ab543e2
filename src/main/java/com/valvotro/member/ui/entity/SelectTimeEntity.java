package com.valvotro.member.ui.entity;

/**
 * A time slot to choose: its name, value and whether it is chosen.
 */
public class SelectTimeEntity {

    private String name;
    private int value;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
