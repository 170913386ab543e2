package com.evremex.health.sdkle.widget.waveform;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.evremex.health.sdkle.R;

/**
 * Draws the newest 2048 samples of one channel as a line, oldest at the left, scaled from the
 * channel's floor (bottom) to its ceil (top). The channel and colour come from the layout.
 */
public class WaveLineView extends View {
    private static final int CAPACITY = 2048;

    private final float[] samples = new float[CAPACITY];
    private int count;
    private int next;
    private final DataChannel channel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WaveLineView);
        channel = DataChannel.Companion.fromValue(array.getInt(R.styleable.WaveLineView_waveChannel, 0));
        paint.setColor(array.getColor(R.styleable.WaveLineView_waveLineColor, Color.BLACK));
        array.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    /** Appends a slice; slice 0 begins a new measurement, so the old line is cleared first. */
    public void addData(float[] data, int startIndex) {
        if (startIndex == 0) {
            count = 0;
            next = 0;
        }
        for (float value : data) {
            samples[next] = DataChannel.Companion.clamp(value, channel);
            next = (next + 1) % CAPACITY;
            count = Math.min(count + 1, CAPACITY);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count < 2) {
            return;
        }
        float xStep = getWidth() / (float) (CAPACITY - 1);
        float range = channel.getCeil() - channel.getFloor();
        path.reset();
        for (int i = 0; i < count; i++) {
            float value = samples[(next - count + i + CAPACITY) % CAPACITY];
            float y = getHeight() * (channel.getCeil() - value) / range;
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * xStep, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
