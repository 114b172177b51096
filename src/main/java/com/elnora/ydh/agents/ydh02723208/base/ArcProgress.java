/*
 * Draws a 270-degree ring gauge for a value clamped to 0–100. It shows a translucent white track,
 * a white arc proportional to the value, and the value as percentage text centered inside.
 * setProgress stores the clamped value and invalidates. onDraw recomputes the square bounds from
 * the current size and padding on every frame.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * description: 圆弧进度（0~100），中间显示百分比
 */
public class ArcProgress extends View {

    private static final int MAX = 100;
    /**
     * Angles run clockwise from three o'clock, so the arc starts at the lower left (135) and
     * sweeps 270 degrees to the lower right, leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Stroke is 3dp and is shared by both arcs; onDraw uses it to inset the bounds.
     */
    private final float strokeWidth;
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped before redrawing, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the largest square inside the padded area; a zero or negative area draws
        // nothing.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        // Centers the square in the padded area and insets it by half the stroke width, because a
        // stroke is drawn centered on the path and would otherwise be cut off at the edges.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + strokeWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + strokeWidth / 2;
        rect.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        // The sweep is computed in float: at progress 50 it is 270 * 50 / 100 = 135 degrees, and
        // at 0 no visible arc is drawn over the track.
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * progress / MAX, false, progressPaint);
        // Shifting the baseline by half of (ascent + descent) centers the text vertically on the
        // ring's center instead of sitting it on the center line.
        float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", rect.centerX(), baseline, textPaint);
    }
}
