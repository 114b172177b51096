/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. The refresh
 * listener resets pageIndex to 1, and the load-more listener increments it; both then ask the
 * presenter for that page. The presenter answers through showRecordData, which reads the same
 * pageIndex to decide whether to replace or append rows. Load-more stays enabled only while
 * pageIndex is below the page count it reports.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

public class DistributionWithdrawalRecordActivity extends BaseMvpActivity<WithdrawalRecordPresenter> implements WithdrawalRecordView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private WithdrawalRecordAdapter mAdapter;
    /**
     * Shared by both listeners and showRecordData, so it must be updated before each request is
     * sent.
     */
    private int pageIndex = 1;

    public static void start(Context context){
        context.startActivity(new Intent(context,DistributionWithdrawalRecordActivity.class));
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("提现记录").setLeftBack().hideUnderLine();
        mAdapter = new WithdrawalRecordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_layout);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request, so showRecordData sees a value above 1 and appends
            // instead of replacing.
            pageIndex++;
            mPresenter.getWithdrawalRecord(pageIndex);
        });

    }

    @Override
    public WithdrawalRecordPresenter initPresenter(UIController UIController) {
        return new WithdrawalRecordPresenter(UIController,this);
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Going back to page 1 makes the next result replace the whole list.
            pageIndex =1;
            mPresenter.getWithdrawalRecord(pageIndex);
        });
    }

    @Override
    public void showRecordData(List<WithdrawalRecordEntity.RecordBean> list, int maxPage) {
        if (mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.stopRefresh();
        }
        // A refresh result replaces all rows, even if it is null or empty; later pages append only
        // non-empty lists.
        if (pageIndex == 1){
            mAdapter.setList(list);
        }else {
            if (list != null && list.size() >0){
                mAdapter.addData(list);
            }
            // Only a load-more request is pending on this branch, so only here is the load-more
            // state closed.
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // With a page count of 3, pages 1 and 2 leave load-more on and page 3 turns it off; a
        // failed request reports 0, which always turns it off.
        mAdapter.getLoadMoreModule().setEnableLoadMore(pageIndex < maxPage);
    }
}
