/*
 * ImageView clipped to a shape with a straight top and sides and a bottom edge that bulges
 * downward in a curve. onSizeChanged rebuilds the clip path for each new size, and onDraw applies
 * it around the normal image drawing.
 */
package com.elnora.ydh.agents.ydh02723208.base.arcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * description: 底边为向下凸出圆弧的图片（图片裁剪成上方矩形、下方弧形）
 */
public class ArcImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    /**
     * 圆弧的高度(px)
     */
    private final float arcHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arc depth is 30dp but capped at half the height, so a view 40px tall gets an arc of
        // at most 20px and keeps its straight sides.
        float arc = Math.min(arcHeight, h / 2f);
        clipPath.reset();
        clipPath.moveTo(0, 0);
        clipPath.lineTo(0, h - arc);
        // With the control point at h + arc, the curve's midpoint lands at (h - arc) / 4 + (h +
        // arc) / 2 + (h - arc) / 4 = h, so the arc just touches the bottom edge at the center.
        clipPath.quadTo(w / 2f, h + arc, w, h - arc);
        clipPath.lineTo(w, 0);
        clipPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Clipping before super.onDraw confines the image to the path; restore removes the clip
        // afterwards.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
