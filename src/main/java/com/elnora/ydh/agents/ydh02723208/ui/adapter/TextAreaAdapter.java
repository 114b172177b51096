package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Lists area values in item_text rows with an m² unit and marks the selected row as TextAdapter
 * does.
 */
public class TextAreaAdapter extends BaseSingleSelectAdapter<String>{
    public TextAreaAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only position 3 gets the "以上" suffix, so an item "120" there reads "120m²以上", while at
        // any other position it reads "120m²".
        if(helper.getLayoutPosition()!=3){
            helper.setText(R.id.content_tv,item+"m²");
        }else {
            helper.setText(R.id.content_tv,item+"m²以上");
        }

        helper.setGone(R.id.checked,helper.getLayoutPosition()!=getCurrentSelect());
    }
}
