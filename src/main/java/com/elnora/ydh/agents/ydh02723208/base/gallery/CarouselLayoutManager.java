/*
 * RecyclerView layout manager that lines items up along one axis with the current item centered,
 * driven by one scroll offset in pixels. Item size comes from measuring position 0, and offset
 * divided by item size gives the fractional center position. fill() lays out only the items within
 * mMaxVisibleItems of that center, each shifted by its distance in items times the item size, and
 * passes that distance to the PostLayoutListener. Scrolling clamps the offset between the first
 * and last item and runs fill() again.
 */
package com.elnora.ydh.agents.ydh02723208.base.gallery;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 画廊式布局：每个条目居中排成一行（或一列），当前条目在正中，左右各显示maxVisibleItems个，
 * 布局后把每个条目离中心的距离交给 PostLayoutListener 做缩放等变换
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mOrientation;
    /**
     * Two items on each side of the center by default.
     */
    private int mMaxVisibleItems = 2;
    /**
     * 滚动距离(px)，0 表示第0项在正中
     */
    private int mScrollOffset;
    /**
     * 一个条目在滚动方向上占的大小(px)
     */
    private int mItemSize;
    private PostLayoutListener mPostLayoutListener;

    public CarouselLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    /**
     * 中心条目两侧各最多布局几个条目
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * 当前离中心最近的条目位置
     */
    public int getCenterItemPosition() {
        // Before any item has been measured, or with no items, position 0 is reported.
        if (mItemSize <= 0 || getItemCount() == 0) {
            return 0;
        }
        // Rounds to the nearest item: with itemSize 300, offset 440 gives 1.47 and so 1, while
        // offset 460 gives 1.53 and so 2.
        int position = Math.round(mScrollOffset * 1f / mItemSize);
        return Math.max(0, Math.min(getItemCount() - 1, position));
    }

    /**
     * 把position条目移到中心需要滚动的距离
     */
    public int getOffsetToPosition(int position) {
        // A positive result means scrolling forward. With itemSize 300 and offset 440, position 2
        // needs 160 and position 1 needs -140.
        return position * mItemSize - mScrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // No scrolling is offered until at least one child has been laid out.
        return mOrientation == HORIZONTAL && getChildCount() > 0;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL && getChildCount() > 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter clears all views and resets the offset to the start.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            return;
        }
        // Item size is measured once from position 0 and reused as the spacing for every item;
        // that view is recycled right after measuring.
        if (mItemSize <= 0 || getChildCount() == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            mItemSize = mOrientation == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
            removeAndRecycleView(first, recycler);
        }
        // The offset is clamped again because the item count may have shrunk since the last
        // layout.
        mScrollOffset = clampOffset(mScrollOffset, state.getItemCount());
        fill(recycler, state.getItemCount());
    }

    private int clampOffset(int offset, int itemCount) {
        // Centering the last item corresponds to offset (itemCount - 1) * itemSize, so 5 items of
        // 300px allow 0 to 1200.
        int max = Math.max(0, (itemCount - 1) * mItemSize);
        return Math.max(0, Math.min(max, offset));
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        // Each pass detaches every child to scrap and adds back only the needed ones; leftover
        // scrap is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        if (itemCount == 0 || mItemSize <= 0) {
            recycleScrap(recycler);
            return;
        }
        // Offset 450 with itemSize 300 gives center 1.5; with two items on each side, first is
        // max(0, 1 - 2) = 0 and last is min(count - 1, 2 + 2).
        float center = mScrollOffset * 1f / mItemSize;
        int first = Math.max(0, (int) Math.floor(center) - mMaxVisibleItems);
        int last = Math.min(itemCount - 1, (int) Math.ceil(center) + mMaxVisibleItems);

        int parentCenterX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int parentCenterY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;

        for (int position = first; position <= last; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // Signed distance in items: position 3 with center 1.5 is 1.5 items ahead and is
            // placed 450px past the center.
            float diff = position - center;
            int left;
            int top;
            if (mOrientation == HORIZONTAL) {
                // Centers the child on the parent, then shifts it along the scroll axis by diff *
                // itemSize; the cross axis stays centered.
                left = parentCenterX - width / 2 + Math.round(diff * mItemSize);
                top = parentCenterY - height / 2;
            } else {
                left = parentCenterX - width / 2;
                top = parentCenterY - height / 2 + Math.round(diff * mItemSize);
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            if (mPostLayoutListener != null) {
                mPostLayoutListener.transformChild(child, diff, mOrientation);
            }
        }
        recycleScrap(recycler);
    }

    private void recycleScrap(RecyclerView.Recycler recycler) {
        // Copied first because removeAndRecycleView changes the scrap list while it is being
        // iterated.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning 0 tells RecyclerView that nothing was consumed.
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int newOffset = clampOffset(mScrollOffset + delta, state.getItemCount());
        // Only the clamped difference counts as consumed: at offset 1150 of max 1200, a delta of
        // 100 consumes 50 and the rest is reported unconsumed.
        int consumed = newOffset - mScrollOffset;
        mScrollOffset = newOffset;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) return;
        // The offset is not clamped here; the next onLayoutChildren clamps it. It uses the current
        // mItemSize, so before the first measurement it sets 0.
        mScrollOffset = position * mItemSize;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller gets the exact distance that centers the target view, ignoring
        // snapPreference; the sign is flipped because LinearSmoothScroller expects how far the
        // view moves, which is opposite to the scroll.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return mOrientation == HORIZONTAL ? -getOffsetToPosition(getPosition(view)) : 0;
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                return mOrientation == VERTICAL ? -getOffsetToPosition(getPosition(view)) : 0;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        // Only the sign is reported (-1, 0 or 1) along the scroll axis; the smooth scroller uses
        // it to keep moving until the target view is laid out.
        float direction = Math.signum(getOffsetToPosition(targetPosition));
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter starts from scratch: views are dropped, the offset returns to 0, and item
        // size is measured again on the next layout.
        removeAllViews();
        mScrollOffset = 0;
        mItemSize = 0;
    }

    /**
     * 布局完成后对每个条目做变换
     */
    public interface PostLayoutListener {
        /**
         * @param itemPositionToCenterDiff 条目离中心的距离，以条目个数计（0 为正中，负数在前，正数在后）
         */
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }
}
