/*
 * Base for screens showing one scrolling list with pull-to-refresh: it inflates a shared layout
 * holding a swipe-refresh layout and a RecyclerView, lays items out in a grid of getSpanCount
 * columns, and attaches the subclass's adapter. When that adapter supplies a load-more module, the
 * module's load-more requests are routed to onLoadMoreData, and the protected helpers forward
 * paging state changes to the module.
 */
package com.obtalio.tbcommon.base.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.R2;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public abstract class BaseListFragment<T extends BasePresenter<? extends BaseView>, Adapter extends BaseQuickAdapter<?, ?>> extends BaseMvpFragment<T> {

    @BindView(R2.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Taken from the adapter in initView; it stays null before that or when the adapter gives
     * none, and each load-more helper then does nothing.
     */
    private BaseLoadMoreModule mLoadMoreModule;

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A grid with the default span count of 1 is laid out as a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        // The adapter is requested once here; a null adapter leaves the list without an adapter
        // and load-more unset.
        Adapter adapter = getAdapter();
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);

            mLoadMoreModule = adapter.getLoadMoreModule();
            if (mLoadMoreModule != null) {
                // Each load-more request from the module calls onLoadMoreData; the module keeps
                // reporting loading until loadMoreComplete, loadMoreFail or loadMoreEnd is called.
                mLoadMoreModule.setOnLoadMoreListener(this::onLoadMoreData);
            }
        }
    }

    protected void setEnableRefresh(boolean enabled) {
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    protected void setEnableLoadMore(boolean enable) {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.setEnableLoadMore(enable);
        }
    }

    protected void setAutoLoadMore(boolean enable) {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.setAutoLoadMore(enable);
        }
    }

    protected void setEnableLoadMoreIfNotFullPage(boolean enable) {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.setEnableLoadMoreIfNotFullPage(enable);
        }
    }

    protected void setEnableLoadMoreEndClick(boolean enable) {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.setEnableLoadMoreEndClick(enable);
        }
    }

    protected boolean isMoreLoading() {
        if (mLoadMoreModule == null) return false;
        return mLoadMoreModule.isLoading();
    }

    protected void setPreLoadNumber(int preLoadNumber) {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.setPreLoadNumber(preLoadNumber);
        }
    }

    protected void loadMoreComplete() {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.loadMoreComplete();
        }
    }

    protected void loadMoreFail() {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.loadMoreFail();
        }
    }

    protected void loadMoreEnd() {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.loadMoreEnd();
        }
    }

    protected void loadMoreToLoading() {
        if (mLoadMoreModule != null) {
            mLoadMoreModule.loadMoreToLoading();
        }
    }

    protected abstract Adapter getAdapter();

    /**
     * Column count of the grid, read only once in initView, so an override must return its value
     * before the view is created.
     */
    public int getSpanCount() {
        return 1;
    }

    /**
     * 加载更多
     */
    protected void onLoadMoreData() {

    }
}
