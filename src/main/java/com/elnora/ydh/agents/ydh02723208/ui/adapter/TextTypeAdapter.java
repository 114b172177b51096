package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationType;

/**
 * Lists DecorationType titles in item_text rows. The checked marker uses setVisible, so unselected
 * rows keep its space as invisible rather than gone, unlike TextAdapter.
 */
public class TextTypeAdapter extends BaseSingleSelectAdapter<DecorationType>{
    public TextTypeAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationType item) {
        helper.setText(R.id.content_tv,item.getTitle());
        helper.setVisible(R.id.checked,helper.getLayoutPosition()==getCurrentSelect());
    }
}
