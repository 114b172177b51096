/*
 * Shows one flash-sale item from a SpikeRecommodityBean in a list row and runs a live countdown
 * for it. setBean stores the bean and calls refreshView, which fills the image, name and price and
 * then calls startCountdown. startCountdown decides whether to count down to the sale start or to
 * the sale end, and a callback pushes hour, minute and second text into the row. The
 * OrderCountdownUtils instance is built on first use and kept for the holder's life, so a recycled
 * holder reuses it. A tap on the row container passes the current bean to the listener given to
 * setClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.OrderCountdownUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.text.ParseException;

import timber.log.Timber;

/**
 * 首页狂抢明星单品Holder
 *
 */
public class HomeSnapUpHolder extends BaseNewHolder {
    @BindView(R.id.holder_home_snap_image)
    ImageView image;
    @BindView(R.id.holder_home_snap_title)
    TextView title;
    @BindView(R.id.holder_home_snap_name)
    TextView name;
    @BindView(R.id.holder_home_snap_price)
    TextView price;
    @BindView(R.id.holder_home_snap_hour)
    TextView hour;
    @BindView(R.id.holder_home_snap_minute)
    TextView minute;
    @BindView(R.id.holder_home_snap_second)
    TextView second;
    @BindView(R.id.holder_home_snap_lin)
    LinearLayout lin;
    @BindView(R.id.holder_home_snap_time_title)
    TextView timeTitle;
    private SpikeRecommodityBean mBean;
    private ItemDataClickListener click;
    /**
     * Built lazily by startCountdown and reused on every later rebind; its callback writes into
     * this holder's hour, minute and second views.
     */
    OrderCountdownUtils countdownUtils;

    public HomeSnapUpHolder(View view) {
        super(view);
    }

    /**
     * Always reports position 0, so a listener must identify the item by the bean it receives, not
     * by position.
     */
    @OnClick(R.id.holder_home_snap_lin)
    void onClick(View view) {
        if (view.getId() == R.id.holder_home_snap_lin) {
            if (click != null) {
                click.click(view, 0, mBean);
            }
        }
    }

    /**
     * refreshView and startCountdown dereference getGoodsSeckill() without a null check, so the
     * bean needs its seckill data before this call.
     */
    public void setBean(SpikeRecommodityBean bean) {
        this.mBean = bean;
        refreshView();
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    /***
     * 开始倒计时
     */
    private void startCountdown() {
        // The callback is attached only when the utility is first built; later calls skip this
        // block and just restart the count with new times.
        if (countdownUtils == null) {
            countdownUtils = new OrderCountdownUtils(getContext());
            countdownUtils.setCountdownResultAll(new OrderCountdownUtils.CountdownResultAll() {
                @Override
                public void resultDay(String result) {
                    // Days are only logged and never displayed; the row shows only the hour,
                    // minute and second values the utility reports.
                    Timber.d("天：" + result);
                }

                @Override
                public void resultHour(String result) {
                    // An empty result is ignored, so the previous text stays in place.
                    if (!TextUtils.isEmpty(result)) hour.setText(result);
                }

                @Override
                public void resultMinute(String result) {
                    if (!TextUtils.isEmpty(result)) minute.setText(result);
                }

                @Override
                public void resultSecond(String result) {
                    if (!TextUtils.isEmpty(result)) second.setText(result);
                }
            });
        }


        String startTime = mBean.getGoodsSeckill().getSeckillStart();
        String endTime = mBean.getGoodsSeckill().getSeckillEnd();



        try {
            // All three stamps are divided by 1000 the same way, so their differences stay
            // comparable; the countdown receives that scaled difference.
            long millSecond = TimeUtils.dateToStamp(startTime) / 1000;
            Timber.d("开始时间戳："+millSecond);

            long endMillSecond = TimeUtils.dateToStamp(endTime) / 1000;
            Timber.d("结束时间戳："+endMillSecond);

            long currentTime = TimeUtils.getCurrentTimeNumber() / 1000;
            Timber.d("当前时间戳："+currentTime);

            // The comparison is strictly greater, so at exactly the start stamp the row still
            // shows the pre-start hint with a remaining time of 0.
            boolean isOngoing = currentTime > millSecond;
            String timeHint = isOngoing ? "秒杀倒计时" : "活动开始倒计时";
            timeTitle.setText(timeHint);

            // Example: start 5000, end 8600 and now 6000 give isOngoing true and 8600 - 6000 =
            // 2600; now 4000 gives false and 5000 - 4000 = 1000. A time already past the end
            // yields a negative value, which is passed on as is.
            long useTime = isOngoing ? endMillSecond - currentTime:millSecond - currentTime;
            Timber.d("倒计时时间："+useTime);

            countdownUtils.startCountdoun(useTime);
        } catch (ParseException e) {
            // If either string fails to parse, the countdown is not restarted and the time title
            // keeps its previous text, because both are set only after both parses succeed.
            e.printStackTrace();
            Timber.d("时间格式转时间戳异常："+e.getMessage());
        }
    }


    @Override
    protected void refreshView() {
        // With no bean nothing is touched, so the row keeps whatever it showed last.
        if (mBean == null) {
            return;
        }
        GlideUtils.showImg(getContext(), mBean.getGoodsSeckill().getSeckillImage(), R.drawable.picture_icon_placeholder, image);
        name.setText(mBean.getGoodsSeckill().getSeckillTitle());


        price.setText("秒杀价：" + StringUtil.changeF2Y(mBean.getGoodsSeckill().getSeckillPrice()) + "元");

        // Runs on every refresh, so each rebind recomputes the remaining time from the current
        // clock.
        startCountdown();
    }
}
