/*
 * Lists the income records for one id passed in the intent. The list is fetched once, together
 * with the saved user phone, and the presenter's result replaces the adapter's list. The shared
 * list layout's swipe refresh is turned off, so the data reloads only when the screen is reopened.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.IncomeDetailAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.IncomeReceivedEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.IncomeReceivedPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.IncomeReceivedView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 到账收益详情
 */
public class IncomeDetailActivity extends BaseMvpActivity<IncomeReceivedPresenter> implements IncomeReceivedView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private IncomeDetailAdapter mAdapter;

    /**
     * The id is passed as a string extra. A missing extra reaches the presenter as null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, IncomeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public IncomeReceivedPresenter initPresenter(UIController uiController) {
        return new IncomeReceivedPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("到账收益详情");
        initRecyclerView();
        // The base list layout includes swipe-to-refresh, which is disabled because initData is
        // the only load.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void initData() {
        // Sends both the record id and the saved user phone. The result arrives in getIncome.
        mPresenter.selectDetailsOfIncomeReceived(getIntent().getStringExtra("id"), SaveData.getUserPhone());
    }


    private void initRecyclerView() {
        mAdapter = new IncomeDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both spacing values are converted from design units to pixels with AutoSizeUtils, so the
        // gaps scale with screen size.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 43), AutoSizeUtils.mm2px(this, 28), true));
        mRecyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever the list is empty, including before the first result and
        // after an empty response.
        mAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Override
    public void getIncome(List<IncomeReceivedEntity> data) {
        // Replaces the whole list instead of appending, so each response shows exactly the
        // returned records.
        mAdapter.setList(data);
    }
}
