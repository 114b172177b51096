/*
 * Shows each brand as a row in a single-choice list, with its name and a mark on the row whose
 * layout position equals the adapter's current selection.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;

public class BrandFilterAdapter extends BaseSingleSelectAdapter<BrandBean> {

    public BrandFilterAdapter() {
        super(R.layout.item_brand_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandBean o) {
        holder.setText(R.id.mTvContent, o.getBrandName());
        // The icon is hidden on every row except the selected one, and the text color follows the
        // same test, so rebinding restyles both the old and new rows.
        holder.setGone(R.id.mImg, getCurrentSelect() != holder.getLayoutPosition());
        if (getCurrentSelect() == holder.getLayoutPosition()){
            holder.setTextColorRes(R.id.mTvContent, R.color.colorFD3F3F);
        }else {
            holder.setTextColorRes(R.id.mTvContent, R.color.color333333);
        }
    }
}
