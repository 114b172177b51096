/*
 * Shows a pull-to-refresh, paged list of customized cases. initView wires up the list, divider and
 * adapter, and opens the plan detail screen on tap. initData starts the refresh animation and
 * installs the refresh and load-more listeners, which request a page from the presenter created in
 * initPresenter via customized(page, size). showCase takes a page: page 1 replaces the list and
 * later pages are appended, then it tells the load-more module whether more pages may exist. mPage
 * is shared between the listeners and showCase, so it is set before each request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CustomizedCasePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CustomizedCaseView;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter.CustomizedCaseAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustomizedCaseFragment extends BaseMvpFragment<CustomizedCasePresenter> implements CustomizedCaseView {
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CustomizedCaseAdapter mCaseAdapter;
    /**
     * Current page, starting at 1. Pull-to-refresh resets it to 1, and load-more increments it
     * before requesting.
     */
    private int mPage = 1;
    /**
     * Also the threshold used in showCase: a returned page shorter than this ends paging.
     */
    private int mPageSize = 10;
    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(),43),AutoSizeUtils.mm2px(getActivity(),43),true));
        mCaseAdapter = new CustomizedCaseAdapter();
        mRecyclerView.setAdapter(mCaseAdapter);
        mCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The item is looked up by the clicked position in the adapter, so it matches the
                // row currently displayed, and its id is handed to the detail screen.
                CaseEntity entity = mCaseAdapter.getItem(i);
                PlanDesignDetailActivity.start(getActivity(),1,entity.id);
            }
        });
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage=1;
                mPresenter.customized(mPage,mPageSize);
            }
        });
        mCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                mPresenter.customized(mPage,mPageSize);
            }
        });
    }

    @Override
    public void showCase(List<CaseEntity> data) {
        mSwipeRefreshLayout.stopRefresh();
        // Page 1 replaces the whole list so a refresh drops old rows. Later pages append only
        // non-empty results.
        if (mPage == 1){
            mCaseAdapter.setList(data);
        }else if (data != null && !data.isEmpty()) {
            mCaseAdapter.addData(data);
        }
        // A full page, such as 10 of 10, leaves load-more enabled. A shorter page, such as 7, or a
        // null result marks the list as fully loaded.
        if (data != null && data.size() >= mPageSize){
            mCaseAdapter.getLoadMoreModule().loadMoreComplete();
        }else {
            mCaseAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    protected CustomizedCasePresenter initPresenter(UIController uiController) {
        return new CustomizedCasePresenter(uiController,this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the refresh indicator when the fragment pauses, so it is not still spinning when
        // the user returns.
        mSwipeRefreshLayout.stopRefresh();
    }
}
