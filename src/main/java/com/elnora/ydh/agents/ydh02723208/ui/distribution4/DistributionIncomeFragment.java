/*
 * Shows a paged list of distribution income records in a pull-to-refresh RecyclerView and opens a
 * detail screen when a record is tapped. Pull-to-refresh, load-more and filter events each set
 * mPage and ask the presenter for that page with the current keyword. The presenter answers
 * through getIncome, which replaces or appends rows depending on mPage and decides whether more
 * pages may exist. initView must run before initData, because initData uses the adapter that
 * initRecyclerView creates.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.DistributionFilterEvent;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.DistributionIncomeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionIncomeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.DistributionIncomePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.DistributionIncomeView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Remarks:分销收入里面的fragment
 */
public class DistributionIncomeFragment extends BaseMvpFragment<DistributionIncomePresenter> implements DistributionIncomeView {
  @BindView(R.id.mSwipeRefreshLayout) BaseSwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;

  private DistributionIncomeAdapter mAdapter;
  /**
   * Page number of the latest request, counted from 1. getIncome reads it to decide whether a
   * result replaces or extends the list.
   */
  private int mPage = 1;
  /**
   * Also the threshold for a full page: a response shorter than this ends paging.
   */
  private int mPageSize = 20;
  /**
   * Keyword from the latest filter event, sent with every later refresh and load-more request.
   */
  private String mKeyWord = "";

  @Override
  protected DistributionIncomePresenter initPresenter(UIController controller) {
    return new DistributionIncomePresenter(controller,this);
  }

  @Override
  public void initView(Bundle bundle) {
    initRecyclerView();
  }

  @Override
  public void initData() {
    mSwipeRefreshLayout.startRefresh();
    mSwipeRefreshLayout.setOnRefreshListener(()->{
      mPage = 1;
      mPresenter.selectDistributionIncome(mPage,mPageSize,mKeyWord);
    });
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
      // The page is advanced before the request, so when the response reaches getIncome it sees a
      // number above 1 and appends.
      mPage ++;
      mPresenter.selectDistributionIncome(mPage,mPageSize,mKeyWord);
    });
  }

  //筛选条件变化时重新加载第一页
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataRefresh(DistributionFilterEvent event){
    // A filter change restarts at page 1, so the result replaces the current rows instead of being
    // appended.
    mPage = 1;
    this.mKeyWord = event.keyWord;
    mPresenter.selectDistributionIncome(mPage,mPageSize,mKeyWord);
  }


  private void initRecyclerView(){
    mAdapter = new DistributionIncomeAdapter();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // 28 mm in the screen-adaptation scale, converted to pixels for the current device.
    mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(),28),
            AutoSizeUtils.mm2px(getActivity(),28),false));
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Uses the tapped row's orderNumber to open IncomeDetailActivity.
        IncomeDetailActivity.start(getActivity(),mAdapter.getItem(position).orderNumber);
      }
    });
    mAdapter.setEmptyView(R.layout.empty_layout);
  }

  @Override
  public void getIncome(List<DistributionIncomeEntity> list) {
    // Page 1 comes from a refresh or a filter change, so it also ends the refresh spinner and
    // replaces every row.
    if (mPage == 1){
      mSwipeRefreshLayout.stopRefresh();
      mAdapter.setList(list);
    }else {
      // Later pages append only non-empty results; an empty page still falls through to
      // loadMoreEnd below.
      if (list != null && list.size() > 0){
        mAdapter.addData(list);
      }
    }
    // Example with mPageSize 20: 20 rows mean another page may exist, so load-more stays on. 7
    // rows, or none, mark the end, so load-more stops triggering.
    if (list != null && list.size() >= mPageSize){
      mAdapter.getLoadMoreModule().loadMoreComplete();
    }else {
      mAdapter.getLoadMoreModule().loadMoreEnd();
    }
  }

  @Override
  public int setContentLayoutId() {
    return R.layout.fragment_base_list;
  }
}
