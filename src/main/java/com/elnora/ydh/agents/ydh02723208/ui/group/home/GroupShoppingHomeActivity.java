/*
 * Shows the group-buy goods list. The presenter fills the list and drives the refresh state,
 * through the adapter and the refresh layout this activity returns. Both the first load and every
 * pull-to-refresh reset the presenter to the first page before they request. A row with an id
 * opens that goods' detail, and the title's 搜索 text opens the search screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingHomeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.search.GroupShoppingSearchActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

/**
 * @Description: 拼团首页. Lists every group-buy goods page by page; the title's right button opens
 * the search, a row opens the goods detail.
 */
public class GroupShoppingHomeActivity extends BaseMvpActivity<GroupShoppingHomePresenter> implements GroupShoppingHomeView {

    @BindView(R.id.group_buy_listView)
    RecyclerView listView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    private GroupShoppingHomeAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupShoppingHomeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public GroupShoppingHomePresenter initPresenter(UIController controller) {
        return new GroupShoppingHomePresenter(controller, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.acitivty_group_shopping_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("拼团").setLeftBack()
                .setRightTextContent("搜索", v -> GroupShoppingSearchActivity.start(this));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting first makes a pull request the first page, whatever page was last loaded.
            mPresenter.setPageFirst();
            mPresenter.getGroupShoppingHomeRecommendData();
        });
        mAdapter = new GroupShoppingHomeAdapter(getApplicationContext());
        listView.setLayoutManager(new LinearLayoutManager(this));
        // Divider sizes are given in dp and converted to pixels for the device's density.
        listView.addItemDecoration(new ItemDivider(getApplicationContext(), 1, DpUtils.dip2px(getApplicationContext(), 1), DpUtils.dip2px(getApplicationContext(), 14), R.color.colorf4f4f4));
        listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupShoppingHomeRecommendEntity.RecordsEntity item = mAdapter.getItem(position);
            // Rows with no item or an empty id do nothing when tapped.
            if (item != null && !TextUtils.isEmpty(item.id))
                GroupShoppingDetailActivity.start(this, item.id);
        });
    }

    @Override
    public void initData() {
        // The first load uses the same two steps in the same order as the refresh.
        mPresenter.setPageFirst();
        mPresenter.getGroupShoppingHomeRecommendData();
    }

    @Override
    public BaseSwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    public GroupShoppingHomeAdapter getRecommendAdapter() {
        return mAdapter;
    }

    @Override
    public String getSearchKeyWords() {
        // This screen always supplies an empty keyword through the shared view interface.
        return "";
    }
}
