/*
 * Shows live rooms as two-column cards with a load-more module from BaseQuickAdapter. The card
 * width is computed once from the screen width, and each card's height follows a fixed ratio.
 * convert sets a status tag, its background, an indented name and a start date by room state.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveAdapter extends BaseQuickAdapter<LiveEntity, BaseViewHolder> implements LoadMoreModule {
    private int mWidth = 0;

    public LiveAdapter() {
        super(R.layout.item_live);
        // The width is the screen width minus the mm2px value of 87, split between two cards with
        // integer division. For example, (1080 - 235) / 2 = 422.
        int width = Utils.getSystemDisplay(Utils.getContext())[0];//获取当前系统的分辨率
        int space = AutoSizeUtils.mm2px(Utils.getContext(), 87);
        mWidth = (width - space) / 2;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LiveEntity liveEntity) {
        CardView cardView = baseViewHolder.getView(R.id.mCardView);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        layoutParams.width = mWidth;
        // The height keeps a 663:484 ratio. For example, a width of 422 gives 422 * 663 / 484 =
        // 578.07, which truncates to 578.
        layoutParams.height = (int) (mWidth * 663D / 484D);
        cardView.setLayoutParams(layoutParams);

        ImageLoader.with(getContext()).setNetworkUrl(liveEntity.liveRoomCover)
                .setThumbnail(484, 662)
                .setPlaceHolderResId(R.drawable.ic_default).into(baseViewHolder.getView(R.id.mIvCover));

        ImageLoader.with(getContext()).setNetworkUrl(liveEntity.headPortrait)
                .setThumbnail(100, 100)
                .setPlaceHolderResId(R.mipmap.icon_head_default)
                .setShowCircleAvatar(true)
                .into(baseViewHolder.getView(R.id.mIvHead));

        // The date is hidden first because holders are reused; only the ready branch shows it
        // again.
        baseViewHolder.setGone(R.id.mTvDate, true);
        if (TextUtils.equals(liveEntity.liveRoomState, LiveEntity.LIVE_STATE_READY)) {
            baseViewHolder.setText(R.id.mTvStatus, "预告");
            baseViewHolder.setBackgroundResource(R.id.mTvStatus, R.drawable.status_live_ready);
            // The name is prefixed with full-width spaces, four in the live state and three
            // otherwise.
            baseViewHolder.setText(R.id.mTvName, "　　　" + liveEntity.liveRoomName);
            baseViewHolder.setGone(R.id.mTvDate, false);
            baseViewHolder.setText(R.id.mTvDate, new SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.CHINA).format(liveEntity.startTime));
        } else if (TextUtils.equals(liveEntity.liveRoomState, LiveEntity.LIVE_STATE_ING)) {
            baseViewHolder.setText(R.id.mTvStatus, "直播中");
            baseViewHolder.setBackgroundResource(R.id.mTvStatus, R.drawable.status_live_ing);
            baseViewHolder.setText(R.id.mTvName, "　　　　" + liveEntity.liveRoomName);
        } else {
            baseViewHolder.setText(R.id.mTvStatus, "回放");
            baseViewHolder.setBackgroundResource(R.id.mTvStatus, R.drawable.status_live_back);
            baseViewHolder.setText(R.id.mTvName, "　　　" + liveEntity.liveRoomName);
        }
        baseViewHolder.setText(R.id.mTvNickName, liveEntity.nickname);
    }


}
