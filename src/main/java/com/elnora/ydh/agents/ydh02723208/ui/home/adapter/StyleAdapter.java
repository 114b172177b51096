/*
 * Shows one quote style per grid cell: its key as the name and the number of its value entries as
 * the plan count.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;

public class StyleAdapter extends BaseQuickAdapter<VillageHouseTypeEntity.QuoteBean.ListQuoteEntity, BaseViewHolder> {

    public StyleAdapter() {
        super(R.layout.item_style);
    }

    /**
     * A style with 4 value entries shows "(方案4)"; value must not be null.
     */
    @Override
    protected void convert(BaseViewHolder helper, VillageHouseTypeEntity.QuoteBean.ListQuoteEntity item) {
        helper.setText(R.id.mTvStyle, item.key);
        helper.setText(R.id.mTvCase, "(" + "方案" + item.value.size() + ")");
    }
}
