/*
 * Adds a smooth scroll whose final approach uses a caller-given duration and interpolator and
 * snaps the target item to the start edge. Each call builds a new LinearSmoothScroller and hands
 * it to the current layout manager.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 可指定时长和插值器平滑滚动到某个位置的列表（滚动后目标项停在顶部），用于自动轮播
 */
public class ScrollerRecyclerView extends RecyclerView {

    public ScrollerRecyclerView(Context context) {
        super(context);
    }

    public ScrollerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 用duration毫秒、按interpolator把position项滚到列表顶部
     */
    public void smoothScrollToPosition(int position, final int duration, final Interpolator interpolator) {
        LayoutManager layoutManager = getLayoutManager();
        // Without a layout manager, or for a negative position, the call does nothing.
        if (layoutManager == null || position < 0) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected void onTargetFound(View targetView, State state, Action action) {
                int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
                int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
                // A target already at the start edge gives 0 and 0, and the action is left
                // unchanged.
                if (dx != 0 || dy != 0) {
                    action.update(-dx, -dy, duration, interpolator);
                }
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }
}
