/*
 * Binds discount activities into item_discount, the same layout GoodsCouponAdapter uses, with a
 * fixed type label and the discount name as content.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDiscountBean;

public class GoodsDiscountAdapter extends BaseQuickAdapter<GoodsDiscountBean, BaseViewHolder> {


    public GoodsDiscountAdapter() {
        super(R.layout.item_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDiscountBean item) {

        helper.setText(R.id.tv_type, "活动");
        helper.setText(R.id.tv_content, item.getDiscountName());
    }
}
