/*
 * Fills one preview row per LiveEntity: a cover thumbnail with a default placeholder, the room
 * name, and the start time followed by 开播.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LiveNoticeAdapter extends BaseQuickAdapter<LiveEntity, BaseViewHolder> {

    public LiveNoticeAdapter() {
        super(R.layout.item_live_ready);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LiveEntity liveEntity) {
        ImageLoader.with(getContext()).setNetworkUrl(liveEntity.liveRoomCover)
                .setThumbnail(210, 287)
                .setPlaceHolderResId(R.drawable.ic_default).into(baseViewHolder.getView(R.id.mIvCover));
        baseViewHolder.setText(R.id.mTvName, liveEntity.liveRoomName);
        // The same pattern as the notice screen, for example "03月05日 14:30:00开播".
        baseViewHolder.setText(R.id.mTvDate, new SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.CHINA).format(liveEntity.startTime) + "开播");
    }
}
