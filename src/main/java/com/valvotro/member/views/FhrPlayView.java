/*
 * Draws a scrollable, pinch-zoomable replay chart of heart-rate and toco samples over a grid, with
 * a fixed vertical marker at one third of the drawing width. setDatas stores the samples and
 * forces a relayout. onLayout then derives the band positions, the pixel-per-unit scales and the
 * per-sample spacing `wide`, which onDraw uses to draw the grid, labels and traces.
 * dispatchTouchEvent turns one-finger drags into scrollTo calls clamped to lineWidth, and
 * two-finger pinches into halving or doubling of both the grid step and the sample spacing. Scroll
 * position and playback time convert at 500 time units per sample in setPostion and setTime, so a
 * MediaPlayer or the listener follows a drag and the chart can follow playback.
 */
package com.valvotro.member.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.utils.Listener;

import java.math.BigDecimal;

/**
 *
 * 回放数据
 */
public class FhrPlayView extends View {
    /**
     * Used for resource lookups in initBitmap, so every constructor assigns it before calling
     * initBitmap.
     */
    private Context context;
    private Paint mFhr1Paint;


    /**
     * Icon drawn in the heart-rate band above each sample whose status1 is 1.
     */
    private Bitmap beatZdbmp;
    private Bitmap tocoResetBmp;

    private static final String TAG = "PlaydemoView";

    private Paint mBoldPaint;
    private Paint mThinPaint;
    private Paint timePaint;
    /**
     * Pixel y of the heart-rate band's top (the fhrMax line) and bottom (the fhrMin line), set in
     * onLayout from fixed fractions of the view height.
     */
    private float fhrTop;
    private float fhrBottom;

    private float tocoTop;
    private float tocoBottom;

    private int screenWidth;
    private int screenHeight;
    /**
     * Pixels per unit in each band; fhrToValue and tocoToValue multiply by these.
     */
    private float fhrVer;
    private float tocoVer;

    private float stepWidth;//刻度格宽度
    private Paint mVerticalLine;

    private int lineWidth;//波形最大长度
    private Paint areaPaint;

    private static final int NONE = 0;
    private static final int ZOOM = 1;
    private static final int ZOOM_FINISH = 2;
    private static final int SCROLL = 3;

    private int mode = NONE;//0：正常，1：放大缩小，2：缩放完成, 3: 滚动

    /**
     * Samples drawn as joined segments, one index per sample. Null until setDatas is first called,
     * and never null after that.
     */
    private Listener.TimeData[] datas;

    /**
     * Finger spacing at the last pinch step; a step fires once the spacing differs from it by more
     * than 33 px.
     */
    private float oldDist = 1f;

    /**
     * Receives the drag time only when no MediaPlayer is set.
     */
    private notifyScrolledListener mNotifyListener;
    private MediaPlayer mediaPlayer;

    private final float hNum = 17f;

    private int wNum = 9;//一屏显示的格窗个数
    private boolean reloadData = false;

    /**
     * Offset of sample 0 in units of oneWidth. After layout, 3 × oneWidth equals screenWidth / 3,
     * so at scrollX 0 the first sample sits under the marker line.
     */
    private float START_X_NUM = 3;

    private int oneWidth = DensityUtil.dip2px(MyApplication.getContext(), 58);//一个格窗在手机中宽度

    private final int breakValue = 30;//搏动变线值

    private final int fhrMax = 210;
    private final int fhrMin = 40;
    private final int tocoMax = 100;
    private final int tocoMin = 0;

    /**
     * Pixels between consecutive samples. onLayout resets it to screenWidth / maxSize, and each
     * pinch step halves or doubles it.
     */
    private float wide = 4;
    /**
     * Samples per screen width; onLayout replaces this initial value with 720.
     */
    private int maxSize = 480;

    Listener.TimeData[] demoData = null;

    /**
     * Builds a single placeholder sample with every field zero. With one sample the draw loop
     * draws no segment and lineWidth becomes 0, so the view cannot scroll.
     */
    private void initDemoData() {
        demoData = new Listener.TimeData[1];
        demoData[0] = new Listener.TimeData();
        demoData[0].heartRate = 0;
        demoData[0].tocoWave = 0;
        demoData[0].afmWave = 0;
        demoData[0].status1 = 0;
        demoData[0].status2 = 0;
        demoData[0].beatZd = 0;
    }

    /**
     * Delegates to the three-argument constructor, which already sets the context and runs both
     * init steps.
     */
    public FhrPlayView(Context context) {
        this(context, null, 0);
        this.context = context;
        initDemoData();
        initBitmap();
    }

    public FhrPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initDemoData();
        initBitmap();
    }

    public FhrPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDemoData();
        initBitmap();
    }

    /**
     * mBoldPaint and mThinPaint get the same color and stroke width, so bold and thin grid lines
     * look alike. Only mFhr1Paint and mVerticalLine take the line_hight dimension as their width.
     */
    private void initBitmap() {
        Resources res = context.getResources();
        float mLineWidth = res.getDimension(R.dimen.line_hight);
        mBoldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBoldPaint.setColor(context.getResources().getColor(R.color.fetalheart_monitor_line_color));
        mBoldPaint.setStrokeWidth(2f);

        mThinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThinPaint.setColor(context.getResources().getColor(R.color.fetalheart_monitor_line_color));
        mThinPaint.setStrokeWidth(2f);

        mFhr1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFhr1Paint.setColor(context.getResources().getColor(R.color.black));
        mFhr1Paint.setStrokeWidth(mLineWidth);

        mVerticalLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mVerticalLine.setColor(context.getResources().getColor(R.color.lightskyblue));
        mVerticalLine.setStrokeWidth(mLineWidth);

        beatZdbmp = BitmapFactory.decodeResource(getResources(), R.mipmap.quickening_click_icon);
        tocoResetBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.toco_reset_mark);

        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        areaPaint.setColor(context.getResources().getColor(R.color.fetalheart_monitor_area_bg_color));
        //文字
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        timePaint = new Paint();
        // The label size depends on the display's pixel width, not on the view's own size.
        if (widthPixels < 800) {
            timePaint.setTextSize(18f);
        } else {
            timePaint.setTextSize(28f);
        }
        timePaint.setColor(Color.BLACK);
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setStrokeWidth(2f);
    }

    /**
     * A null argument shows the placeholder sample. Setting reloadData and calling requestLayout
     * makes the next onLayout recompute the geometry even when the bounds did not change. That
     * also resets any zoom, since stepWidth and wide return to their initial values and lineWidth
     * becomes (length - 1) × wide.
     */
    public void setDatas(Listener.TimeData[] datas) {
        reloadData = true;
        if(datas == null){
            this.datas = demoData;
        }else{
            this.datas = datas;
        }

        invalidate();
        super.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Geometry is derived only when the bounds change or new data arrived.
        if (changed || reloadData) {
            reloadData = false;
            screenWidth = right - left;
            screenHeight = bottom - top;
            // The drawing width is nine oneWidth cells, whatever the bounds are. With oneWidth =
            // 150 px this gives screenWidth 1350 and stepWidth 225, so six grid cells fit per
            // width, and wide = 1350 / 720 = 1.875 px per sample.
            screenWidth = oneWidth * wNum;
            stepWidth = oneWidth * 1.5f;

            maxSize = 60 * 12;

            // These use int division. For a 1520 px tall view: fhrTop 36, fhrBottom 916, fhrVer
            // 880 / 170 ≈ 5.18 px per bpm; tocoTop 980, tocoBottom 1500, tocoVer 5.2.
            fhrTop = screenHeight * 18 / 760;
            fhrBottom = screenHeight * 458 / 760;
            fhrVer = (fhrBottom - fhrTop) / (fhrMax - fhrMin);

            tocoTop = screenHeight * 490 / 760;
            tocoBottom = screenHeight * (760 - 10) / 760;
            tocoVer = (tocoBottom - tocoTop) / (tocoMax - tocoMin);

            oneHeight = screenHeight / hNum;

            wide = screenWidth * 1f / maxSize;

            if (datas != null) {
                // The last sample lies at lineWidth + screenWidth / 3, so scrolling to lineWidth
                // brings it under the marker line.
                lineWidth = (int) ((datas.length - 1) * wide);//波形最大长度
            }
        }
    }

    private float oneHeight;

    private int widthPixels;
    int last;

    @Override
    protected void onDraw(Canvas canvas) {
        // Shades the band between the 160 and 110 lines, stretched far to the right so that it
        // covers any scroll position.
        canvas.drawRect(stepWidth / 3, fhrToValue(fhrMax - 50), screenWidth * 50, fhrToValue(fhrMax - 100), areaPaint);


        int scrollX = getScrollX();

        // Index of the grid cell at the visible left edge.
        int startX = (int) (scrollX / stepWidth);//开始显示格窗
        // Cells per screen width: 12 / 2 = 6 at the initial step. After the adjustment below, the
        // loop spans from one screen left of the visible area to its right edge.
        int formerNum = (int) (screenWidth * 2 / stepWidth) / 2;// 基础屏幕宽度可显示的格窗个数
        // A time label is drawn every TextStep cells. This is 2 at the initial step, 1 at the
        // widest step (screenWidth / 3) and 4 at the narrowest (screenWidth / 12).
        int TextStep = (int) ((screenWidth / 3) / stepWidth);//时间刻度间隔
        int endX = startX + formerNum;
        //开始x重新计算
        startX = startX - formerNum;
        if (startX < 0) {
            startX = 0;
        }

        //绘制刻度
        for (int i = startX; i < endX; i++) {
            if (i % TextStep == 0) {
                // i / 2 is int division, so at TextStep 2 cells 0, 2 and 4 read 0min, 1min and
                // 2min. Each label is shifted right by screenWidth / 3, the marker offset.
                canvas.drawText(String.valueOf(i / 2) + "min", screenWidth / 3f + stepWidth * i, fhrToValue(fhrMax - 178), timePaint);
            }
            //胎心
            canvas.drawLine(i * stepWidth + stepWidth, fhrToValue(fhrMax), i * stepWidth + stepWidth, fhrToValue(fhrMin), mBoldPaint);
            canvas.drawLine(i * stepWidth + stepWidth / 3, fhrToValue(fhrMax), i * stepWidth + stepWidth / 3, fhrToValue(fhrMin), mBoldPaint);
            canvas.drawLine(i * stepWidth + stepWidth / 3 * 2, fhrToValue(fhrMax), i * stepWidth + stepWidth / 3 * 2, fhrToValue(fhrMin), mBoldPaint);


            //宫缩
            canvas.drawLine(i * stepWidth + stepWidth, tocoToValue(tocoMax), i * stepWidth + stepWidth, tocoToValue(tocoMin), mBoldPaint);
            canvas.drawLine(i * stepWidth + stepWidth / 3, tocoToValue(tocoMax), i * stepWidth + stepWidth / 3, tocoToValue(tocoMin), mBoldPaint);
            canvas.drawLine(i * stepWidth + stepWidth / 3 * 2, tocoToValue(tocoMax), i * stepWidth + stepWidth / 3 * 2, tocoToValue(tocoMin), mBoldPaint);


            // Heart-rate lines run every 10 bpm from 40 to 210, with mBoldPaint every 30 (60, 90,
            // …, 210). Each pass redraws them out to two cells past cell i, so the last pass sets
            // their length.
            canvas.drawLine(stepWidth / 3, fhrToValue(40), i * stepWidth + 2 * stepWidth, fhrToValue(40), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(50), i * stepWidth + 2 * stepWidth, fhrToValue(50), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(60), i * stepWidth + 2 * stepWidth, fhrToValue(60), mBoldPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(70), i * stepWidth + 2 * stepWidth, fhrToValue(70), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(80), i * stepWidth + 2 * stepWidth, fhrToValue(80), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(90), i * stepWidth + 2 * stepWidth, fhrToValue(90), mBoldPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(100), i * stepWidth + 2 * stepWidth, fhrToValue(100), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(110), i * stepWidth + 2 * stepWidth, fhrToValue(110), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(120), i * stepWidth + 2 * stepWidth, fhrToValue(120), mBoldPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(130), i * stepWidth + 2 * stepWidth, fhrToValue(130), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(140), i * stepWidth + 2 * stepWidth, fhrToValue(140), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(150), i * stepWidth + 2 * stepWidth, fhrToValue(150), mBoldPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(160), i * stepWidth + 2 * stepWidth, fhrToValue(160), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(170), i * stepWidth + 2 * stepWidth, fhrToValue(170), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(180), i * stepWidth + 2 * stepWidth, fhrToValue(180), mBoldPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(190), i * stepWidth + 2 * stepWidth, fhrToValue(190), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(200), i * stepWidth + 2 * stepWidth, fhrToValue(200), mThinPaint);
            canvas.drawLine(stepWidth / 3, fhrToValue(210), i * stepWidth + 2 * stepWidth, fhrToValue(210), mBoldPaint);


            // Toco lines run every 10 units, with mBoldPaint on multiples of 20.
            canvas.drawLine(stepWidth / 3, tocoToValue(0), i * stepWidth + 2 * stepWidth, tocoToValue(0), mBoldPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(10), i * stepWidth + 2 * stepWidth, tocoToValue(10), mThinPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(20), i * stepWidth + 2 * stepWidth, tocoToValue(20), mBoldPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(30), i * stepWidth + 2 * stepWidth, tocoToValue(30), mThinPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(40), i * stepWidth + 2 * stepWidth, tocoToValue(40), mBoldPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(50), i * stepWidth + 2 * stepWidth, tocoToValue(50), mThinPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(60), i * stepWidth + 2 * stepWidth, tocoToValue(60), mBoldPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(70), i * stepWidth + 2 * stepWidth, tocoToValue(70), mThinPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(80), i * stepWidth + 2 * stepWidth, tocoToValue(80), mBoldPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(90), i * stepWidth + 2 * stepWidth, tocoToValue(90), mThinPaint);
            canvas.drawLine(stepWidth / 3, tocoToValue(100), i * stepWidth + 2 * stepWidth, tocoToValue(100), mBoldPaint);

        }

        /**
         * 刻度值
         */
        canvas.drawText("60", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 153), timePaint);
        // Labels sit at scrollX + oneWidth / 2, so they stay put on screen while the grid scrolls.
        // Each baseline is 3 bpm below its own line (e.g. "80" at 77), so the text rests on that
        // line.
        canvas.drawText("80", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 133), timePaint);
        canvas.drawText("100", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 113), timePaint);
        canvas.drawText("120", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 93), timePaint);
        canvas.drawText("140", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 73), timePaint);
        canvas.drawText("160", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 53), timePaint);
        canvas.drawText("180", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 33), timePaint);
        canvas.drawText("200", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 13), timePaint);
        canvas.drawText("210", oneWidth / 2 + scrollX, fhrToValue(fhrMax - 3), timePaint);

        // Toco baselines sit 4 units below their lines, so "0" is drawn just under the band.
        canvas.drawText("0", oneWidth / 2 + scrollX, tocoToValue(tocoMin - 4), timePaint);
        canvas.drawText("20", oneWidth / 2 + scrollX, tocoToValue(tocoMin + 16), timePaint);
        canvas.drawText("40", oneWidth / 2 + scrollX, tocoToValue(tocoMin + 36), timePaint);
        canvas.drawText("60", oneWidth / 2 + scrollX, tocoToValue(tocoMin + 56), timePaint);
        canvas.drawText("80", oneWidth / 2 + scrollX, tocoToValue(tocoMin + 76), timePaint);
        canvas.drawText("100", oneWidth / 2 + scrollX, tocoToValue(tocoMin + 96), timePaint);


        // The marker stands screenWidth / 3 from the visible left edge and spans both bands. It
        // marks sample scrollX / wide, the index that setPostion converts to a time.
        canvas.drawLine(scrollX + screenWidth / 3f, fhrToValue(fhrMax), scrollX + screenWidth / 3f, tocoToValue(tocoMin), mVerticalLine);


        /**
         * 画数据
         */
        //原始数据
        if (datas != null) {
            // Each pass joins sample i - 1 to sample i, so n samples give n - 1 segments. The y
            // mapping does not clamp, so values outside 40..210 or 0..100 are drawn beyond their
            // band.
            int len = datas.length;
            for (int i = 1; i < len; i++) {
                int valueHeart1 = datas[i - 1].heartRate;
                int valueHeart2 = datas[i].heartRate;

                int valueToco1 = datas[i - 1].tocoWave;
                int valueToco2 = datas[i].tocoWave;

                //起点坐标计算
                float bx1 = (i - 1) * wide + oneWidth * START_X_NUM;
                //终点坐标计算
                float bx2 = i * wide + oneWidth * START_X_NUM;
                //胎心
                float hy1 = fhrToValue(valueHeart1);
                float hy2 = fhrToValue(valueHeart2);

                //宫缩
                float tocoY1 = tocoToValue(valueToco1);
                float tocoY2 = tocoToValue(valueToco2);

                new BigDecimal(valueHeart1 - valueHeart2).abs().intValue();

                // Both traces use the same paint.
                canvas.drawLine(bx1, hy1, bx2, hy2, mFhr1Paint);
                canvas.drawLine(bx1, tocoY1, bx2, tocoY2, mFhr1Paint);


                // The icon is centered on the segment's midpoint (bx2 - wide / 2) and on the 50
                // bpm line.
                if (datas[i].status1 == 1) {
                    canvas.drawBitmap(beatZdbmp, bx2 - wide / 2 - beatZdbmp.getWidth() / 2, fhrToValue(fhrMax - 160) - beatZdbmp.getHeight() / 2, timePaint);
                }


            }
        }
    }

    /**
     * fhrMax maps to fhrTop and fhrMin to fhrBottom, and each bpm lower moves down by fhrVer px.
     * Before the first layout both fields are 0, so every value maps to y 0.
     */
    private float fhrToValue(int value) {
        return fhrTop + fhrVer * (fhrMax - value);
    }

    /**
     * Same linear mapping for toco: 100 maps to tocoTop and 0 to tocoBottom.
     */
    private float tocoToValue(int value) {
        return tocoTop + tocoVer * (tocoMax - value);
    }

    private float fhrToValue2(int value) {
        return (fhrTop + fhrVer * (fhrMax - value)) / 2;
    }

    private float tocoToValue2(int value) {
        return (tocoTop + tocoVer * (tocoMax - value)) / 2;
    }

    /**
     * Set when a pinch step hits the narrowest or widest grid step, so the toast shows the min or
     * max string instead of a factor.
     */
    private boolean isToastMin = false;
    private boolean isToastMax = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                last = (int) event.getX();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM) {
                    isToastMin = false;
                    isToastMax = false;
                    float newDist = spacing(event);
                    float distChange = newDist - oldDist;
                    // After a step fires, mode becomes ZOOM_FINISH. One pinch therefore gives at
                    // most one step until another finger goes down.
                    if (Math.abs(distChange) > 33f) {
                        oldDist = newDist;
                        if (distChange < 0) {
                            wide = wide / 2;
                            // The sample spacing keeps pace with the grid: half the initial
                            // screenWidth / maxSize at most zoomed out.
                            float minWidth = screenWidth * 1f / maxSize / 2;
                            if (wide < minWidth) {
                                wide = minWidth;
                            }
                            // stepWidth halves, with a floor of screenWidth / 12, which is a
                            // quarter of the widest step.
                            stepWidth = stepWidth / 2;
                            float minStep = screenWidth / 12f;
                            if (stepWidth < minStep) {
                                stepWidth = minStep;
                                isToastMin = true;
                            }
                        } else {
                            wide = wide * 2f;
                            // Twice the initial spacing, as the grid's widest step is twice its
                            // initial one.
                            float maxWidth = screenWidth * 2f / maxSize;
                            if (wide > maxWidth) {
                                wide = maxWidth;
                            }
                            stepWidth = stepWidth * 2f;
                            float maxStep = screenWidth / 3f;
                            if (stepWidth > maxStep) {
                                stepWidth = maxStep;
                                isToastMax = true;
                            }
                        }
                        if (datas != null) {
                            // The farthest scroll follows the new sample spacing.
                            lineWidth = (int) ((datas.length - 1) * wide);
                        }

                        // The factor is stepWidth × 12 / screenWidth, truncated: X2 at the initial
                        // screenWidth / 6 and X4 at the widest. The min and max cases replace the
                        // text with their strings.
                        String zoomText = "X" + (int) (stepWidth * 12f / screenWidth);
                        if (isToastMax) {
                            zoomText = getResources().getString(R.string.max);
                        } else if (isToastMin) {
                            zoomText = getResources().getString(R.string.min);
                        }
                        Toast toast = Toast.makeText(getContext(), zoomText, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                        mode = ZOOM_FINISH;
                        invalidate();
                    }
                } else {
                    // Without a pinch, a move counts as a scroll once x is more than 10 px from
                    // last. last only changes while scrolling, so small moves add up against the
                    // down point.
                    mode = Math.abs(event.getX() - last) > 10f ? SCROLL : NONE;
                }
                // 无break：移动时继续执行下面的滚动处理

            case MotionEvent.ACTION_UP:
                // Both ACTION_MOVE, by fall-through, and ACTION_UP reach this. Each applies the x
                // moved since the previous event with the sign reversed, so dragging left scrolls
                // right.
                if (mode == SCROLL) {
                    int x = getScrollX();
                    int move = (int) event.getX();
                    int dx = last - move;
                    last = move;
                    x = x + dx;
                    // Scroll is clamped to [0, lineWidth].
                    if (x < 0) {
                        x = 0;
                    } else if (x > lineWidth) {
                        x = lineWidth;
                    }
                    setPostion(x);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a finger before any step fires ends the pinch. After a step, mode stays
                // ZOOM_FINISH until the next ACTION_DOWN.
                if (mode == ZOOM) {
                    mode = NONE;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Converts scroll pixels to time as (x / wide) samples × 500. For example, x = 375 with wide =
     * 1.875 gives 200 samples, i.e. 100000. When a MediaPlayer is set it is sought, and the
     * listener is not called.
     */
    private void setPostion(int x) {
        scrollTo(x, 0);
        int time = (int) (x * 500 / wide);
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        } else if (mNotifyListener != null) {
            mNotifyListener.notifyScrolled(time);
        }
    }

    /**
     * Inverse of setPostion: 100000 with wide 1.875 scrolls to 375. It neither clamps to lineWidth
     * nor notifies anyone.
     */
    public void setTime(int time) {
        scrollTo(Math.round(time * wide / 500), 0);
    }

    /**
     * Brings the last sample under the marker line.
     */
    public void scrollEnd() {
        scrollTo(lineWidth, 0);
    }

    /**
     * Once this is set, drags seek this player instead of notifying the listener.
     */
    public void setMediaPlay(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setNotifycrolledListener(notifyScrolledListener listener) {
        mNotifyListener = listener;
    }

    /**
     * Distance between pointers 0 and 1; it is called on ACTION_POINTER_DOWN and on moves in ZOOM
     * mode.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Receives the time setPostion derives from a drag, in the same unit that setTime takes.
     */
    public interface notifyScrolledListener {
        public void notifyScrolled(int time);
    }
}
