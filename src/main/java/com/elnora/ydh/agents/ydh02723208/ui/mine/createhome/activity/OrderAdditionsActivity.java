/*
 * Lists the additions of one renovation order in a pull-to-refresh list with load-more paging. The
 * order id comes from the "orderId" extra set by start. mPage tracks the page last requested, so
 * the refresh listener, the load-more listener and showAdditions must agree on it. Tapping a row's
 * submit button opens that addition's detail and records the row in mClickPos, which the two event
 * handlers later update in place.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.AdditionsChangeEvent;
import com.elnora.ydh.agents.ydh02723208.event.AdditionsReadEvent;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.OrderAdditionsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.OrderAdditionsPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.OrderAdditionsView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAdditionsActivity extends BaseMvpActivity<OrderAdditionsPresenter> implements OrderAdditionsView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    private OrderAdditionsAdapter mAdapter;
    /**
     * Pages start at 1. Refresh resets to 1 and load-more increments before requesting, so
     * showAdditions reads mPage as the page just returned.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private int mClickPos = -1;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderAdditionsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public OrderAdditionsPresenter initPresenter(UIController uiController) {
        return new OrderAdditionsPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("订单增项");
        mAdapter = new OrderAdditionsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 30), AutoSizeUtils.mm2px(this, 30), true));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.mBtnSubmit);
        // The flag passed on is true only when the addition's status is 2.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mClickPos = position;
            AdditionsInfoActivity.start(this, mAdapter.getItem(position).additionsId,
                    mAdapter.getItem(position).status == 2);
        });

        setEmptyView();
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPage = 1;
            mPresenter.decoratenOrderAdditions(getOrderId(), mPage, mPageSize);
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mPresenter.decoratenOrderAdditions(getOrderId(), mPage, mPageSize);
        });
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    private void setEmptyView() {
        View emptyView = View.inflate(this, R.layout.no_progress_info_layout, null);
        TextView tv = emptyView.findViewById(R.id.mTvTip);
        tv.setText("暂无增项");
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * Reads the extra put by start, and is null if the activity was launched without it.
     */
    private String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    @Override
    public void showAdditions(List<AdditionsEntity> entities) {
        // Page 1 replaces the list and stops the refresh spinner; later pages append.
        if (mPage == 1) {
            mSwipeRefreshLayout.stopRefresh();
            mAdapter.setList(entities);
        } else {
            mAdapter.addData(entities);
        }
        // A full page means more may follow. With 45 additions, the pages of 20 and 20 call
        // loadMoreComplete, and the page of 5 calls loadMoreEnd. A null or short result also ends
        // loading.
        if (entities != null && entities.size() >= mPageSize) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRead(AdditionsReadEvent event) {
        // Lowers the unread count of the row last opened through its submit button and redraws
        // only that row.
        mAdapter.getItem(mClickPos).notReading--;
        mAdapter.notifyItemChanged(mClickPos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRead(AdditionsChangeEvent event) {
        // Sets the last opened row to status 2 and redraws it, which matches the flag later passed
        // to AdditionsInfoActivity for that row.
        mAdapter.getItem(mClickPos).status = 2;
        mAdapter.notifyItemChanged(mClickPos);
    }
}
