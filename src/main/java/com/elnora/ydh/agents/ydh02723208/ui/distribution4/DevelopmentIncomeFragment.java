/*
 * Shows recommended-income records in a paged list with pull-to-refresh. Pull-to-refresh,
 * load-more and filter events all call the presenter's selectRecommendedIncome with the shared
 * mPage, mPageSize and mKeyWord. The presenter answers through getRecommendedIncome, which
 * replaces or appends rows depending on mPage. The adapter must exist before initData runs,
 * because initData registers the load-more listener on it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.DistributionFilterEvent;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.DevelopmentIncomeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RecommendedIncomeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.RecommendedIncomePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.RecommendedIncomeView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开发收益
 */
public class DevelopmentIncomeFragment extends BaseMvpFragment<RecommendedIncomePresenter> implements RecommendedIncomeView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Current page, starting at 1. It is reset to 1 on refresh or filter and goes up by one for
     * each load-more.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Keyword sent with every request. It stays empty until a filter event supplies one and is
     * kept across refresh and load-more.
     */
    private String mKeyWord = "";

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();

    }

    @Override
    protected RecommendedIncomePresenter initPresenter(UIController controller) {
        return new RecommendedIncomePresenter(controller, this);
    }

    @Override
    public void initData() {
        // Shows the refresh indicator for the first load, and the page-1 result stops it in
        // getRecommendedIncome.
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPage = 1;
            mPresenter.selectRecommendedIncome(mPage, mPageSize, mKeyWord);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            ++mPage;
            mPresenter.selectRecommendedIncome(mPage, mPageSize, mKeyWord);
        });
    }

    /**
     * Created in initRecyclerView, and initData dereferences it to attach the load-more listener.
     */
    private DevelopmentIncomeAdapter mAdapter;

    private void initRecyclerView() {
        mAdapter = new DevelopmentIncomeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 28), AutoSizeUtils.mm2px(getActivity(), 28), false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefresh(DistributionFilterEvent event) {
        // A filter change restarts at page 1, so its result replaces the list instead of being
        // appended.
        mPage = 1;
        mKeyWord = event.keyWord;
        mPresenter.selectRecommendedIncome(mPage, mPageSize, mKeyWord);
    }


    @Override
    public void getRecommendedIncome(List<RecommendedIncomeEntity> list) {
        // Page 1 replaces the whole list, even with an empty result. Later pages append only
        // non-empty results.
        if (mPage == 1) {
            mSwipeRefreshLayout.stopRefresh();
            mAdapter.setList(list);
        } else if (list != null && list.size() > 0) {
            mAdapter.addData(list);
        }
        // A full page means more may follow: with mPageSize 20, a result of 20 rows keeps
        // load-more active for page mPage+1, while 7 rows or a null list ends it.
        if (list != null && list.size() >= mPageSize) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
