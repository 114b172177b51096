/*
 * Shows filter tags as chips, with the chip whose layout position equals the current selection
 * drawn in the selected color and background.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;

public class GoodsCategoryFilterTagAdapter extends BaseSingleSelectAdapter<FilterBean> {
    public GoodsCategoryFilterTagAdapter() {
        super(R.layout.item_filter_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterBean filterBean) {
        holder.setText(R.id.mTvContent, filterBean.getName());
        // Both the text color and the background are set in each branch, so a recycled chip never
        // keeps the other state's look.
        if (getCurrentSelect() == holder.getLayoutPosition()) {
            holder.setTextColorRes(R.id.mTvContent, R.color.colorF91B1B);
            holder.setBackgroundResource(R.id.mTvContent, R.drawable.filter_tag_bg_selected);
        } else {
            holder.setTextColorRes(R.id.mTvContent, R.color.color020202);
            holder.setBackgroundResource(R.id.mTvContent, R.drawable.filter_tag_bg);
        }
    }
}
