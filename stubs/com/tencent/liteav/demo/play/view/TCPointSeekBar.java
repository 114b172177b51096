/*
 * Stand-in for the LiteAV SuperPlayer demo module (com.tencent.liteav.demo.play, a source module
 * that is not published anywhere, so not served here): the player's progress bar. It draws a track,
 * the played part and a thumb, follows touch drags, and tells its OnSeekBarChangeListener about
 * start, changes and end of a drag.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TCPointSeekBar extends View {

    public interface OnSeekBarChangeListener {

        void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(TCPointSeekBar seekBar);

        void onStopTrackingTouch(TCPointSeekBar seekBar);
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTrackHeight;
    private final float mThumbRadius;
    private int mMax = 100;
    private int mProgress;
    private OnSeekBarChangeListener mListener;

    public TCPointSeekBar(Context context) {
        this(context, null);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTrackHeight = 2 * density;
        mThumbRadius = 7 * density;
        mTrackPaint.setColor(0x66FFFFFF);
        mProgressPaint.setColor(0xFFFF584C);
        mThumbPaint.setColor(Color.WHITE);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public int getMax() {
        return mMax;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    private void setProgressInternal(int progress, boolean fromUser) {
        progress = Math.max(0, Math.min(mMax, progress));
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float cy = getHeight() / 2f;
        float x = left + (right - left) * (mMax > 0 ? mProgress / (float) mMax : 0);
        canvas.drawRect(left, cy - mTrackHeight / 2, right, cy + mTrackHeight / 2, mTrackPaint);
        canvas.drawRect(left, cy - mTrackHeight / 2, x, cy + mTrackHeight / 2, mProgressPaint);
        canvas.drawCircle(x, cy, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTouch(event.getX());
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float ratio = Math.max(0, Math.min(1, (x - left) / (right - left)));
        setProgressInternal(Math.round(ratio * mMax), true);
    }
}
