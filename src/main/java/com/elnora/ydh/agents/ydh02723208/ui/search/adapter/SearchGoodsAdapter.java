/*
 * Shows goods search results as list rows built from the item_search_goods layout, filling each
 * row from one SearchGoodsEntity.ListBean when the base adapter binds it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.search.SearchGoodsEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsEntity.ListBean, BaseViewHolder> {
    public SearchGoodsAdapter() {
        super(R.layout.item_search_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsEntity.ListBean item) {
        // The image loads from goodsImage over the network, with ic_default_img shown as the
        // placeholder.
        ImageLoader
                .with(getContext())
                .setNetworkUrl(item.goodsImage)
                .setPlaceHolderResId(R.drawable.ic_default_img)
                .into(helper.getView(R.id.item_search_shop_image));

        // The price gets a ¥ prefix on StringUtil.changeF2Y's result; supplierName+"" shows a null
        // supplier as the text null.
        helper
                .setText(R.id.item_search_shop_name, item.goodsTitle)
                .setText(R.id.item_search_shop_price, "¥" + StringUtil.changeF2Y(item.goodsPrice))
                .setText(R.id.item_search_shop_shop, item.supplierName+"");

    }
}
