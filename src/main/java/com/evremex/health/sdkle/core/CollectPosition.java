package com.evremex.health.sdkle.core;

/**
 * Where the device lies on the chest while collecting: the four auscultation areas, Erb's point
 * (left sternal border) and any other place. The value is the letter sent with the record.
 */
public enum CollectPosition {
    M("M"), P("P"), A("A"), E("E"), T("T"), O("O");

    private final String value;

    CollectPosition(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
