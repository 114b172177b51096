/*
 * Shows one paged list of group-buy order records in a pull-to-refresh RecyclerView, the list that
 * asks the presenter for orders with the fixed query value 2. initView builds the adapter and the
 * refresh listener, initPresenterData creates the presenter, and initData starts the first
 * refresh. Each refresh or load-more sends the current page number to the presenter, which answers
 * through showOrderList. The page field is the shared state that tells showOrderList whether to
 * replace the rows or append them.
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
 * 拼团失败列表滑动fragment
 */
public class GroupShoppingFailureFragment extends BaseFragment implements GroupShoppingOrderView {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Handed to the adapter; it stays 0 unless a constructor argument or the saved arguments set
     * it, and it is not the value sent to the presenter.
     */
    public int showType = 0;
    /**
     * Page number of the latest request, starting at 1; showOrderList reads it to tell a refresh
     * answer (page 1) from a load-more answer (page 2 and up).
     */
    private int page = 1;
    private GroupShoppingOrderPresenter mOrderPresenter;
    private GroupShoppingOrderAdapter orderAdapter;

    public GroupShoppingFailureFragment() {
    }

    /**
     * The activity builds this tab with showType 2.
     */
    public GroupShoppingFailureFragment(int showType) {
        this.showType = showType;
        // Kept in the arguments too: the system recreates the fragment with the no-argument
        // constructor and hands the arguments back.
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        setArguments(bundle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The no-argument constructor sets no arguments, so in that case showType keeps its
        // default of 0.
        if (getArguments() != null) {
            showType = getArguments().getInt("showType");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built only after showType has its final value, because the adapter receives it once
        // here.
        orderAdapter = new GroupShoppingOrderAdapter(showType);
        mRecyclerView.setAdapter(orderAdapter);

        // Opens the detail screen for the tapped record's id; position indexes the adapter's
        // current data.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupShoppingOrderDetailActivity.start(orderAdapter.getItem(position).id);
        });

        // Shown whenever the adapter holds no rows, for example after a first page that came back
        // empty.
        orderAdapter.setEmptyView(R.layout.empty_layout);

        RefreshUtil.initRefresh(getActivity(), refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the request so that showOrderList replaces the whole list instead
                // of appending.
                page = 1;
                // The second argument is always 2 in this fragment, whatever showType holds.
                mOrderPresenter.selectAssembleOrderList(page, 2);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request, so showOrderList sees page greater than 1 and appends
                // the answer.
                page = page + 1;
                mOrderPresenter.selectAssembleOrderList(page, 2);
            }
        });
    }

    @Override
    public void initData() {
        // Puts the layout into refreshing, which calls onRefresh above and requests page 1, so
        // mOrderPresenter must already exist here.
        refreshLayout.startRefresh();
    }

    @Override
    protected void initPresenterData() {
        super.initPresenterData();
        // Gives the presenter this fragment as its view, which is how showOrderList gets called.
        mOrderPresenter = new GroupShoppingOrderPresenter(mUIController, this);
    }

    @Override
    public void showOrderList(List<GroupShoppingOrderBean.RecordsBean> records) {
        if (page == 1) {
            // A first-page answer replaces every row and ends the pull-down animation.
            orderAdapter.setList(records);
            refreshLayout.finishRefreshing();
        } else {
            // A null or empty page adds nothing, but the load-more animation is still ended below.
            if (records != null && records.size() > 0) {
                orderAdapter.addData(records);
            }
            refreshLayout.finishLoadmore();
        }
        // Load-more stays on only while every requested page came back with 20 rows: page 1 with
        // 20 rows gives 20 >= 20, on; page 2 adding 7 gives 27 >= 40, off; an empty first page
        // gives 0 >= 20, off.
        refreshLayout.setEnableLoadmore(orderAdapter.getData().size() >= page * 20);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.refresh_recyclerview_layout;
    }
}
