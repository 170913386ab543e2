/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry here
 * serves: a view that draws lines through the points of its data sets, scaled to its size.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws one bare polyline per data set, each scaled on its own to fill the view, where the
 * library's chart draws axes, labels and a legend and shares axis ranges across sets.
 */
public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getValues();
            if (entries.size() < 2) {
                continue;
            }
            float minX = entries.get(0).getX(), maxX = entries.get(entries.size() - 1).getX();
            float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (Entry e : entries) {
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            float spanX = Math.max(maxX - minX, 1e-6f), spanY = Math.max(maxY - minY, 1e-6f);
            paint.setColor(set.getColor());
            for (int i = 1; i < entries.size(); i++) {
                Entry from = entries.get(i - 1), to = entries.get(i);
                canvas.drawLine((from.getX() - minX) / spanX * getWidth(), (maxY - from.getY()) / spanY * getHeight(),
                        (to.getX() - minX) / spanX * getWidth(), (maxY - to.getY()) / spanY * getHeight(), paint);
            }
        }
    }
}
