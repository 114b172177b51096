/*
 * Lists the other open groups a user can join, each with the starter's avatar, nickname, people
 * still needed and a per-second countdown. Two maps track the running timers. One is keyed by
 * group serial, so a group never runs two timers at once. The other is keyed by view holder, so a
 * recycled row stops the timer that still writes into it. When a countdown ends, the row shows the
 * ended text and asks the presenter to load the group data again. Replacing the list through
 * setNewInstance cancels every timer first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.CountDownTimerUtil;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailOtherGroupEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailPresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.TimeDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupShoppingJoinAdapter extends BaseQuickAdapter<GroupShoppingDetailOtherGroupEntity, BaseViewHolder> {
    private GroupShoppingDetailPresenter mPresenter;
    /**
     * Timers keyed by assmbleSn; its entries are what cancelDownTimer walks to stop all
     * countdowns.
     */
    private Map<String, CountDownTimerUtil> mCountDownTimerMap = null;
    /**
     * Timers keyed by the holder whose views they update, so a later bind of that holder can stop
     * the old one.
     */
    private final Map<BaseViewHolder, CountDownTimerUtil> mHolderTimerMap = new HashMap<>();

    public GroupShoppingJoinAdapter(GroupShoppingDetailPresenter presenter) {
        super(R.layout.item_group_shopping_join, new ArrayList<>());
        mCountDownTimerMap = new HashMap<>();
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupShoppingDetailOtherGroupEntity item) {
        // A recycled row may still carry the timer of the group it showed before; stop it.
        CountDownTimerUtil previousTimer = mHolderTimerMap.remove(holder);
        if (null != previousTimer) {
            previousTimer.cancel();
        }
        // Rows without a serial hide the people, avatar and join sections entirely and start no
        // timer.
        if (TextUtils.isEmpty(item.assmbleSn)) {
            holder.setGone(R.id.mLayoutPeople, true);
            holder.setGone(R.id.mLayoutAvatar, true);
            holder.setGone(R.id.mLayoutJoin, true);
        } else {
            holder.setGone(R.id.mLayoutPeople, false);
            holder.setGone(R.id.mLayoutAvatar, false);
            holder.setGone(R.id.mLayoutJoin, false);
            //用户头像
            ImageLoader.with(getContext()).setNetworkUrl(item.avatar).setTransformation(new CircleCrop()).into(holder.getView(R.id.mIvAvatar));
            //还差多少人参团
            holder.setText(R.id.mTvPeople, item.disPerson);
            //用户昵称
            holder.setText(R.id.mTvNickName, item.nickName);
            // Only a positive remaining time starts a countdown; zero or less shows the ended text
            // at once.
            if (item.disTime > 0) {
                // Binding the same group again cancels its earlier timer before the new one
                // replaces it in the map.
                if (mCountDownTimerMap.containsKey(item.assmbleSn)) {
                    CountDownTimerUtil countDownTimerUtil = mCountDownTimerMap.get(item.assmbleSn);
                    if (null != countDownTimerUtil) {
                        countDownTimerUtil.cancel();
                    }
                }
                holder.setText(R.id.mTvDownCount, "剩余" + TimeDataUtils.secondCountDownFormat(item.disTime) + "结束");
                // disTime is in seconds: with disTime 90 the timer runs 90000 ms and ticks every
                // 1000 ms, and onTick divides the remaining milliseconds back to seconds for
                // display.
                CountDownTimerUtil countDownTimerUtil = new CountDownTimerUtil(1000L * item.disTime, 1000L, new CountDownTimerUtil.CountDownListener() {
                    @Override
                    public void onTick(long time) {
                        holder.setText(R.id.mTvDownCount, "剩余" + TimeDataUtils.secondCountDownFormat(time / 1000) + "结束");
                    }

                    @Override
                    public void finishDown() {
                        holder.setText(R.id.mTvDownCount, "已结束");
                        // Each expiry makes the presenter fetch the list data again.
                        mPresenter.getGroupShoppingDetailOtherDta();
                    }
                });
                countDownTimerUtil.start();
                mCountDownTimerMap.put(item.assmbleSn, countDownTimerUtil);
                mHolderTimerMap.put(holder, countDownTimerUtil);
            } else {
                holder.setText(R.id.mTvDownCount, "已结束");
            }
        }
    }

    @Override
    public void setNewInstance(List<GroupShoppingDetailOtherGroupEntity> list) {
        cancelDownTimer();
        super.setNewInstance(list);
    }

    /**
     * Cancels every timer in the serial map, then empties both maps. The holder map needs no
     * separate pass, because every timer stored there was also stored in the serial map.
     */
    public void cancelDownTimer() {
        if (null != mCountDownTimerMap) {
            for (String key : mCountDownTimerMap.keySet()) {
                CountDownTimerUtil countDownTimerUtil = mCountDownTimerMap.get(key);
                if (null != countDownTimerUtil) {
                    countDownTimerUtil.cancel();
                }
            }
            mCountDownTimerMap.clear();
            mHolderTimerMap.clear();
        }
    }
}
