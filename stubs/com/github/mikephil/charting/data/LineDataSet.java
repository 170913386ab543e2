/*
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting), which no registry here
 * serves: the points of one line, its label and colour.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    private final List<Entry> values;
    private final String label;
    private int color = Color.BLACK;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
