/*
 * Lists GoodsSpecBean.SpecBean options from item_spec, showing each option's getSpecOptionalValue
 * text. The row whose layout position equals getCurrentSelect() gets the selected background and
 * colorFA1C1C text. Every other row gets the plain spec background and color333333.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;

public class SpecAdapter extends BaseSingleSelectAdapter<GoodsSpecBean.SpecBean>{
    public SpecAdapter() {
        super(R.layout.item_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean.SpecBean item) {
        helper.setText(R.id.tv_text,item.getSpecOptionalValue());
        helper.setBackgroundResource(R.id.tv_text,getCurrentSelect() == helper.getLayoutPosition() ? R.drawable.bg_selected_spec : R.drawable.shape_spec_bg);
        helper.setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(),getCurrentSelect() == helper.getLayoutPosition() ? R.color.colorFA1C1C : R.color.color333333));
    }
}
