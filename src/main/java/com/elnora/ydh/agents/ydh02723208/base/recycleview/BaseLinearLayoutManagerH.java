/*
 * Plain LinearLayoutManager subclass that starts vertical; callers pick another orientation
 * through the inherited setOrientation.
 */
package com.elnora.ydh.agents.ydh02723208.base.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * description: 嵌在其他列表、弹窗里的短列表使用的线性布局，方向由调用方设置（默认竖向）
 */
public class BaseLinearLayoutManagerH extends LinearLayoutManager {

    public BaseLinearLayoutManagerH(Context context) {
        super(context);
    }
}
