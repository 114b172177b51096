/*
 * Binds each price item of an expanded category row to one line showing its name, its brand and
 * its price prefixed with ¥. The list is supplied once, at construction.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

import java.util.List;

public class QuotationsDetailContentAdapter extends BaseQuickAdapter<QuotationsDetailEntity.DecorationCaseEntity.PriceEntity, BaseViewHolder> {
    public QuotationsDetailContentAdapter(@Nullable List<QuotationsDetailEntity.DecorationCaseEntity.PriceEntity> data) {
        super(R.layout.item_quotations_detail_content, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuotationsDetailEntity.DecorationCaseEntity.PriceEntity entity) {
        holder.setText(R.id.mTvProjectName,entity.name);
        holder.setText(R.id.mTvProjectBrand,entity.brand);
        holder.setText(R.id.mTvProjectPrice,"¥"+entity.price);

    }
}
