package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 刷新控件的统一初始化：打开下拉刷新与上拉加载，页面之后按数据再决定是否还能加载更多。
 */
public class RefreshUtil {

    private RefreshUtil() {
    }

    public static void initRefresh(Context context, TwinklingRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
    }
}
