/*
 * Shows the user's collected cases as a two-column staggered grid with pull-to-refresh and paging.
 * initView builds the adapter, the empty view and item clicks, and initData then loads page 1 and
 * wires the refresh and load-more listeners. Each request goes through
 * ExcellentCasePresenter.getFollowQuote, and results come back in showCase, which reads the shared
 * mPage to decide whether to replace or append. A CollectonCaseChangeEvent also reloads from page
 * 1.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.CollectonCaseChangeEvent;
import com.elnora.ydh.agents.ydh02723208.event.ToCaseEvent;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.ExcellentCasePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.ExcellentCaseView;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter.ExcellentCaseAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏案例
 */

public class CollectionCaseFragment extends BaseMvpFragment<ExcellentCasePresenter> implements ExcellentCaseView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initView; initData uses its load-more module, so initView must run first.
     */
    private ExcellentCaseAdapter mExcellentCaseAdapter;

    /**
     * Page being requested; refreshCase resets it to 1 and load-more raises it by one.
     */
    private int mPage = 1;
    /**
     * Also the threshold in showCase: a page that comes back full means more may follow.
     */
    private int mPageSize = 20;

    @Override
    public void initView(Bundle savedInstanceState) {

        // A loading state is shown until the first result reaches showCase, which switches to the
        // content view.
        showLoadView();

        mExcellentCaseAdapter = new ExcellentCaseAdapter();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Divider sizes are given in mm and converted to pixels for this screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 43),
                AutoSizeUtils.mm2px(getActivity(), 30), true));
        mRecyclerView.setAdapter(mExcellentCaseAdapter);

        mExcellentCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the plan detail screen with mode 1 and the clicked case's id.
                PlanDesignDetailActivity.start(getActivity(), 1, mExcellentCaseAdapter.getItem(position).id);
            }
        });

        setEmptyView();
    }

    @Override
    public void initData() {

        refreshCase();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCase();
            }
        });

        // The page number goes up before the request, so showCase sees a page above 1 and appends.
        mExcellentCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;

            mPresenter.getFollowQuote(mPage, mPageSize);
        });
    }

    /**
     * The empty layout's button posts ToCaseEvent so that another screen can switch to the case
     * list.
     */
    private void setEmptyView() {
        View view = View.inflate(getActivity(), R.layout.no_collection_case_layout, null);
        mExcellentCaseAdapter.setEmptyView(view);

        view.findViewById(R.id.mTvToCase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ToCaseEvent());
            }
        });
    }

    private void refreshCase() {
        mPage = 1;
        mPresenter.getFollowQuote(mPage, mPageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionChange(CollectonCaseChangeEvent event) {
        refreshCase();
    }

    @Override
    protected ExcellentCasePresenter initPresenter(UIController controller) {
        return new ExcellentCasePresenter(controller,this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void showCase(List<CaseEntity> list) {

        // Stopping the refresh spinner here covers pull-to-refresh as well as the first load.
        showContentView();

        mSwipeRefreshLayout.stopRefresh();

        // Page 1 replaces the whole list, even when it is null or empty, which brings up the empty
        // view; later pages only append when they have items.
        if (mPage == 1) {
            mExcellentCaseAdapter.setList(list);
        } else if (list != null && !list.isEmpty()){
            mExcellentCaseAdapter.addData(list);
        }

        // With mPageSize 20, a page of 20 lets load-more fire again, while a page of 7 or a null
        // list ends paging.
        if (list != null && list.size() >= mPageSize) {
            mExcellentCaseAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mExcellentCaseAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showStyle(List<HouseStyleEntity> list) {

    }
}
