/*
 * A staggered-grid layout manager for waterfall lists that keeps the parent's behaviour; its
 * setSpanCount override and both constructors delegate to the parent unchanged.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * description: 瀑布流列表布局
 */
public class BaseStaggeredLayoutManager extends StaggeredGridLayoutManager {


    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
    }

    public BaseStaggeredLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Example: (2, StaggeredGridLayoutManager.VERTICAL) gives a two-column vertical waterfall.
     */
    public BaseStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

}
