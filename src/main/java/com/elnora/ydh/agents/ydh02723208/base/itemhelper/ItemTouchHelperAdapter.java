package com.elnora.ydh.agents.ydh02723208.base.itemhelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 列表拖动、滑出时由 LikeItemTouchHelperCallback 通知适配器
 */
public interface ItemTouchHelperAdapter {

    /**
     * 条目从fromPosition拖到toPosition
     *
     * @return 是否接受这次移动
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * 条目被滑出列表
     *
     * @param item     滑出方向：LikeItemTouchHelperCallback.SWIPE_LEFT / SWIPE_RIGHT
     * @param position 条目位置
     */
    void onItemDismiss(String item, int position);

    /**
     * 手势结束后条目回到原位
     */
    void onItemReset(RecyclerView.ViewHolder holder, int position);
}
