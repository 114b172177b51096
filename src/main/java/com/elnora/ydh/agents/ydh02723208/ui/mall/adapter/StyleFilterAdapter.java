package com.elnora.ydh.agents.ydh02723208.ui.mall.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.GoodsStyleEntity;

/**
 * Single-choice style list, sharing the brand row layout; the selection is tracked by adapter
 * position.
 */
public class StyleFilterAdapter extends BaseSingleSelectAdapter<GoodsStyleEntity> {

    public StyleFilterAdapter() {
        super(R.layout.item_brand_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsStyleEntity o) {
        holder.setText(R.id.mTvContent, o.name);
        // The check mark is visible only on the selected row.
        holder.setGone(R.id.mImg, getCurrentSelect() != holder.getLayoutPosition());
        if (getCurrentSelect() == holder.getLayoutPosition()){
            holder.setTextColorRes(R.id.mTvContent, R.color.colorFD3F3F);
        }else {
            holder.setTextColorRes(R.id.mTvContent, R.color.color333333);
        }
    }
}
