/*
 * Binds goods to chosen-commodity rows. The shared ImageLoader loads the picture, and the row also
 * shows the title and a price with a yuan sign, built from StringUtil.changeF2Y.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class ShopGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopGoodsAdapter() {
        super(R.layout.item_shop_chosen_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Unlike ShopActonGoodsAdapter, this passes the image value as the network URL with no
        // prefix, and ic_default_img is the placeholder.
        ImageLoader.with(getContext())
                .setNetworkUrl(item.getGoods().getGoodsImage())
                .setPlaceHolderResId(R.drawable.ic_default_img)
                .into(helper.findView(R.id.item_shop_info_commodity_image));
        helper.setText(R.id.item_shop_info_commodity_name, item.getGoods().getGoodsTitle());
        PriceTextView rtv = helper.findView(R.id.item_shop_info_commodity_price);
        // getGoods and getGoodsPrice are dereferenced directly, so a null goods object or price
        // throws during binding.
        rtv.setText("¥" + StringUtil.changeF2Y(item.getGoods().getGoodsPrice().longValue()));
    }
}
