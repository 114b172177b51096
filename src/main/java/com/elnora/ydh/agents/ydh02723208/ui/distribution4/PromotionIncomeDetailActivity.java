/*
 * Lists promotion revenue records for one id. start puts the id in the "id" extra, and initData
 * passes it to PromotionRevenuePresenter.selectPromotionRevenue. getIncome then puts the returned
 * list into PromotionIncomeDetailAdapter. The swipe layout is disabled, so its refresh gesture
 * cannot trigger a reload.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.PromotionIncomeDetailAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.PromotionRevenueEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.PromotionRevenuePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.PromotionRevenueView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PromotionIncomeDetailActivity extends BaseMvpActivity<PromotionRevenuePresenter> implements PromotionRevenueView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private PromotionIncomeDetailAdapter mAdapter;

    /**
     * A null id is passed through as null to the presenter.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, PromotionIncomeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public PromotionRevenuePresenter initPresenter(UIController uiController) {
        return new PromotionRevenuePresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("推广收益");
        initRecyclerView();
        // Disabling the swipe layout stops the shared fragment_base_list layout from offering
        // pull-to-refresh on this screen.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void initData() {
        mPresenter.selectPromotionRevenue(getIntent().getStringExtra("id"));
    }

    private void initRecyclerView() {
        mAdapter = new PromotionIncomeDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider sizes are given in mm and converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 43), AutoSizeUtils.mm2px(this, 28), true));
        mRecyclerView.setAdapter(mAdapter);
        // Registers empty_layout with the adapter as the view for a list with no records.
        mAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Override
    public void getIncome(List<PromotionRevenueEntity> entityList) {
        // Hands the whole result to the adapter through setList.
        mAdapter.setList(entityList);
    }

}
