/*
 * Shows a shop's goods grouped by the date part of each item's update time, loading ten goods a
 * page through ShopPresenter as the list is scrolled to its bottom. initData builds the list and
 * asks for page one, and the scroll listener advances page and calls loadData. The presenter
 * answers through dataResult, which regroups everything and hands the whole grouped list to the
 * adapter. page, canLoadMore and loading are shared by these callbacks, and showToast undoes the
 * page step when a request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopNewGoods;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopNewGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.ShopPresenter;

import java.util.ArrayList;
import java.util.List;

public class ShopOnCommodityFragment extends TBFragment implements DataCallBack {

    @BindView(R.id.holder_on_commodity_listView)
    RecyclerView listView;

    private ShopPresenter mPresenter;

    private ShopNewGoodsAdapter mAdapter;

    /**
     * page is the next page sent to the presenter, starting at 1; canLoadMore is set from each
     * response and loading from the scroll listener.
     */
    private int page = 1;
    private boolean canLoadMore = false;
    private boolean loading = false;

    /**
     * Distinct date keys seen since page one, each the first ten characters of an update time;
     * their order sets the order of the groups.
     */
    private List<String> date = new ArrayList<>();

    /**
     * Factory storing the store id under "id", which loadData reads from the arguments for every
     * request.
     */
    public static ShopOnCommodityFragment getInstance(String storesId, String cateId){
        ShopOnCommodityFragment pagerFragment = new ShopOnCommodityFragment();
        Bundle args = new Bundle();
        args.putString("id", storesId);
        args.putString("categoryId", cateId);
        pagerFragment.setArguments(args);
        return pagerFragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // mPresenter is created here, so initData's first loadData call relies on initView having
        // run before it.
        mPresenter = new ShopPresenter(this);
        return inflater.inflate(R.layout.holder_on_commodity, null);
    }

    @Override
    public void initData() {
        mAdapter = new ShopNewGoodsAdapter();
        BaseLinearLayoutManager linearLayoutManager = new BaseLinearLayoutManager(getContext());
        listView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        listView.setAdapter(mAdapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This fires on every scroll event at the bottom. The loading flag keeps a second
                // page request from starting until dataResult (or showToast, on a failure) clears it.
                if (!recyclerView.canScrollVertically(1)) { // 到底部
                    if(!loading && canLoadMore){
                        loading = true;
                        page++;

                        loadData();
                    }
                }
            }
        });

        loadData();
    }

    private void loadData(){

        // Page one starts a new grouping, so dates from an earlier pass are dropped.
        if(page == 1){
            date.clear();
        }

        mPresenter.getGoodsList(page, 10, new ArrayList<>(), "", "", "", new ArrayList<>(),"", new ArrayList<>(),"","", "", "", "", "", getArguments().getString("id"));
    }

    @Override
    public void destroyView() {

    }

    @Override
    public void dataResult(String method, Object data) {
        switch (method) {
            case "getRecommendGoods":
                GoodsListBean goodsListBean = (GoodsListBean) data;

                // More pages exist while the rows served so far fall short of the total: current
                // 2, size 10, total 25 gives 20 < 25, so true; current 3 gives 30, so false. A
                // null response also turns paging off.
                if (goodsListBean != null && goodsListBean.getCurrent() * goodsListBean.getSize() < goodsListBean.getTotal()) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }

                List<ShopNewGoods> shopNewGoods = new ArrayList<>();

                if (goodsListBean != null && goodsListBean.getRecords() != null) {
                    for (GoodsBean record : goodsListBean.getRecords()) {
                        // updateTime must have at least ten characters, or substring throws here.
                        if(!date.contains(record.getGoods().getUpdateTime().substring(0, 10))){
                            date.add(record.getGoods().getUpdateTime().substring(0, 10));
                        }
                    }

                    for (String s : date) {
                        List<GoodsBean> list = new ArrayList<>();
                        ShopNewGoods shopNew = new ShopNewGoods();

                        shopNew.setDate(s);
                        // Goods already shown under a group whose date contains this key are
                        // carried over, so earlier pages stay in the rebuilt group ahead of the
                        // new records.
                        if(mAdapter.getItemCount() > 0){
                            for (ShopNewGoods data1 : mAdapter.getData()) {
                                if(data1.getDate().contains(s)){
                                    list.addAll(data1.getGoods());
                                }
                            }
                        }
                        for (GoodsBean record : goodsListBean.getRecords()) {
                            if(record.getGoods().getUpdateTime().contains(s)){
                                list.add(record);
                            }
                        }
                        shopNew.setGoods(list);

                        shopNewGoods.add(shopNew);
                    }

                }


                // setList replaces the adapter's contents with the rebuilt groups rather than
                // appending to them.
                mAdapter.setList(shopNewGoods);

                loading = false;
                break;
        }
    }

    @Override
    public void refresh() {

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
