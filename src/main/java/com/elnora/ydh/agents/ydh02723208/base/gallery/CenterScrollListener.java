/*
 * Scroll listener that snaps a CarouselLayoutManager to its nearest item once scrolling stops, by
 * smooth-scrolling the remaining offset.
 */
package com.elnora.ydh.agents.ydh02723208.base.gallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 画廊停止滚动时，把离中心最近的条目滚到正中
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Acts only on the idle state and only for a CarouselLayoutManager; other layout managers
        // are ignored.
        if (!(layoutManager instanceof CarouselLayoutManager) || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        CarouselLayoutManager manager = (CarouselLayoutManager) layoutManager;
        // With itemSize 300 and offset 440 the nearest item is 1 and the scroll is -140. When that
        // snap ends, idle comes again with offset 0, so no further scroll starts.
        int offset = manager.getOffsetToPosition(manager.getCenterItemPosition());
        if (offset != 0) {
            if (manager.canScrollHorizontally()) {
                recyclerView.smoothScrollBy(offset, 0);
            } else {
                recyclerView.smoothScrollBy(0, offset);
            }
        }
    }
}
