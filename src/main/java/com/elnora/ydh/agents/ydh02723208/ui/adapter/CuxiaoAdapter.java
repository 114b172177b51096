/*
 * Shows a list of promotions, with only the discount name of each item written into the row's
 * single text view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDiscountBean;

/**
 * Gets its data later through BaseQuickAdapter, since the constructor takes only the layout.
 */
public class CuxiaoAdapter extends BaseQuickAdapter<GoodsDiscountBean,BaseViewHolder> {


    public CuxiaoAdapter() {
        super(R.layout.item_cuxiao);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDiscountBean item) {
        helper.setText(R.id.tv_text,item.getDiscountName());
    }
}
