/*
 * Grid layout manager that reports it cannot scroll vertically. The RecyclerView then ignores
 * vertical drags, and an enclosing scrolling container moves the content instead.
 */
package com.elnora.ydh.agents.ydh02723208.base.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * description: 完整展开的网格布局：列表自身不竖向滚动，所有条目都排出来，由外层容器滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
