/*
 * Search screen for group-buy items that reuses the home page's presenter and adapter. The
 * activity keeps the last submitted keyword and exposes it, the adapter and the swipe layout
 * through the view interface. Both the search key and pull-to-refresh reset the presenter to the
 * first page before requesting data. Nothing loads on open, since initData is empty, so the list
 * stays empty until a search or a pull.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingHomeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

/**
 * @Description: 搜索
 */
public class GroupShoppingSearchActivity extends BaseMvpActivity<GroupShoppingHomePresenter> implements GroupShoppingHomeView {

    private GroupShoppingHomeAdapter mAdapter;
    @BindView(R.id.group_buy_listView)
    RecyclerView listView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Starts empty and changes only when the search key is pressed; a pull-to-refresh reuses this
     * value, not whatever is typed in the box at that moment.
     */
    private String keyWords = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupShoppingSearchActivity.class);
        context.startActivity(starter);
    }

    /**
     * The presenter is built with this activity as its view, which is how it can reach the
     * keyword, adapter and refresh layout getters below.
     */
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
        setTitleUI();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.setPageFirst();
            mPresenter.getGroupShoppingHomeRecommendData();
        });

        mAdapter = new GroupShoppingHomeAdapter(getApplicationContext());
        listView.setLayoutManager(new LinearLayoutManager(this));
        // Divider sizes are converted from dp to pixels for the current screen density.
        listView.addItemDecoration(new ItemDivider(getApplicationContext(), 1, DpUtils.dip2px(getApplicationContext(), 1), DpUtils.dip2px(getApplicationContext(), 14), R.color.colorf4f4f4));
        listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupShoppingHomeRecommendEntity.RecordsEntity item = mAdapter.getItem(position);
            // Rows with no item or an empty id are ignored rather than opening a detail screen.
            if (item != null && !TextUtils.isEmpty(item.id))
                GroupShoppingDetailActivity.start(this, item.id);
        });
    }

    private void setTitleUI() {
        View view = getLayoutInflater().inflate(R.layout.layout_group_shopping_search_title, null, false);
        View backView = view.findViewById(R.id.mIvBack);
        backView.setOnClickListener(v -> finish());

        EditText editSearchTv = view.findViewById(R.id.mEtSearch);
        editSearchTv.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按键后的操作
                // The keyword is stored before the request, so getSearchKeyWords already returns
                // the new text while the request runs.
                keyWords = editSearchTv.getText().toString();
                mPresenter.setPageFirst();
                mPresenter.getGroupShoppingHomeRecommendData();
            }
            // Returning true for every action, search or not, consumes it so the default editor
            // action handling does not run.
            return true;
        });
        setActionBarView(view);
    }

    @Override
    public void initData() {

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
        return keyWords;
    }
}
