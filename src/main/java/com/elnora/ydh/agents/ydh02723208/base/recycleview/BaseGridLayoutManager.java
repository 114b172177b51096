/*
 * Grid layout manager that passes the context and column count to GridLayoutManager and adds no
 * behaviour.
 */
package com.elnora.ydh.agents.ydh02723208.base.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * description: 列表使用的网格布局
 */
public class BaseGridLayoutManager extends GridLayoutManager {

    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
