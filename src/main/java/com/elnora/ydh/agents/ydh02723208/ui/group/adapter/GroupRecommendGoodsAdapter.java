/*
 * Fills each recommended group-shopping goods row from a RecordsEntity: image, title and two
 * prices. The image loads from goodsImage, with ic_default_img shown until it arrives. Both prices
 * go through StringUtil.changeF2Y before display. The first price carries a fixed text label and
 * is underlined through ViewUtils, and the second is written to a PriceTextView with a ¥ prefix.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class GroupRecommendGoodsAdapter extends BaseQuickAdapter<GroupShoppingHomeRecommendEntity.RecordsEntity, BaseViewHolder> {

    public GroupRecommendGoodsAdapter() {
        super(R.layout.item_group_recommend_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupShoppingHomeRecommendEntity.RecordsEntity item) {
        ImageLoader.with(getContext())
                .setNetworkUrl(item.goodsImage)
                .setPlaceHolderResId(R.drawable.ic_default_img)
                .into(helper.getView(R.id.img));

        helper.setText(R.id.tv_text, item.goodsTitle)
                .setText(R.id.tv_price, "市场价¥" + StringUtil.changeF2Y(item.goodsPrice));

        ViewUtils.textUnderline(helper.getView(R.id.tv_price));
        // The value shown here comes from goodsMarketPrice, while tv_price above shows goodsPrice.
        helper.<PriceTextView>findView(R.id.tv_price2).setText("¥" + StringUtil.changeF2Y(item.goodsMarketPrice));
    }
}
