/*
 * BaseViewHolder subclass that only forwards the item view to the superclass constructor.
 */
package com.elnora.ydh.agents.ydh02723208.base.itemhelper;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * description: 可拖动、滑出的列表条目holder
 */
public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
