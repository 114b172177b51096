/*
 * Shows other open groups, each row with the starter's round avatar, nickname, a
 * people-still-needed line and a running hh:mm:ss countdown. Each row's timer is kept as the tag
 * of its countdown TextView. Binding a recycled row therefore first cancels the timer left from
 * the earlier group, then creates, starts and tags a new one. Both list-replacing methods call
 * destroy before passing the list to the base class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.tools.CountDownTimerUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailOtherGroupEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GroupShoppingJoinOtherAdapter extends BaseQuickAdapter<GroupShoppingDetailOtherGroupEntity, BaseViewHolder> {
    public GroupShoppingJoinOtherAdapter() {
        super(R.layout.item_group_shopping_join_other);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupShoppingDetailOtherGroupEntity item) {
        TextView tv_count_down = holder.getView(R.id.tv_count_down);
        // A recycled row still runs the timer of the group it showed before; stop it.
        if (tv_count_down.getTag() instanceof CountDownTimerUtil) {
            ((CountDownTimerUtil) tv_count_down.getTag()).cancel();
        }
        // disTime is in seconds and is converted to milliseconds, with one tick per second; disTime
        // 90 runs from 90000.
        CountDownTimerUtil countDownTimerUtil = new CountDownTimerUtil(1000L * item.disTime, 1000, new CountDownTimerUtil.CountDownListener() {
            @Override
            public void onTick(long time) {
                // Any exception while formatting or setting the text is caught and dropped, so
                // that tick leaves the previous text on screen.
                try {
                    // The remaining milliseconds are formatted as a clock in GMT+0, e.g. 3723000 ms
                    // shows 01:02:03. The hours are counted apart, since HH wraps after
                    // 24 hours.
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    // substring(2) drops the formatter's two-digit hour and keeps ":mm:ss". For
                    // 90000000 ms the prefix is 25 and the result is 25:00:00.
                    tv_count_down.setText(String.format("%02d", time / 3600000) + formatter.format(time).substring(2));
                } catch (Exception e) {

                }
            }

            @Override
            public void finishDown() {
                try {
                    // When the countdown finishes, the text is set to all zeros instead of being
                    // left at the last tick.
                    tv_count_down.setText("00:00:00");
                } catch (Exception e) {

                }
            }
        });
        holder.setText(R.id.tv_name, item.nickName);
        countDownTimerUtil.start();
        // The tag is set right after start, so the next bind of this view cancels this exact
        // timer.
        tv_count_down.setTag(countDownTimerUtil);
        ImageLoader.with(getContext()).setTransformation(new CircleCrop()).setNetworkUrl(ImageConfig.NETWORK_IMAGE_HEAD + item.avatar).into(holder.getView(R.id.img));
        TextView tv_plus = holder.getView(R.id.tv_count);
        StringUtil.setNumberTextColor(getContext(), "还差" + item.disPerson + "人成团", tv_plus, R.color.colorFF3939, 16);
    }

    @Override
    public void setNewInstance(List<GroupShoppingDetailOtherGroupEntity> list) {
        destroy();
        super.setNewInstance(list);
    }

    @Override
    public void setNewData(List<GroupShoppingDetailOtherGroupEntity> data) {
        destroy();
        super.setNewData(data);
    }

    public void destroy() {
    }
}
