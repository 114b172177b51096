/*
 * Displays the sub-items of one open quote group, taken from the list passed to the constructor,
 * as rows with a name, a brand and a number. A row whose first goods entry carries a goodsId is
 * tinted blue, marking the rows that QuoteDetailAdapter's click handler will act on.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;

import java.util.List;

/**
 * 类描述：
 * 报价内容
 */
public class QuoteDetailContentAdapter extends BaseQuickAdapter<QuoteDetailEntity.SubQuoteInfoListVoListEntity, BaseViewHolder> {
    public QuoteDetailContentAdapter(List<QuoteDetailEntity.SubQuoteInfoListVoListEntity> data) {
        super(R.layout.item_quotations_detail_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailEntity.SubQuoteInfoListVoListEntity item) {
        // Same non-empty list and goodsId test as the click handler, so the color always matches
        // whether a tap does anything.
        if (item.goosQuoteInfoListVoList != null && item.goosQuoteInfoListVoList.size() > 0 && !TextUtils.isEmpty(item.goosQuoteInfoListVoList.get(0).goodsId)) {
            helper.setTextColorRes(R.id.mTvProjectName, R.color.color227AFF);
        } else {
            helper.setTextColorRes(R.id.mTvProjectName, R.color.color666666);
        }
        helper.setText(R.id.mTvProjectName, item.name);
        // A null or empty blankName is shown as "无".
        helper.setText(R.id.mTvProjectBrand, TextUtils.isEmpty(item.blankName) ? "无" : item.blankName);
        // The mTvProjectPrice view shows num, not a price.
        helper.setText(R.id.mTvProjectPrice, String.valueOf(item.num));
    }
}
