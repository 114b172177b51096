/*
 * Spaces items in a two-column list: every item gets space on top, and the side gaps depend on
 * whether the position is even or odd. With isTop, position 0 is left as a header with no offsets.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 *  用途:{头布局和两列item间距}
 */
public class RecyItemDecortion extends RecyclerView.ItemDecoration {
    private int space = 0;
    private boolean isTop = false;
    private int pos;

    public RecyItemDecortion(int space) {
        this.space = space;
    }

    public RecyItemDecortion(int space, boolean isTop) {
        this.space = space;
        this.isTop = isTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (view.getTag()!=null){
            Timber.d("是头布局");
        }
        pos = parent.getChildAdapterPosition(view);
        if (isTop && pos == 0) {
            return;
        }
        outRect.top = space;
        // With space 20, position 4 gets left 20 and right 10, and position 5 gets left 10 and
        // right 20. Position -1 matches neither branch, because -1 % 2 is -1.
        if (pos % 2 == 0) {
            outRect.left = space;
            outRect.right = space/2;
        }
        if (pos % 2 == 1) {
            outRect.left = space/2;
            outRect.right = space;
        }
    }
}
