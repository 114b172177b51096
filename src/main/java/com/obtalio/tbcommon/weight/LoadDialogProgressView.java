/*
 * Draws a loading spinner: a faint full ring with a 90-degree arc over it that moves at 270
 * degrees per second. Each onDraw advances the angle by the time since the last frame and, while
 * spinning, asks for the next frame itself, so the view drives its own animation. stopSpinning()
 * ends that loop after the current frame, and spin() resets the clock and starts it again.
 * onSizeChanged fits the ring into the padded content area.
 */
package com.obtalio.tbcommon.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Loading spinner of the load dialog and the load view: a faint ring with an arc that turns while
 * spinning. it turns from the start; stopSpinning() stops it and spin() starts it again.
 */
public class LoadDialogProgressView extends View {

    /**
     * degrees per second
     */
    private static final float SPEED = 270f;
    private static final float ARC_LENGTH = 90f;

    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private final int mDefaultSize;

    private boolean isSpinning = true;
    private float mAngle = 0f;
    /**
     * spin() resets this, so time spent stopped is not counted as turning.
     */
    private long mLastTime = SystemClock.uptimeMillis();

    public LoadDialogProgressView(Context context) {
        this(context, null);
    }

    public LoadDialogProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadDialogProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // This is 40dp rounded to the nearest pixel; e.g. at density 2.75, (int) 110.5 gives 110.
        mDefaultSize = (int) (40 * density + 0.5f);
        float stroke = 3 * density;
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(stroke);
        mRimPaint.setColor(Color.parseColor("#33999999"));
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(stroke);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        mBarPaint.setColor(Color.parseColor("#FF999999"));
    }

    /**
     * Starts turning.
     */
    public void spin() {
        if (!isSpinning) {
            isSpinning = true;
            mLastTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    /**
     * Stops turning; the arc stays where it is.
     */
    public void stopSpinning() {
        isSpinning = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted size (40dp plus padding) unless the parent's spec limits or
        // fixes it.
        int width = resolveSize(mDefaultSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mDefaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = mBarPaint.getStrokeWidth();
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // The diameter is capped at the default size and shrunk by the stroke width, so the
        // stroke, which is centred on the path, stays inside; e.g. with 120x80 content at density
        // 2, min(80, 80) - 6 gives 74.
        float diameter = Math.min(Math.min(contentW, contentH), mDefaultSize) - stroke;
        float cx = getPaddingLeft() + contentW / 2f;
        float cy = getPaddingTop() + contentH / 2f;
        mBounds.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mBounds, 0, 360, false, mRimPaint);
        if (isSpinning) {
            long now = SystemClock.uptimeMillis();
            // e.g. a 16 ms frame adds 270 * 16 / 1000 = 4.32 degrees; the modulo keeps the angle
            // below 360.
            mAngle = (mAngle + SPEED * (now - mLastTime) / 1000f) % 360f;
            mLastTime = now;
        }
        // The -90 shift puts angle 0 at the top of the ring.
        canvas.drawArc(mBounds, mAngle - 90f, ARC_LENGTH, false, mBarPaint);
        if (isSpinning) {
            // Once isSpinning is false, no further frame is requested.
            postInvalidateOnAnimation();
        }
    }
}
