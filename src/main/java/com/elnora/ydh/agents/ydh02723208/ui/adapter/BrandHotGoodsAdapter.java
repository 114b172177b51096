/*
 * Binds a hot brand-day goods cell: image, title, discounted price and regular price, with the
 * regular price passed through ViewUtils.textUnderline. BrandTemaiAdapter builds one of these for
 * its hot-goods grid.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class BrandHotGoodsAdapter extends BaseQuickAdapter<BrandDayGoodsModelList, BaseViewHolder> {

    public BrandHotGoodsAdapter() {
        super(R.layout.item_hot_goods);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BrandDayGoodsModelList item) {
        GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.getGoods().getGoodsImage(), helper.findView(R.id.img));
        // Both prices are cut to int with intValue() before StringUtil.changeF2Y formats them, so
        // any fractional part is dropped first; each result gets a ¥ prefix.
        helper.setText(R.id.tv_text, item.getGoods().getGoodsTitle())
                .setText(R.id.tv_price, "¥" + StringUtil.changeF2Y(item.getBrandDayGoods().getDiscountPrice().intValue()))
                .setText(R.id.tv_price2, "¥" + StringUtil.changeF2Y(item.getBrandDayGoods().getPrice().intValue()));
        // requireNonNull makes a missing tv_price2 view fail here.
        ViewUtils.textUnderline(Objects.requireNonNull(helper.findView(R.id.tv_price2)));
    }
}
