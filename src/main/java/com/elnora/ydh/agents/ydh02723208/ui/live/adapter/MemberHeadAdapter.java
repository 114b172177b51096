/*
 * Shows each visitor's head portrait as a circular avatar and falls back to the default head
 * drawable when no image is available.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.VisitorEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class MemberHeadAdapter extends BaseQuickAdapter<VisitorEntity, BaseViewHolder> {

    public MemberHeadAdapter() {
        super(R.layout.item_member_head);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VisitorEntity entity) {
        ImageLoader.with(getContext()).setNetworkUrl(entity.getHeadPortrait())
                .setPlaceHolderResId(R.drawable.icon_head_default)
                .setShowCircleAvatar(true)
                .into(baseViewHolder.getView(R.id.mIvHead));
    }
}
