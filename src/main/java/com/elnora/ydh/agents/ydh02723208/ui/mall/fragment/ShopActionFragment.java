/*
 * Shows goods in a two-column grid, loading them 10 at a time from ShopPresenter with the "id"
 * argument. Paging state is shared by three paths. The scroll listener asks for the next page when
 * the grid can scroll no further down, and dataResult replaces or appends rows and decides whether
 * more pages exist. showToast steps the page back when a load fails. The loading flag stops a
 * second page request from starting while one is in flight. Tapping a cell opens
 * DetailOfGoodsActivity for that goods' id.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopActonGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.ShopPresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import java.util.ArrayList;

import q.rorbin.badgeview.DisplayUtil;

/**
 * 促销专场
 */
public class ShopActionFragment extends TBFragment implements DataCallBack {

    private ShopPresenter mPresenter;
    @BindView(R.id.holder_shop_info_action_listView)
    RecyclerView mRecyclerView;
    private ShopActonGoodsAdapter mAdapter;
    /**
     * Page number of the latest request, starting at 1; page 1 replaces the grid and later pages
     * are appended.
     */
    private int page = 1;
    /**
     * canLoadMore starts false, so no scroll load happens until a reply reports more records.
     */
    private boolean canLoadMore = false, loading = false;

    public static ShopActionFragment getInstance(String id, String categoryId) {
        ShopActionFragment mFragment = new ShopActionFragment();
        Bundle data = new Bundle();
        data.putString("id", id);
        data.putString("categoryId", categoryId);
        mFragment.setArguments(data);
        return mFragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        mPresenter = new ShopPresenter(this);
        return inflater.inflate(R.layout.holder_shop_info_action, null);
    }

    @Override
    public void initData() {

        mAdapter = new ShopActonGoodsAdapter();

        /**列表**/
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(DisplayUtil.dp2px(getActivity(), 15), DisplayUtil.dp2px(getActivity(), 15), true, true));

        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DetailOfGoodsActivity.start(mAdapter.getItem(position).getGoods().getId());
            }
        });


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动到底并未加载更多
                if (!recyclerView.canScrollVertically(1) && !loading && canLoadMore) {
                    loading = true;
                    page++;
                    loadData();
                }
            }
        });
        // The first page is asked for right away, with page still 1.
        loadData();

    }

    private void loadData() {
        // Asks for pages of 10; canLoadMore is then worked out from the reply's own current, size
        // and total, not from this value.
        mPresenter.getGoodsList(page, 10, new ArrayList<>(), "",
                "", "", new ArrayList<>(), "",
                new ArrayList<>(), "true", "", "",
                "", "", "", getArguments().getString("id"));
    }

    @Override
    public void refresh() {

    }

    @Override
    public void destroyView() {

    }

    @Override
    public void dataResult(String tag, Object data) {

        switch (tag) {


            case "getRecommendGoods":

                GoodsListBean goodsListBean = (GoodsListBean) data;
                // More pages exist while the records covered so far are fewer than the total. With
                // current 2, size 10 and total 25, 20 < 25, so loading stays allowed; with current
                // 3 the product is 30, not less, and loading stops.
                if (goodsListBean.getCurrent() * goodsListBean.getSize() < goodsListBean.getTotal()) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }
                if (page == 1) {
                    mAdapter.setNewData(goodsListBean.getRecords());
                } else {
                    mAdapter.addData(goodsListBean.getRecords());
                }
                // Cleared when a "getRecommendGoods" reply arrives, or in showToast when it fails.
                loading=false;


                break;

        }

    }

    @Override
    public void showToast(String str) {
        super.showToast(str);
        // ShopPresenter reports a failed page only through this toast. The next page asked for is
        // given back, so the next scroll to the bottom asks for it again.
        if (loading) {
            loading = false;
            page--;
        }
    }
}
