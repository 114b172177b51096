/*
 * Lists the goods entries of one quote sub-item, each row showing the goods name and its quantity.
 * The adapter is created empty, so its data must be supplied afterwards.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;

public class QuoteGoodsAdapter extends BaseQuickAdapter<QuoteDetailEntity.SubQuoteInfoListVoListEntity.GoosQuoteInfoListVoListEntity, BaseViewHolder> {
    public QuoteGoodsAdapter() {
        super(R.layout.item_quote_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuoteDetailEntity.SubQuoteInfoListVoListEntity.GoosQuoteInfoListVoListEntity item) {
        holder.setText(R.id.mTvName, item.goodsName);
        // num is turned into text with String.valueOf before being set on mTvNum.
        holder.setText(R.id.mTvNum, String.valueOf(item.num));
    }
}
