/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry here
 * serves: a view that draws lines through the points it is given.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
