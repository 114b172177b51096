/*
 * Draws a vertical strip of index labels, A to Z and "#" unless a subclass swaps the set, and
 * splits the padded height equally among them. A press or move maps the y position to a label,
 * highlights it and reports it once per change; lifting or cancelling clears the highlight.
 */
package com.elnora.ydh.agents.ydh02723208.base.slidebar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * description: 右侧字母索引条，按住或滑动时回调当前触到的字母
 */
public class BrandSlideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] letters = LETTERS;
    /**
     * Index of the highlighted label, or -1 while nothing is pressed.
     */
    private int choose = -1;
    private OnTouchAssortListener onTouchAssortListener;

    public BrandSlideBar(Context context) {
        this(context, null);
    }

    public BrandSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrandSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * 子类可以换一组索引
     */
    protected void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (letters.length == 0 || height <= 0) return;
        // Each label is centred in its slot: y is the slot middle minus half of descent plus
        // ascent, which puts the text's vertical centre on that middle.
        float singleHeight = height * 1f / letters.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FD9F14") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The index is the touch's share of the padded height times the label count. At 540px with
        // 27 labels and no padding, a touch at 100px gives (int)(100 / 540 * 27) = 5, which is
        // "F". The range check below drops indices past either end.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the index changes, so sliding within one slot
                // reports the label once.
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (onTouchAssortListener != null) {
                        onTouchAssortListener.onTouchAssortListener(letters[index]);
                    }
                    invalidate();
                }
                // Returning true for down and move keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                // Only a real lift counts as a click; a cancel just clears the highlight.
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setOnTouchAssortListener(OnTouchAssortListener onTouchAssortListener) {
        this.onTouchAssortListener = onTouchAssortListener;
    }

    public interface OnTouchAssortListener {
        void onTouchAssortListener(String s);
    }
}
