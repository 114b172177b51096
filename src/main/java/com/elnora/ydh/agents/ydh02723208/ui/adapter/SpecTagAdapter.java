/*
 * Lists plain strings as tags from item_spec_tag. The row whose layout position equals
 * getCurrentSelect() gets the selected tag background and colorFC5030 text, and every other row
 * gets the normal background and color333333.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

public class SpecTagAdapter extends BaseSingleSelectAdapter<String>{
    public SpecTagAdapter() {
        super(R.layout.item_spec_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text,item);
        helper.setBackgroundResource(R.id.tv_text,getCurrentSelect() == helper.getLayoutPosition() ? R.drawable.shape_spec_tag_selected_bg : R.drawable.shape_spec_tag_bg);
        helper.setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(),getCurrentSelect() == helper.getLayoutPosition() ? R.color.colorFC5030 : R.color.color333333));
    }
}
