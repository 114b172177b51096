/*
 * Single-select list of evaluation tag strings, each shown as text in item_count_tag.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

/**
 * 评价单选项适配器
 */
public class EvaluateCountTagAdapter extends BaseSingleSelectAdapter<String> {


    public EvaluateCountTagAdapter() {
        super(R.layout.item_count_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_text, s);
        // The row whose layout position equals getCurrentSelect() gets colorFFFFFF text, and all
        // others get color333333.
        holder.setTextColor(R.id.tv_text, getCurrentSelect() == holder.getLayoutPosition() ? ContextCompat.getColor(getContext(), R.color.colorFFFFFF) : ContextCompat.getColor(getContext(), R.color.color333333));
    }

}
