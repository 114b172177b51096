/*
 * Shows each category as a row in a single-choice list, reusing the brand row layout, and marks
 * the row whose layout position equals the current selection.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;

public class CategoryFilterAdapter extends BaseSingleSelectAdapter<CategoryBean> {

    public CategoryFilterAdapter() {
        super(R.layout.item_brand_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean o) {
        holder.setText(R.id.mTvContent, o.getCategoryName());
        // Only the selected row keeps its icon visible and gets the highlight color; every other
        // row hides the icon and uses the plain color.
        holder.setGone(R.id.mImg, getCurrentSelect() != holder.getLayoutPosition());
        if (getCurrentSelect() == holder.getLayoutPosition()){
            holder.setTextColorRes(R.id.mTvContent, R.color.colorFD3F3F);
        }else {
            holder.setTextColorRes(R.id.mTvContent, R.color.color333333);
        }
    }
}
