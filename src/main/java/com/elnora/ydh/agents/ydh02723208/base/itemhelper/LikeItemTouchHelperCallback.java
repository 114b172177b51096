/*
 * ItemTouchHelper callback for cards swiped away sideways: left and right swipes are allowed,
 * long-press drag is off, and the card tilts in proportion to its horizontal offset while swiping.
 * A card raised above its siblings when a gesture starts is lowered again in clearView, which also
 * resets rotation and reports onItemReset. A completed swipe reports onItemDismiss with a
 * direction string.
 */
package com.elnora.ydh.agents.ydh02723208.base.itemhelper;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 卡片左右滑出（喜欢/不喜欢）的手势回调：滑动时卡片随手指旋转，滑出后通知适配器移除
 */
public class LikeItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Direction strings passed as the first argument of ItemTouchHelperAdapter.onItemDismiss.
     */
    public static final String SWIPE_LEFT = "left";
    public static final String SWIPE_RIGHT = "right";

    /**
     * 滑到一个卡片宽度时的旋转角度
     */
    private static final float MAX_ROTATION = 15f;

    private final ItemTouchHelperAdapter mAdapter;

    public LikeItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 把条目放到列表的最上层（true）或恢复（false），让它滑动、飞出时盖住其他条目
     */
    public static void takeViewTopInRec(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, boolean top) {
        if (viewHolder == null) return;
        // A translationZ above the child count lifts the card over every sibling; 0 puts it back.
        ViewCompat.setTranslationZ(viewHolder.itemView, top ? recyclerView.getChildCount() + 1 : 0);
        recyclerView.invalidate();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0 and swipe flags are LEFT and RIGHT, so cards move only sideways.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A holder whose item has already left the adapter has NO_POSITION and is skipped, so no
        // dismiss is reported for an invalid index.
        if (position == RecyclerView.NO_POSITION) return;
        mAdapter.onItemDismiss(direction == ItemTouchHelper.LEFT ? SWIPE_LEFT : SWIPE_RIGHT, position);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE
                && viewHolder.itemView.getParent() instanceof RecyclerView) {
            // Raised only when a swipe or drag starts; the idle callback arrives with a null
            // holder and does nothing here.
            takeViewTopInRec((RecyclerView) viewHolder.itemView.getParent(), viewHolder, true);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            int width = itemView.getWidth();
            // The ratio of offset to card width is capped at ±1, so the tilt never passes 15
            // degrees. A 540px card dragged 270px right rotates 7.5 degrees, and dragged left it
            // rotates -7.5; a width of 0 gives no rotation.
            float ratio = width == 0 ? 0 : Math.max(-1f, Math.min(1f, dX / width));
            itemView.setRotation(ratio * MAX_ROTATION);
        }
        // super applies the translation, so the card both moves and tilts.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when the gesture ends, so rotation and elevation are reset before the holder can be
        // reused.
        viewHolder.itemView.setRotation(0f);
        takeViewTopInRec(recyclerView, viewHolder, false);
        int position = viewHolder.getAdapterPosition();
        // If the adapter has already removed the item, the position is NO_POSITION and no reset is
        // reported.
        if (position != RecyclerView.NO_POSITION) {
            mAdapter.onItemReset(viewHolder, position);
        }
    }
}
