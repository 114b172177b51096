/*
 * Shows the home-page brand sale block: the brand name, a three-column grid of goods and an
 * HH:MM:SS countdown to the sale's start or end. initView wires one OrderCountdownUtils whose
 * hour, minute and second callbacks each store a zero-padded part and redraw the whole time text.
 * setData keeps the sale data, works out the remaining time in milliseconds, starts the countdown
 * in seconds and fills the grid. Tapping any grid item opens the brand sale screen with the whole
 * stored sale object.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandSaleVo;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.OrderCountdownUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BrandSaleAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.BrandTemaiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页特卖
 */
public class HomeSpecialSaleView extends LinearLayout {
    private TextView title;
    private TextView timeText;
    private LinearLayout notDataLin;
    private RecyclerView listView;
    private BrandSaleAdapter brandSaleAdapter;
    private OrderCountdownUtils countdownUtils;
    /**
     * Remaining time in milliseconds. It persists between setData calls, so data without a brand
     * day restarts the countdown with the previous value.
     */
    private long countL=0L;
    /**
     * Latest two-digit time parts. Each callback updates one of them, and showTimeStr joins all
     * three.
     */
    private String hourStr;
    private String minuteStr;
    private String secondStr;
    private BrandSaleVo mDatas;
    public HomeSpecialSaleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public HomeSpecialSaleView( Context context) {
        this(context,null);
    }

    public HomeSpecialSaleView( Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HomeSpecialSaleView(Context context,  AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_home_buy,this,true);
        listView = findViewById(R.id.item_home_buy_listView);
        title = findViewById(R.id.item_home_buy_title);
        timeText = findViewById(R.id.item_home_buy_time);
        notDataLin = findViewById(R.id.no_data_lin);
        countdownUtils = new OrderCountdownUtils(getContext());
        countdownUtils.setCountdownResultAll(new OrderCountdownUtils.CountdownResultAll() {
            @Override
            public void resultDay(String day) {

            }

            @Override
            public void resultHour(String hour) {
                // Results must be decimal integers because Integer.valueOf parses them; the
                // padding turns 5 into 05.
                hourStr=String.format("%02d", Integer.valueOf(hour));
                showTimeStr();
            }

            @Override
            public void resultMinute(String minute) {
                minuteStr=String.format("%02d", Integer.valueOf(minute));
                showTimeStr();
            }

            @Override
            public void resultSecond(String second) {
                secondStr=String.format("%02d", Integer.valueOf(second));
                showTimeStr();
            }
        });
        BaseGridLayoutManager gridManager =new BaseGridLayoutManager(getContext(), 3);
        listView.setLayoutManager(gridManager);
        brandSaleAdapter=new BrandSaleAdapter();
        // The position is not used, so every item opens the same screen with the full mDatas.
        brandSaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppManager.getInstance().openActivity(BrandTemaiActivity.class,mDatas);
        });
        listView.setAdapter(brandSaleAdapter);
    }

    private void showTimeStr(){
        StringBuffer timeStr=new StringBuffer();
        timeStr.append(hourStr);
        timeStr.append(":");
        timeStr.append(minuteStr);
        timeStr.append(":");
        timeStr.append(secondStr);
        timeText.setText(timeStr.toString());
    }


    public void setData(BrandSaleVo mData){
        // Hides only when no data was ever set; a null after valid data keeps the old content.
        if(mData==null&&mDatas==null){
            this.setVisibility(GONE);
        }
        if(mData==null){
            return;
        }
        // Data with no brand day, no brand and no goods is ignored, which leaves the earlier view
        // state as it was.
        if(mData.getBrandDay()==null&&mData.getBrand()==null&&(mData.getBrandDayGoodsModelList()==null||mData.getBrandDayGoodsModelList().isEmpty())){
            return;
        }
        this.setVisibility(VISIBLE);
        mDatas=mData;
        if(mDatas.getBrandDay()!=null){
            long time = System.currentTimeMillis();
            // After the start time the countdown targets the end time, otherwise the start time.
            // Example: a start 7,200,000 ms after now gives a countL of 7,200,000 and a
            // 7200-second countdown.
            if(time>mDatas.getBrandDay().getStartTime()){
                countL=mDatas.getBrandDay().getEndTime()-System.currentTimeMillis();
            }else {
                countL=mDatas.getBrandDay().getStartTime()-System.currentTimeMillis();
            }
        }
        if(countdownUtils!=null){
            countdownUtils.startCountdoun(countL/1000);
        }
        brandSaleAdapter.setList(mDatas.getBrandDayGoodsModelList());
        // A missing brand leaves the title empty.
        String name = mDatas.getBrand() == null ? "" : mDatas.getBrand().getBrandName();
        title.setText(name);
        // A null list is replaced with an empty one, so datas is never null below.
        List<BrandDayGoodsModelList> datas = mDatas.getBrandDayGoodsModelList() == null ? new ArrayList<>() : mDatas.getBrandDayGoodsModelList();
        // With an empty list only the no-data block shows. The timer and the grid show from one
        // item.
        ViewUtils.setViewShow(notDataLin, datas == null || datas.size() < 1);
        ViewUtils.setViewShow(timeText, datas != null && datas.size() > 0);
        ViewUtils.setViewShow(listView, datas != null && datas.size() > 0);
    }


}
