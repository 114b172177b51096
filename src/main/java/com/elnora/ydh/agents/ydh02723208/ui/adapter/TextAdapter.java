package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Lists plain strings in item_text rows, showing the checked marker only on the row whose layout
 * position equals getCurrentSelect().
 */
public class TextAdapter extends BaseSingleSelectAdapter<String>{
    public TextAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content_tv,item);
        helper.setGone(R.id.checked,helper.getLayoutPosition()!=getCurrentSelect());
    }
}
