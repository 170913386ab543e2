package com.evremex.health.sdkle.http.request;

/**
 * One extended data series of a record (.ext file), e.g. the gain once a second.
 */
public class RecordExtendedData {
    private final String name;
    private final float scale;
    private final float[] values;

    public RecordExtendedData(String name, float scale, float[] values) {
        this.name = name;
        this.scale = scale;
        this.values = values;
    }
}
