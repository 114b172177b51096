/*
 * Shows recommended goods in item_recommend_goods rows. For each GoodsBean, convert reads the
 * nested goods object to load its image with a default placeholder and to set the title and the
 * price text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class RecommendGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public RecommendGoodsAdapter() {
        super(R.layout.item_recommend_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageLoader.with(getContext()).setNetworkUrl(item.getGoods().getGoodsImage())
                .setPlaceHolderResId(R.drawable.ic_default_img).into(helper.getView(R.id.img));
        helper.setText(R.id.tv_text, item.getGoods().getGoodsTitle());
        PriceTextView priceTextView = helper.findView(R.id.tv_price);
        // The price is read as a long, passed through StringUtil.changeF2Y and prefixed with ¥
        // before it is shown in the PriceTextView.
        priceTextView.setText("¥" + StringUtil.changeF2Y(item.getGoods().getGoodsPrice().longValue()));
    }
}
