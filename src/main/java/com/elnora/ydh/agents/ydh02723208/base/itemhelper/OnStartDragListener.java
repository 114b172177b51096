/*
 * Callback that receives the view holder of the list item whose drag is starting.
 */
package com.elnora.ydh.agents.ydh02723208.base.itemhelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 开始拖动某个条目时的回调
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
