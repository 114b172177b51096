/*
 * Shows one status tab's earnings as a RecyclerView with pull-to-refresh and load-more. initData
 * stores the status from the arguments and asks the presenter for page one. The presenter reads
 * the status back through getStatus and returns each page through getProfitListData with an
 * isFirst flag. A first page replaces the list and sends the summary to the host activity, while
 * later pages are appended.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.profit;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.DistributionProfitAdapter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

/**
 * 业绩收益详情 - Fragment
 *
 */

public class DistributionProfitFragment extends BaseMvpFragment<DistributionProfitPresenter> implements DistributionProfitView {

    /**
     * The type goes into the arguments rather than a field, so the framework restores it when the
     * fragment is recreated.
     */
    public static DistributionProfitFragment getInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        DistributionProfitFragment fragment = new DistributionProfitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    private DistributionProfitAdapter mAdapter;

    /**
     * Null until initData runs, so getStatus must not be used before then.
     */
    private String mStatus;

    @Override
    protected DistributionProfitPresenter initPresenter(UIController uiController) {
        return new DistributionProfitPresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_distribution_profit;
    }

    @Override
    public DistributionProfitAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public BaseSwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new ItemDivider(getContext(), LinearLayout.VERTICAL, DpUtils.mm2px(getContext(), 30), 0, R.color.colorTitleLine));
        mAdapter = new DistributionProfitAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // A pull resets the presenter to page one, so the result replaces the list instead of
        // adding to it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.getFirstListData();
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page the presenter's counter holds, which advances only after
                // a successful response.
                mPresenter.getDistributionProfitData();
            }
        });
    }

    @Override
    public String getStatus() {
        return mStatus;
    }

    @Override
    public void initData() {
        // Falls back to "" when the argument is absent, the same value the "全部" tab uses.
        mStatus = getArguments().getString("type", "");
        mPresenter.getFirstListData();
    }

    @Override
    public void getProfitListData(DistributionProfitEntity result, boolean isFirst) {
        if (result != null && result.isReqSuccess()) {
            if (result.content != null) {
                // Only the first page updates the header. The cast check means nothing happens if
                // the fragment sits in another activity.
                if (isFirst) {
                    if (getActivity() instanceof  DistributionProfitActivity) {
                        ((DistributionProfitActivity) getActivity()).setProfitDetailData(result.content.extractPrice, result.content.individualPerformance, result.content.groupSize);
                    }
                    mAdapter.setList(result.content.performance != null ? result.content.performance.list : null);
                } else {
                    if (result.content.performance != null) {
                        mAdapter.addData(result.content.performance.list);
                    }
                }
                // The count of 20 decides whether more may follow. A page of 20 rows keeps
                // load-more open, while a page of 7 rows calls loadMoreEnd.
                if (result.content.performance != null && result.content.performance.list.size() >= 20) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }

        // Runs after every outcome, so the refresh spinner stops whether the result filled, ended
        // or failed the list.
        mSwipeRefreshLayout.stopRefresh();
    }
}
