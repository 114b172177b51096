/*
 * Shows a home-page brand sale row with a title, an hour:minute:second countdown, a three-column
 * grid of goods and an empty-state panel. The constructor's init sets up the countdown, whose
 * callbacks rebuild the time text, and attaches a HomeBuyAdapter to the grid. setNewDatas reads
 * the goods page, brand name and sale window from a HomeBrandBuyRequest and computes the remaining
 * time. setDatas replaces the list that drives the grid and visibility. Both setters end in
 * refreshView, which restarts the countdown and pushes the data to the adapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.BrandBuyBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeBuyBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBuyRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.HomeBrandBuyRequest;
import com.elnora.ydh.agents.ydh02723208.tools.OrderCountdownUtils;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeBuyAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeBuyHolder extends BaseNewHolder {

    @BindView(R.id.item_home_buy_listView)
    public RecyclerView listView;
    @BindView(R.id.item_home_buy_title)
    TextView title;

    @BindView(R.id.item_home_buy_time)
    TextView timeText;

    @BindView(R.id.no_data_lin)
    LinearLayout notDataLin;

    private OrderCountdownUtils countdownUtils;

    /**
     * datas goes to refreshList and controls visibility. newDatas goes only to
     * adapter.setNewDatas.
     */
    private List<HomeBuyBean> datas;
    private List<BrandBuyBean> newDatas;
    private HomeBuyAdapter adapter;
    private ItemDataClickListener click;

    private String hourStr;
    private String minuteStr;
    private String secondStr;
    private String titleStr;

    /**
     * countL is the time remaining as of countAt, in the unit shared by the brand-day times and
     * getCurrentTimeNumber. A countAt of 0 means no sale window has been read yet.
     */
    private long countL = 0L;
    private long countAt = 0L;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public void setDatas(List<HomeBuyBean> datas) {
        this.datas = datas;
        refreshView();
    }

    public void setNewDatas(HomeBrandBuyRequest data) {
        // A null request leaves all earlier state unchanged and skips the refresh.
        if (data == null) {
            return;
        }
        BrandBuyRequest dataPage = data.getBrandDayGoodsModelIPage();
        if (dataPage != null) {
            newDatas = dataPage.getRecords();
            if (adapter != null) {
                adapter.setNewDatas(newDatas);
            }
        }
        BrandBean brand = data.getBrand();
        if (brand != null) {
            titleStr = brand.getBrandName();
        }

        HomeBrandBuyRequest.BrandDay brandDay = data.getBrandDayl();
        if (brandDay != null) {
            long start = brandDay.getStartTime();
            long end = brandDay.getEndTime();
            long currentTime = TimeUtils.getCurrentTimeNumber();
            // Count down to the end once started, otherwise to the start
            if (currentTime > start) {
                // Example: with start 100, end 500 and now 200, countL is 300 until the end. With
                // now 50, countL is 50 until the start. When now equals start, the else branch
                // yields 0.
                countL = end - currentTime;
            } else {
                countL = start - currentTime;
            }
            countAt = currentTime;
        }
        refreshView();
    }

    public HomeBuyHolder(View itemView) {
        super(itemView);
        // init needs listView and getContext, and it creates the adapter that both setters feed.
        init();
    }

    /**
     * Every refresh restarts the countdown from countL, less the time passed since it was
     * computed. The empty state and the visibility of the
     * time and grid depend only on datas, not on newDatas.
     */
    @Override
    protected void refreshView() {
        if (countdownUtils != null) {
            // Example: countL 300 computed at countAt 200 and refreshed at 260 restarts the
            // countdown at 240.
            countdownUtils.startCountdoun(countAt > 0
                    ? countL - (TimeUtils.getCurrentTimeNumber() - countAt) : countL);
        }
        if (adapter != null) {
            adapter.refreshList(datas);
        }
        title.setText(titleStr);
        // The empty panel shows for a null or empty list, and the time and grid show only
        // otherwise.
        ViewUtils.setViewShow(notDataLin, datas == null || datas.size() < 1);
        ViewUtils.setViewShow(timeText, datas != null && datas.size() > 0);
        ViewUtils.setViewShow(listView, datas != null && datas.size() > 0);

    }

    private void init() {
        countdownUtils = new OrderCountdownUtils(getContext());
        countdownUtils.setCountdownResultAll(new OrderCountdownUtils.CountdownResultAll() {
            @Override
            public void resultDay(String s) {
            }

            @Override
            public void resultHour(String s) {
                hourStr = s;
                showTimeStr();
            }

            @Override
            public void resultMinute(String s) {
                minuteStr = s;
                showTimeStr();
            }

            @Override
            public void resultSecond(String s) {
                secondStr = s;
                showTimeStr();
            }
        });
        BaseGridLayoutManager layoutManager = new BaseGridLayoutManager(getContext(), 3);
        listView.setLayoutManager(layoutManager);

        // The adapter starts with this same empty list. Later setDatas calls replace the field, so
        // the adapter sees new lists only through refreshList.
        datas = new ArrayList<>();
        adapter = new HomeBuyAdapter(datas);
        // The listener is looked up at click time, so setClick may be called after construction.
        adapter.setClick((view, position, bean) -> {
            if (click != null) {
                click.click(view, position, bean);
            }
        });
        listView.setAdapter(adapter);
        // At this point countL is 0 and datas is empty, so the row starts in its empty state.
        refreshView();
    }

    private void showTimeStr() {
        StringBuffer buffer = new StringBuffer();
        // Each countdown callback rebuilds the whole string from the latest hour, minute and
        // second parts.
        buffer.append(hourStr).append(":").append(minuteStr).append(":").append(secondStr);
        timeText.setText(buffer.toString());
    }

}
