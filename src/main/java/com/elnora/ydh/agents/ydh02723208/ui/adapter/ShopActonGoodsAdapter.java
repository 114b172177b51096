/*
 * Binds goods to promotion item rows. The image is loaded via GlideUtils from a network prefix
 * plus the goods image path. The row also shows the title and a price with a yuan sign, converted
 * by StringUtil.changeF2Y.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;

public class ShopActonGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopActonGoodsAdapter() {
        super(R.layout.item_shop_action);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The stored image value is appended to ImageConfig.NETWORK_IMAGE_HEAD, so it must be a
        // path relative to that prefix.
        GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.getGoods().getGoodsImage(), R.drawable
                .picture_icon_placeholder, helper.findView(R.id.item_shop_action_image));
        helper.setText(R.id.item_shop_action_name, item.getGoods().getGoodsTitle());
        PriceTextView priceTextView = helper.findView(R.id.item_shop_action_discountPrice);
        // getGoods and getGoodsPrice are dereferenced directly, so a null goods object or price
        // throws here during binding.
        priceTextView.setText("¥" + StringUtil.changeF2Y(item.getGoods().getGoodsPrice().longValue()));
    }
}
