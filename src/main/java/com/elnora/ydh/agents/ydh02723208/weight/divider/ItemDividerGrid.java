/*
 * Computes per-item spacing insets for lists and grids; nothing is drawn. getItemOffsets first
 * works out where an item sits: its span index, span size, line along the scroll direction and the
 * last line. These come from the GridLayoutManager span lookup, from a LinearLayoutManager (one
 * span, one item per line) or from a StaggeredGridLayoutManager's layout params. It then splits
 * the cross-axis spacing among the spans so every column keeps the same width, and adds main-axis
 * spacing between lines. An optional header at position 0 gets no inset and shifts all later
 * positions down by one; other layout managers just get right and bottom spacing.
 */
package com.elnora.ydh.agents.ydh02723208.weight.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * description: 网格/列表的间距：横向相邻两项之间留spacing，竖向相邻两项之间留verticalSpacing。
 * includeEdge 为true时最左、最右也留spacing；includeVerticalEdge 为true时最上、最下也留verticalSpacing；
 * hasHeader 为true时第0项是表头，不留间距，后面的项从第一行开始计算。
 * 网格的列之间按列数均分，保证每列宽度一致。
 */
public class ItemDividerGrid extends RecyclerView.ItemDecoration {

    /**
     * Horizontal gap in pixels: it falls between spans in a vertical list and between lines in a
     * horizontal one.
     */
    private final int spacing;
    private final int verticalSpacing;
    private final boolean includeEdge;
    private final boolean includeVerticalEdge;
    private final boolean hasHeader;

    public ItemDividerGrid(int spacing, int verticalSpacing, boolean includeEdge) {
        this(spacing, verticalSpacing, includeEdge, false, false);
    }

    public ItemDividerGrid(int spacing, int verticalSpacing, boolean includeEdge, boolean includeVerticalEdge) {
        this(spacing, verticalSpacing, includeEdge, includeVerticalEdge, false);
    }

    public ItemDividerGrid(int spacing, int verticalSpacing, boolean includeEdge, boolean includeVerticalEdge, boolean hasHeader) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.includeVerticalEdge = includeVerticalEdge;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first because several paths return early without setting the rect.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        if (hasHeader) {
            if (position == 0) {
                return;
            }
            // With a header, adapter position 5 becomes 4 and an item count of 10 becomes 9, so
            // the first real item is treated as index 0.
            position--;
            itemCount--;
        }
        // Added back whenever the span lookup is queried, because the lookup works on real adapter
        // positions.
        int offset = hasHeader ? 1 : 0;

        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int lineIndex = position;
        int lastLine = itemCount - 1;
        boolean vertical = true;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position + offset, spanCount);
            spanSize = lookup.getSpanSize(position + offset);
            int firstLine = hasHeader ? lookup.getSpanGroupIndex(offset, spanCount) : 0;
            lineIndex = lookup.getSpanGroupIndex(position + offset, spanCount) - firstLine;
            // Group index of the final item, made relative in the same way; it is 0 when no items
            // follow the header.
            lastLine = itemCount > 0 ? lookup.getSpanGroupIndex(itemCount - 1 + offset, spanCount) - firstLine : 0;
            vertical = grid.getOrientation() == RecyclerView.VERTICAL;
        } else if (manager instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = staggered.getSpanCount();
            spanIndex = lp.isFullSpan() ? 0 : lp.getSpanIndex();
            spanSize = lp.isFullSpan() ? spanCount : 1;
            lineIndex = position < spanCount ? 0 : 1;
            lastLine = Integer.MAX_VALUE;
            vertical = staggered.getOrientation() == RecyclerView.VERTICAL;
        } else {
            // 其他布局（如流式布局）：每项右边、下边留间距
            outRect.set(0, 0, spacing, verticalSpacing);
            return;
        }

        // 跨列方向(列之间)的间距和边距
        int crossSpacing = vertical ? spacing : verticalSpacing;
        boolean crossEdge = vertical ? includeEdge : includeVerticalEdge;
        int start;
        int end;
        if (crossEdge) {
            // With edges included, for 3 spans and a spacing of 30: span 0 gets start 30 and end
            // 10, span 1 gets 20 and 20, span 2 gets 10 and 30. Each item loses 40 in total, and
            // neighbouring gaps add up to 10 + 20 = 30.
            start = crossSpacing - spanIndex * crossSpacing / spanCount;
            end = (spanIndex + spanSize) * crossSpacing / spanCount;
        } else {
            // Without edges, for 3 spans and a spacing of 30: span 0 gets 0 and 20, span 1 gets 10
            // and 10, span 2 gets 20 and 0. Each item loses 20 in total, and the gaps between
            // spans are still 30.
            start = spanIndex * crossSpacing / spanCount;
            end = crossSpacing - (spanIndex + spanSize) * crossSpacing / spanCount;
        }

        // 滚动方向(行之间)的间距和边距
        int mainSpacing = vertical ? verticalSpacing : spacing;
        boolean mainEdge = vertical ? includeVerticalEdge : includeEdge;
        // Every line after the first carries the whole gap on its leading side; the first line
        // gets leading space, and the last line trailing space, only when the main edge is
        // enabled.
        int before = lineIndex > 0 ? mainSpacing : (mainEdge ? mainSpacing : 0);
        int after = (mainEdge && lineIndex >= lastLine) ? mainSpacing : 0;

        if (vertical) {
            outRect.set(start, before, end, after);
        } else {
            // In a horizontal list the main axis is left/right and the cross axis is top/bottom,
            // so the values swap places.
            outRect.set(before, start, after, end);
        }
    }
}
