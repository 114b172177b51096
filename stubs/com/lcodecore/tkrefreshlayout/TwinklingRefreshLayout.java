/*
 * Stand-in for the TwinklingRefreshLayout library (com.lcodecorex:tkrefreshlayout, not served here):
 * a FrameLayout that hosts one scrolling child (the list). Pulling the child down while it is at
 * its top starts a refresh, pulling it up while it is at its end starts a load-more; both call the
 * RefreshListenerAdapter, and finishRefreshing()/finishLoadmore() end the state. startRefresh() and
 * startLoadMore() start the same states from code (the listener is called on the next frame).
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private final int mTouchSlop;
    /** Pull distance (px) that starts a refresh or a load-more. */
    private final float mTriggerDistance;
    private float mDownY;
    private boolean mDragging;
    private int mDragDirection; // 1 = pulling down (refresh), -1 = pulling up (load more)

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** Starts a refresh as if the user had pulled down. */
    public void startRefresh() {
        mRefreshing = true;
        // Like the library, the listener hears of it on the next frame, so a listener set right
        // after this call still gets the refresh.
        post(() -> {
            if (mRefreshing && mListener != null) {
                mListener.onRefresh(this);
            }
        });
    }

    /** Starts a load-more as if the user had pulled up at the end of the list. */
    public void startLoadMore() {
        mLoadingMore = true;
        post(() -> {
            if (mLoadingMore && mListener != null) {
                mListener.onLoadMore(this);
            }
        });
    }

    /** Ends the refresh state. */
    public void finishRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        resetChild();
    }

    /** Ends the load-more state. */
    public void finishLoadmore() {
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        resetChild();
    }

    /** Ends the refresh state (the library's name for the same ending as finishRefreshing()). */
    public void onFinishRefresh() {
        finishRefreshing();
    }

    private View getContentChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void resetChild() {
        View child = getContentChild();
        if (child != null) {
            child.setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = getContentChild();
        if (child == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !mRefreshing && !mLoadingMore
                        && !child.canScrollVertically(-1)) {
                    mDragging = true;
                    mDragDirection = 1;
                    mDownY = ev.getY();
                } else if (dy < -mTouchSlop && mEnableLoadmore && !mRefreshing && !mLoadingMore
                        && !child.canScrollVertically(1)) {
                    mDragging = true;
                    mDragDirection = -1;
                    mDownY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        View child = getContentChild();
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (child != null) {
                    float offset = mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    child.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy) >= mTriggerDistance;
                resetChild();
                if (trigger) {
                    if (mDragDirection > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
