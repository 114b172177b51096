/*
 * Binds each string to the mTvContent text of an item_designer_style row, with no selection or
 * click logic of its own.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

public class TextStyleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextStyleAdapter() {
        super(R.layout.item_designer_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.mTvContent, item);
    }
}
