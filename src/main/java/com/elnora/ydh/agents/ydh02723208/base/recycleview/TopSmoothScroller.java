/*
 * Smooth scroller that snaps to start on both axes, so the target item ends aligned with the
 * list's top or left edge.
 */
package com.elnora.ydh.agents.ydh02723208.base.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * description: 平滑滚动到目标位置，并让目标条目停在列表顶部
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
