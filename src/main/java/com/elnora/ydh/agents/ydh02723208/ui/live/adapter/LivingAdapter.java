/*
 * Shows only each live room's name in an item_living row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;

public class LivingAdapter extends BaseQuickAdapter<LiveEntity, BaseViewHolder> {

    public LivingAdapter() {
        super(R.layout.item_living);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LiveEntity liveEntity) {
        baseViewHolder.setText(R.id.mTvName, liveEntity.liveRoomName);
    }
}
