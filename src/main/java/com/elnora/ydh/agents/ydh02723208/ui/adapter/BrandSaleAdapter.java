/*
 * Binds a sale list row with the goods title, its regular price and the brand-day discount price,
 * marks the regular price with ViewUtils.textUnderline, and loads the goods image with a
 * placeholder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class BrandSaleAdapter extends BaseQuickAdapter<BrandDayGoodsModelList, BaseViewHolder> {

    public BrandSaleAdapter() {
        super(R.layout.item_buy);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, BrandDayGoodsModelList item) {
        viewHolder.setText(R.id.item_buy_name, item.getGoods().getGoodsTitle());
        // Prices go to the String form of StringUtil.changeF2Y with false, after concatenation
        // with "" turns the number into text.
        viewHolder.setText(R.id.item_buy_price, "¥"+ StringUtil.changeF2Y(item.getGoods().getGoodsPrice() + "", false));
        viewHolder.setText(R.id.item_buy_money, "¥"+ StringUtil.changeF2Y(item.getBrandDayGoods().getDiscountPrice() + "", false));
        ViewUtils.textUnderline(viewHolder.getView(R.id.item_buy_price));
        // The goods image value is passed to ImageLoader as is, without the
        // ImageConfig.NETWORK_IMAGE_HEAD prefix that the other adapters add.
        ImageLoader.with(getContext())
                .setNetworkUrl(item.getGoods().getGoodsImage())
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .into(viewHolder.getView(R.id.item_buy_image));
    }
}
