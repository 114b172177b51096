/*
 * Shows one flash-sale item on the home page with its image, title, price and a live countdown,
 * and opens the item's detail screen when its row is tapped. setData stores the bean, fills the
 * views and calls startCountdown. startCountdown builds one OrderCountdownUtils on first use and
 * routes its hour, minute and second callbacks into the three time labels. Before the sale starts
 * the countdown runs to the start time; after that it runs to the end time. The stored bean is
 * shared with the click handler, so a tap before any accepted setData call does nothing.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.tools.OrderCountdownUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.KillGoodsItemDefaultActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.text.ParseException;

import timber.log.Timber;

/**
 * 首页秒杀专区
 */
public class HomePanicBuyingView extends LinearLayout {
    private ImageView image;
    private TextView title;
    private TextView name;
    private TextView price;
    private TextView hour;
    private TextView minute;
    private TextView second;
    private LinearLayout lin;
    private TextView timeTitle;
    /**
     * Last accepted bean. Only a non-null bean that has seckill data replaces it, so a later null
     * call keeps the previous item shown and clickable.
     */
    private SpikeRecommodityBean mBean;

    public HomePanicBuyingView(Context context) {
        this(context, null);
    }

    public HomePanicBuyingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePanicBuyingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomePanicBuyingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.holder_snap_up, this, true);
        image = findViewById(R.id.holder_home_snap_image);
        title = findViewById(R.id.holder_home_snap_title);
        name = findViewById(R.id.holder_home_snap_name);
        price = findViewById(R.id.holder_home_snap_price);
        hour = findViewById(R.id.holder_home_snap_hour);
        minute = findViewById(R.id.holder_home_snap_minute);
        second = findViewById(R.id.holder_home_snap_second);
        lin =  findViewById(R.id.holder_home_snap_lin);
        timeTitle = findViewById(R.id.holder_home_snap_time_title);
        // The listener reads mBean when the row is tapped, so it opens the item from the most
        // recent accepted setData call.
        lin.setOnClickListener(v -> {
            if (mBean != null) {
                Intent intent = new Intent(getContext(), KillGoodsItemDefaultActivity.class);
                intent.putExtras(KillGoodsItemDefaultActivity.getKillGoodsDefaultBundle(mBean.getGoodsItem().getId()));
                getContext().startActivity(intent);
            }
        });
    }

    public void setData(SpikeRecommodityBean mean){
        // The view hides only when nothing was ever shown; a null after a valid bean leaves the
        // old content visible. A bean without seckill data returns below without changing
        // visibility.
        if(mean==null&&mBean==null){
            this.setVisibility(GONE);
        }
        if(mean==null||mean.getGoodsSeckill()==null){
            return;
        }
        this.setVisibility(VISIBLE);
        mBean=mean;
        if(mBean.getGoodsSeckill()!=null){
            ImageLoader.with(getContext()).setNetworkUrl(mBean.getGoodsSeckill().getSeckillImage())
                    .setPlaceHolderResId(R.drawable.picture_icon_placeholder).into(image);
            name.setText(mBean.getGoodsSeckill().getSeckillTitle());
            price.setText("秒杀价："+ StringUtil.changeF2Y(mBean.getGoodsSeckill().getSeckillPrice())+"元");
            startCountdown();
        }
    }
    /**
     * 倒计时工具类
     */
    OrderCountdownUtils countdownUtils;

    /**
     * 开始倒计时的方法
     */
    private void startCountdown() {
        // Created once and reused, so repeated setData calls keep a single callback wired to the
        // same labels.
        if(countdownUtils==null){
            countdownUtils = new OrderCountdownUtils(getContext());
            countdownUtils.setCountdownResultAll(new OrderCountdownUtils.CountdownResultAll() {
                @Override
                public void resultDay(String result) {
                    Timber.d("天：" + result);
                }

                @Override
                public void resultHour(String result) {
                    // Empty results are ignored, so the label keeps its previous text instead of
                    // going blank.
                    if (!TextUtils.isEmpty(result)) {
                        hour.setText(result);
                    }
                }

                @Override
                public void resultMinute(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        minute.setText(result);
                    }
                }

                @Override
                public void resultSecond(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        second.setText(result);
                    }
                }
            });
        }

        String seckillStart = mBean.getGoodsSeckill().getSeckillStart();
        String seckillEnd = mBean.getGoodsSeckill().getSeckillEnd();

        long startTime ;
        long endTime;
        long nowTime;
        try {
            // The timestamps are reduced to whole seconds because startCountdoun is given a count
            // of seconds here.
            startTime = TimeUtils.dateToStamp(seckillStart) / 1000;
            Timber.d("开始时间戳：" + startTime);
            endTime = TimeUtils.dateToStamp(seckillEnd) / 1000;
            Timber.d("结束时间戳：" + endTime);
            nowTime = TimeUtils.getCurrentTimeNumber() / 1000;
            Timber.d("当前时间戳：" + nowTime);

            // The comparison is strict: when now equals the start second, the sale counts as not
            // started and the countdown gets 0. Example: start 1000, end 4600 and now 1600 give
            // 4600 − 1600 = 3000 seconds to the end.
            boolean isStart = nowTime > startTime;
            if (isStart) { //活动已经开始，倒计时为结束时间
                timeTitle.setText("秒杀倒计时");
                long lastTime = endTime - nowTime;
                Timber.d("倒计时时间：" + lastTime);
                countdownUtils.startCountdoun(lastTime);
            } else {    //活动未开始
                timeTitle.setText("活动开始倒计时");
                long lastTime = startTime - nowTime;
                Timber.d("倒计时时间：" + lastTime);
                countdownUtils.startCountdoun(lastTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Timber.d("时间格式转时间戳异常：" + e.getMessage());
        }
    }

}
