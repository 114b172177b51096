/*
 * The whole picker state is scrollOffset, in pixels; item i is centered when the offset is i times
 * itemHeight. Touch drags change the offset directly. On release a Scroller flings or settles it
 * onto a whole item, and computeScroll copies the scroller's position back each frame. onDraw
 * renders the items near the center from the offset. When scrolling stops, notifySelected calls
 * the listener only if the centered index changed. setData and setSelectedItemPosition set the
 * offset and selectedPosition together, so they cause no callback.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 滚轮选择控件：竖向滚动，停下时对齐到最近一项，正中一项为选中项（加深显示），
 * 选中项改变时回调 OnItemSelectedListener。数据为 IWheelEntity 时显示 getWheelText()，否则显示 toString()。
 */
public class WheelView<T> extends View {

    /**
     * Sets the measured height in rows and how far onDraw reaches: range becomes 5 / 2 + 1 = 3
     * items on each side.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40dp; every offset is computed in multiples of this.
     */
    private final int itemHeight;
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * setData stores the caller's list itself.
     */
    private List<T> mData = new ArrayList<>();
    /**
     * 滚动距离(px)，0 表示第0项在正中
     */
    private int scrollOffset;
    /**
     * Index last reported as selected; notifySelected compares against it.
     */
    private int selectedPosition;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener<T> onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#999999"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize * 1.1f);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setFakeBoldText(true);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<T> data) {
        // The previous selection is kept but clamped to the new size: index 7 with 3 new items
        // becomes 2, and an empty list gives 0.
        mData = data == null ? new ArrayList<T>() : data;
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(selectedPosition, mData.size() - 1));
        scrollOffset = selectedPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * 直接选中position项（不回调监听）
     */
    public void setSelectedItemPosition(int position) {
        if (mData.isEmpty()) return;
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(position, mData.size() - 1));
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    public T getSelectedItemData() {
        return mData.isEmpty() ? null : mData.get(selectedPosition);
    }

    /**
     * 一项数据显示的文字
     */
    public String getDataText(T item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IWheelEntity) {
            return ((IWheelEntity) item).getWheelText();
        }
        return item.toString();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus padding; with 40dp rows the wanted height is 200dp, which resolveSize may
        // shrink under an exact or at-most spec.
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) return;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);

        // The nearest item to the center is the only one drawn with the bold paint, even
        // mid-scroll.
        int center = Math.round(scrollOffset * 1f / itemHeight);
        int range = VISIBLE_ITEMS / 2 + 1;
        // Draws up to 3 items on each side of the center, 7 in all, so partly visible edge rows
        // are painted too.
        for (int i = center - range; i <= center + range; i++) {
            if (i < 0 || i >= mData.size()) continue;
            float itemCenter = centerY + i * itemHeight - scrollOffset;
            Paint paint = i == center ? selectedPaint : textPaint;
            // Fades with distance from the center. One row away gives 1 / 3.5 ≈ 0.29, so alpha is
            // about 182. Alpha never drops below 20 percent, which is 51.
            float distance = Math.abs(itemCenter - centerY) / (itemHeight * (range + 0.5f));
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            // Centers the text vertically on itemCenter; ascent is negative, so the baseline lands
            // below the center line.
            float baseline = itemCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(getDataText(mData.get(i)), centerX, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data the view returns false and does not take the gesture.
        if (mData.isEmpty()) return false;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                dragging = false;
                // Keeps an enclosing scroll container from taking over the gesture.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getY();
                // Moves below touchSlop are still treated as a possible tap; once the drag starts,
                // the whole distance since the down event is applied at once.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset = clamp(scrollOffset + (int) dy);
                    // Only the integer part is applied and the fraction stays in lastY: lastY 100
                    // and y 97.6 give dy 2.4, offset +2 and lastY 98.
                    lastY -= (int) dy;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because moving the finger up raises the offset; the
                    // fling is bounded to 0 through (size - 1) * itemHeight.
                    scroller.fling(0, scrollOffset, 0, (int) -velocity, 0, 0, 0, (mData.size() - 1) * itemHeight);
                    // 停在整项位置
                    int finalY = Math.round(scroller.getFinalY() * 1f / itemHeight) * itemHeight;
                    scroller.setFinalY(clamp(finalY));
                } else if (!dragging) {
                    // 点击某一项：滚动到该项
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Example: offset 240 (item 2 centered), itemHeight 120 and center 300 with a
                    // tap at y 420 give (240 + 120) / 120 = item 3.
                    int target = Math.round((scrollOffset + event.getY() - centerY) / itemHeight);
                    startSettle(target);
                    performClick();
                } else {
                    // A slow drag settles onto the nearest item.
                    startSettle(Math.round(scrollOffset * 1f / itemHeight));
                }
                releaseTracker();
                // Schedules a frame so computeScroll starts pulling positions from the scroller.
                postInvalidateOnAnimation();
                return true;
            case MotionEvent.ACTION_CANCEL:
                startSettle(Math.round(scrollOffset * 1f / itemHeight));
                releaseTracker();
                postInvalidateOnAnimation();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startSettle(int position) {
        // Clamps the index into the data range and then into a valid offset; every settle takes
        // 250ms.
        int target = clamp(Math.max(0, Math.min(mData.size() - 1, position)) * itemHeight);
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 250);
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    private int clamp(int offset) {
        // The inner max keeps the upper bound at 0 for an empty list.
        return Math.max(0, Math.min(offset, Math.max(0, (mData.size() - 1) * itemHeight)));
    }

    @Override
    public void computeScroll() {
        // Called during drawing; each frame copies the scroller's position and requests another
        // frame until the scroller finishes, then reports the selection.
        if (scroller.computeScrollOffset()) {
            scrollOffset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                notifySelected();
            }
        } else if (!dragging && velocityTracker == null && scrollOffset % itemHeight == 0) {
            notifySelected();
        }
    }

    private void notifySelected() {
        if (mData.isEmpty()) return;
        // Rounds to the nearest item and clamps it: offset 250 with itemHeight 120 gives
        // round(2.08) = 2.
        int position = Math.max(0, Math.min(mData.size() - 1, Math.round(scrollOffset * 1f / itemHeight)));
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, mData.get(position), position);
            }
        }
    }

    /**
     * Receives the wheel, the newly centered item and its index, only when the centered index
     * changes after scrolling.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
