/*
 * Shows each village entry as a tag row by putting its title into mTvContent of item_village_tag.
 * No other field of the entry is used.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;

/**
 * 类描述：
 * 小区标签
 */
public class VillageAdapter extends BaseQuickAdapter<VillageEntity, BaseViewHolder> {
    public VillageAdapter() {
        super(R.layout.item_village_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, VillageEntity o) {
        holder.setText(R.id.mTvContent, o.title);
    }
}
