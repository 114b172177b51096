/*
 * Five-star rating view that draws each star as a grey path and then an orange copy clipped to the
 * part of the score falling on that star, so 3.5 fills three stars and half of the fourth. The
 * view measures itself from the star size and spacing. Touch input maps the finger's x position to
 * a whole-star score through setSelectedNumber, which clamps to 0–5 and redraws.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * description: 五星评分控件，可显示小数分（半星按比例填充），手指点按或滑动可选择整星分数
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpace;
    /**
     * Starts at 5, so a new bar shows all stars filled until a score is set.
     */
    private float selectedNumber = STAR_COUNT;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        starSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        normalPaint.setColor(Color.parseColor("#E5E5E5"));
        selectedPaint.setColor(Color.parseColor("#FF9200"));
    }

    /**
     * 设置分数(0~5)
     */
    public void setSelectedNumber(float number) {
        selectedNumber = Math.max(0, Math.min(STAR_COUNT, number));
        invalidate();
    }

    /**
     * 当前分数
     */
    public float getSelectedNumber() {
        return selectedNumber;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted size is five 16dp stars plus four 6dp gaps plus padding; resolveSize then applies
        // the parent's exact or at-most limit.
        int width = getPaddingLeft() + getPaddingRight() + starSize * STAR_COUNT + starSpace * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star occupies a cell of starSize plus starSpace, e.g. with 16px stars and 6px
            // gaps the third star (i = 2) starts at paddingLeft + 44.
            float left = getPaddingLeft() + i * (starSize + starSpace);
            buildStar(left, top);
            canvas.drawPath(starPath, normalPaint);
            // Share of this star that is filled: for score 3.5, index 3 gets 0.5 and index 4 gets
            // -0.5, clamped to 0 and skipped.
            float fill = Math.max(0, Math.min(1, selectedNumber - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star fills it left to right; save and restore
                // keep the clip from reaching later stars.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, selectedPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        // Ten points alternate outer and inner radius, 36 degrees apart; the inner radius is 40%
        // of the outer one.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Subtracting π/2 puts the first outer point straight up, since y grows downward on
            // screen.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it does not consume the gesture.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Rounds up per cell: with 16px stars and 6px gaps (cell 22), x = 10 gives 1, x =
                // 23 gives 2, and x at or left of the padding gives 0.
                int number = (int) Math.ceil(x / (starSize + starSpace));
                // Touch always selects between one and five stars, so 0 can only come from
                // setSelectedNumber.
                setSelectedNumber(Math.max(1, Math.min(STAR_COUNT, number)));
                // Asking the parent not to intercept on the first down keeps a scrolling parent
                // from taking over while the finger slides across the stars.
                if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
