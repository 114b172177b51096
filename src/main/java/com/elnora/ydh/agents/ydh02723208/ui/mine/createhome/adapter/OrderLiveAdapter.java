/*
 * Binds live-room entries into a load-more list. Each row loads the room cover and a circular host
 * avatar through `ImageLoader`, each with its own placeholder, and shows a state label whose text
 * and background follow `liveRoomState`. The room name and anchor name are also shown, and a start
 * time appears only for the preview state.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.OrderLiveEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class OrderLiveAdapter extends BaseQuickAdapter<OrderLiveEntity, BaseViewHolder> implements LoadMoreModule {

    public OrderLiveAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLiveEntity item) {
        ImageLoader.with(getContext())
                .setNetworkUrl(item.liveRoomCover)
                .setPlaceHolderResId(R.drawable.ic_default)
                .into(helper.getView(R.id.mIvCover));
        ImageLoader.with(getContext())
                .setNetworkUrl(item.headPortrait)
                .setPlaceHolderResId(R.mipmap.icon_head_default)
                .setShowCircleAvatar(true)
                .into(helper.getView(R.id.mIvHead));

        // The date is hidden first because holders are recycled; only state 0 shows it again with
        // `startTime`.
        helper.setGone(R.id.mTvDate, true);
        if (item.liveRoomState == 0) {
            helper.setText(R.id.mTvStatus, "预告");
            helper.setBackgroundResource(R.id.mTvStatus, R.drawable.status_live_ready);
            // The name is prefixed with three full-width spaces; the live state uses four,
            // matching its label being one character longer than the other two.
            helper.setText(R.id.mTvName, "\u3000\u3000\u3000" + item.liveRoomName);
            helper.setGone(R.id.mTvDate, false);
            helper.setText(R.id.mTvDate, item.startTime);
        } else if (item.liveRoomState == 1) {
            helper.setText(R.id.mTvStatus, "直播中");
            helper.setBackgroundResource(R.id.mTvStatus, R.drawable.status_live_ing);
            helper.setText(R.id.mTvName, "\u3000\u3000\u3000\u3000" + item.liveRoomName);
        } else {
            helper.setText(R.id.mTvStatus, "回放");
            helper.setBackgroundResource(R.id.mTvStatus, R.drawable.status_live_back);
            helper.setText(R.id.mTvName, "\u3000\u3000\u3000" + item.liveRoomName);
        }

        helper.setText(R.id.mTvNickName, item.anchorName);

    }
}
