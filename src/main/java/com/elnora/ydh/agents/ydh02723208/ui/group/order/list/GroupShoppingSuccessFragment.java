/*
 * Shows one paged list of group-buy order records in a pull-to-refresh RecyclerView, the list that
 * asks the presenter for orders with the fixed query value 1. initView sets up the adapter and the
 * refresh listener, initPresenterData creates the presenter, and initData starts the first load.
 * Each pull or load-more sends the current page number to the presenter, which calls back into
 * showOrderList. That method reads the same page field to decide between replacing and appending,
 * and then whether more pages may be loaded.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingOrderAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupShoppingOrderPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupShoppingOrderView;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.detail.GroupShoppingOrderDetailActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

import java.util.List;

/**
 * 拼团成功列表滑动fragment
 */
public class GroupShoppingSuccessFragment extends BaseFragment implements GroupShoppingOrderView {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Given to the adapter; 0 unless a constructor argument or the saved arguments set it, and
     * never sent to the presenter.
     */
    public int showType = 0;
    /**
     * Page number of the latest request, starting at 1; page 1 means the answer replaces the list,
     * a higher page means it is appended.
     */
    private int page = 1;
    private GroupShoppingOrderPresenter mOrderPresenter;
    private GroupShoppingOrderAdapter orderAdapter;

    public GroupShoppingSuccessFragment() {
    }

    /**
     * The activity builds this tab with showType 1.
     */
    public GroupShoppingSuccessFragment(int showType) {
        this.showType = showType;
        // Kept in the arguments too: the system recreates the fragment with the no-argument
        // constructor and hands the arguments back.
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        setArguments(bundle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, as after the no-argument constructor, showType keeps its default of
        // 0.
        if (getArguments() != null) {
            showType = getArguments().getInt("showType");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created once the final showType is known, because the adapter gets it only here.
        orderAdapter = new GroupShoppingOrderAdapter(showType);
        mRecyclerView.setAdapter(orderAdapter);

        // Starts the detail screen for the tapped record's id, taken from the adapter's current
        // data at that position.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupShoppingOrderDetailActivity.start(orderAdapter.getItem(position).id);
        });

        // Appears when the adapter has no rows, for example when the first page is empty.
        orderAdapter.setEmptyView(R.layout.empty_layout);

        RefreshUtil.initRefresh(getActivity(), refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Set back to 1 first, so the answer is treated as a new list instead of an extra
                // page.
                page = 1;
                // This fragment always sends 1 as the second argument, independent of showType.
                mOrderPresenter.selectAssembleOrderList(page, 1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before asking, so showOrderList sees a page above 1 and appends.
                page = page + 1;
                mOrderPresenter.selectAssembleOrderList(page, 1);
            }
        });
    }

    @Override
    public void initData() {
        // Starts the refreshing state, which calls onRefresh and loads page 1; the presenter from
        // initPresenterData must exist by then.
        refreshLayout.startRefresh();
    }

    @Override
    protected void initPresenterData() {
        super.initPresenterData();
        // This fragment is the view the presenter answers to through showOrderList.
        mOrderPresenter = new GroupShoppingOrderPresenter(mUIController, this);
    }

    @Override
    public void showOrderList(List<GroupShoppingOrderBean.RecordsBean> records) {
        if (page == 1) {
            // A page-1 answer replaces all rows and ends the pull-down animation.
            orderAdapter.setList(records);
            refreshLayout.finishRefreshing();
        } else {
            // Null or empty pages add no rows, but the load-more animation still ends.
            if (records != null && records.size() > 0) {
                orderAdapter.addData(records);
            }
            refreshLayout.finishLoadmore();
        }
        // Load-more stays on only while each page came back full at 20 rows: 20 rows on page 1
        // gives 20 >= 20, on; 45 rows after page 3 gives 45 >= 60, off; an empty first page gives
        // 0 >= 20, off.
        refreshLayout.setEnableLoadmore(orderAdapter.getData().size() >= page * 20);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.refresh_recyclerview_layout;
    }
}
