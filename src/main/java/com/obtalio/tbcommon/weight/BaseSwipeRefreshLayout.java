package com.obtalio.tbcommon.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that can also start a refresh from code: startRefresh() shows the spinner and
 * runs the refresh listener (posted, so a listener set just after counts), just as a pull does; stopRefresh() hides the spinner.
 */
public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener mOnRefreshListener;

    public BaseSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        mOnRefreshListener = listener;
    }

    /**
     * Shows the spinner and calls the refresh listener.
     */
    public void startRefresh() {
        setRefreshing(true);
        // Posted, as callers often set the listener right after starting the refresh.
        post(() -> {
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        });
    }

    public void stopRefresh() {
        setRefreshing(false);
    }
}
