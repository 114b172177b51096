/*
 * Binds coupon offers into the shared item_discount layout with a fixed type label and content
 * built from fixed text followed by the coupon price.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsCouponBean;

public class GoodsCouponAdapter extends BaseQuickAdapter<GoodsCouponBean, BaseViewHolder> {


    public GoodsCouponAdapter() {
        super(R.layout.item_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCouponBean item) {

        helper.setText(R.id.tv_type, "领券");
        helper.setText(R.id.tv_content, "领券立减" + item.getPrice());
    }
}
