/*
 * Reserves a gap after every item except the last in a linear RecyclerView list and paints a bar
 * of the configured color into that gap. getItemOffsets widens each item's bottom inset (vertical
 * lists) or right inset (horizontal lists) by the divider thickness. onDraw then draws a rectangle
 * inside that same inset for every attached child, so both methods must agree on which positions
 * get a divider and on the orientation. The margin shortens the bar at both ends across the list,
 * not along it.
 */
package com.elnora.ydh.agents.ydh02723208.weight.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 线性列表的分割线：相邻两项之间留出dividerHeight的间隔，并用指定颜色填充（两端可留边距）
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    /**
     * Only LinearLayoutManager.VERTICAL is tested for; any other value is handled as a horizontal
     * list.
     */
    private final int mOrientation;
    /**
     * Thickness in pixels, used both as the reserved inset and as the size of the painted bar.
     */
    private final int mDividerHeight;
    private final int mMargin;
    private final Paint mPaint;

    /**
     * @param orientation   列表方向 LinearLayoutManager.VERTICAL / HORIZONTAL
     * @param dividerHeight 分割线高度(px)
     * @param colorRes      分割线颜色
     */
    public ItemDivider(Context context, int orientation, int dividerHeight, @ColorRes int colorRes) {
        this(context, orientation, dividerHeight, 0, colorRes);
    }

    /**
     * @param margin 分割线两端的留白(px)，竖向列表为左右，横向列表为上下
     */
    public ItemDivider(Context context, int orientation, int dividerHeight, int margin, @ColorRes int colorRes) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mMargin = margin;
        // One Paint is built here and reused for every drawRect; the color resource is resolved
        // once, at construction.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets no inset, the same rule onDraw uses to skip
        // drawing.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // 最后一项之后不留分割线
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        int childCount = parent.getChildCount();
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The bar spans the parent inside its padding, less the margin on each side: a width
            // of 1080 with no padding and a margin of 30 gives a bar from 30 to 1050.
            int left = parent.getPaddingLeft() + mMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - mMargin;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // Applies the same skip rule as getItemOffsets, so bars are drawn only in gaps
                // that were actually reserved.
                if (position == RecyclerView.NO_POSITION || position >= count - 1) continue;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar starts just past the child's bottom margin and follows translationY, so
                // it moves with item animations: bottom 200, margin 8 and no translation put the
                // bar from 208 to 208 plus the thickness.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            }
        } else {
            int top = parent.getPaddingTop() + mMargin;
            int bottom = parent.getHeight() - parent.getPaddingBottom() - mMargin;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= count - 1) continue;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Mirrors the vertical case along the x axis, following the right margin and
                // translationX.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}
