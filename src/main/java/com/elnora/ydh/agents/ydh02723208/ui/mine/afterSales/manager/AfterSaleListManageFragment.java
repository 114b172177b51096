/*
 * Shows one status's after-sale records in a refreshable, paged list and leaves loading to its
 * presenter, which reads the status and adapter back through this view. Pull-to-refresh and change
 * events both call setListFirst and then load, while scrolling near the end loads more. Tapping a
 * row opens its detail screen, and tapping the store name opens the supplier's shop.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.AfterSaleManageChangeEvent;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterSaleListManageAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.ShopActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.detail.AfterSaleDetailActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSaleListManageFragment extends BaseMvpFragment<AfterSaleListManagePresenter> implements AfterSaleListManageView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Empty until initData copies the argument; the presenter reads it through getStatus.
     */
    private String mStatus = "";
    private AfterSaleListManageAdapter mAdapter;

    /**
     * The status travels in the arguments bundle, so it survives the system recreating the
     * fragment through its no-argument constructor.
     */
    public static AfterSaleListManageFragment getInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        AfterSaleListManageFragment fragment = new AfterSaleListManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_after_sale_list_manage;
    }

    @Override
    protected AfterSaleListManagePresenter initPresenter(UIController mUIController) {
        return new AfterSaleListManagePresenter(mUIController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mAdapter = new AfterSaleListManageAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Only this child id is registered, so the child listener below fires for the store name
        // alone; taps elsewhere on a row reach the item listener.
        mAdapter.addChildClickViewIds(R.id.mTvStoreName);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AfterSaleListManageEntity.RecordsEntity item = mAdapter.getItem(position);
            if (item != null) {
                AfterSaleDetailActivity.start(getContext(), item.id);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AfterSaleListManageEntity.RecordsEntity item = mAdapter.getItem(position);
            if (item != null) {
                ShopActivity.start(item.supplierId);
            }
        });
        // Auto load calls the listener as the list nears its end; allowing it on a page that does
        // not fill the screen keeps loading going when the first page is short.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getAfterSaleListManageData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.setListFirst();
            mPresenter.getAfterSaleListManageData();
        });
    }

    @Override
    public void initData() {
        // Read before the refresh starts so any load it leads to uses this tab's status; a missing
        // argument gives an empty status.
        mStatus = getArguments().getString("status", "");
        mSwipeRefreshLayout.startRefresh();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public String getStatus() {
        return mStatus;
    }

    @Override
    public BaseSwipeRefreshLayout getBaseSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    /**
     * Delivered on the main thread, where view work is allowed; every registered list fragment
     * receives it, so each tab reloads after a cancel on the detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelApply(AfterSaleManageChangeEvent event) {
        mPresenter.setListFirst();
        mPresenter.getAfterSaleListManageData();
    }

    @Override
    public AfterSaleListManageAdapter getAdapter() {
        return mAdapter;
    }
}
