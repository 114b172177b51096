/*
 * Shows one brand's sale row: its title, a countdown timer and a three-column grid of goods.
 * setDatas stores the sale data and calls refreshView. refreshView works out the remaining
 * milliseconds, restarts the countdown in seconds, and fills the grid and title. The countdown
 * reports hour, minute and second strings one at a time. Each report updates its part and redraws
 * the "hh:mm:ss" label from all three stored parts. Tapping any grid item opens the brand sale
 * page with the whole sale object.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandSaleVo;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.OrderCountdownUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BrandSaleAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.BrandTemaiActivity;

import java.util.ArrayList;
import java.util.List;

public class BrandSaleHolder extends BaseNewHolder {
    @BindView(R.id.item_home_buy_listView)
    public RecyclerView listView;
    @BindView(R.id.item_home_buy_title)
    TextView title;
    @BindView(R.id.item_home_buy_time)
    TextView timeText;
    @BindView(R.id.no_data_lin)
    LinearLayout notDataLin;
    private BrandSaleVo datas;
    private BrandSaleAdapter brandSaleAdapter;
    private OrderCountdownUtils countdownUtils;
    /**
     * Remaining time in milliseconds. It stays at its last value if a later sale has no brand day.
     */
    private long countL = 0l;      //倒计时剩余时间
    private String hourStr;
    private String minuteStr;
    private String secondStr;

    /**
     * init uses listView, so the superclass constructor must have bound the views by the time it
     * returns.
     */
    public BrandSaleHolder(View itemView) {
        super(itemView);
        init();
    }

    public void setDatas(BrandSaleVo datas) {
        this.datas = datas;
        refreshView();
    }

    @Override
    protected void refreshView() {
        // Before the start time this counts down to the start; once started it counts down to the
        // end. For example, with the start one hour ahead, countL is about 3,600,000 ms, sent to
        // the countdown as 3600 s. After the end time it is negative.
        if (datas.getBrandDay() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            countL = (currentTimeMillis > datas.getBrandDay().getStartTime() ? datas.getBrandDay().getEndTime() : datas.getBrandDay().getStartTime()) - System.currentTimeMillis();
        }

        // countdownUtils is created in init from the constructor, so this always restarts the
        // countdown with the latest value in whole seconds.
        if (countdownUtils != null)
            countdownUtils.startCountdoun(countL / 1000);
        brandSaleAdapter.setList(datas.getBrandDayGoodsModelList());
        // A missing brand gives an empty title instead of failing.
        title.setText(datas.getBrand() == null ? "" : datas.getBrand().getBrandName());
        List<BrandDayGoodsModelList> list;
        // A null goods list is treated as empty, so the views below show the no-data view.
        if (datas.getBrandDayGoodsModelList() == null)
            list = new ArrayList<>();
        else
            list = datas.getBrandDayGoodsModelList();
        // Empty list shows the no-data view, and one or more items show the timer and the
        // grid.
        ViewUtils.setViewShow(notDataLin, list == null || list.size() < 1);
        ViewUtils.setViewShow(timeText, list != null && list.size() > 0);
        ViewUtils.setViewShow(listView, list != null && list.size() > 0);
    }

    private void init() {
        // Created once per holder and reused on every refresh, so the three time parts carry over
        // between rows.
        countdownUtils = new OrderCountdownUtils(getContext());
        countdownUtils.setCountdownResultAll(new OrderCountdownUtils.CountdownResultAll() {
            @Override
            public void resultHour(String s) {
                // Pads to two digits, so "7" shows as "07". A report that is not a number throws
                // NumberFormatException.
                hourStr = String.format("%02d", Integer.valueOf(s));
                showTimeStr();
            }

            // Days are not shown; hours are the largest unit in the label.
            @Override
            public void resultDay(String s) {

            }

            @Override
            public void resultMinute(String s) {
                minuteStr = String.format("%02d", Integer.valueOf(s));
                showTimeStr();
            }

            @Override
            public void resultSecond(String s) {
                secondStr = String.format("%02d", Integer.valueOf(s));
                showTimeStr();
            }
        });
        // Three columns per row.
        BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(), 3);
        listView.setLayoutManager(manager);
        brandSaleAdapter = new BrandSaleAdapter();
        brandSaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is ignored: every item opens the same page with the whole
                // sale data.
                AppManager.getInstance().openActivity(BrandTemaiActivity.class,datas);
            }
        });
        listView.setAdapter(brandSaleAdapter);

    }

    /**
     * Any part not yet reported is appended as the text "null".
     */
    private void showTimeStr() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(hourStr)
                .append(":")
                .append(minuteStr)
                .append(":")
                .append(secondStr);
        timeText.setText(stringBuffer.toString());
    }
}
