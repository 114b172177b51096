/*
 * Linear layout manager that keeps LinearLayoutManager's defaults, a vertical list, and adds no
 * behaviour.
 */
package com.elnora.ydh.agents.ydh02723208.base.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * description: 列表使用的线性布局（默认竖向）
 */
public class BaseLinearLayoutManager extends LinearLayoutManager {

    public BaseLinearLayoutManager(Context context) {
        super(context);
    }
}
