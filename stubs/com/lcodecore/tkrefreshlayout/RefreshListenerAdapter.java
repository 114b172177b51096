/*
 * Stand-in for the TwinklingRefreshLayout library (com.lcodecorex:tkrefreshlayout, not served here):
 * the listener base class whose callbacks TwinklingRefreshLayout calls when a refresh or a
 * load-more starts. Both callbacks do nothing unless overridden.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** Called when a refresh starts (pull down, or startRefresh()). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called when a load-more starts (pull up at the end, or startLoadMore()). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
