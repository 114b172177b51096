/*
 * Shows a brand-day goods item as its image and a discount label.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class BrandAdapter extends BaseQuickAdapter<BrandDayGoodsModelList, BaseViewHolder> {

    public BrandAdapter() {
        super(R.layout.item_brand);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BrandDayGoodsModelList item) {
        // The goods image value is joined to ImageConfig.NETWORK_IMAGE_HEAD to form the address
        // GlideUtils loads.
        GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.getGoods().getGoodsImage(), helper.findView(R.id.img));
        // The discount value is printed as is with 折 appended, so a discount of 8.5 shows as
        // "8.5折".
        helper.setText(R.id.tv_discount,item.getBrandDayGoods().getDiscount() + "折");
    }
}
