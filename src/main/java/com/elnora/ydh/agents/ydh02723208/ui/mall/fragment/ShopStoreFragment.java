/*
 * Lists a shop's goods ten at a time through ShopPresenter, with four sort headers (score, price,
 * sales volume and the combined default) that restart the list from page one. initData sets up the
 * list and item clicks and asks for page one; scrolling to the bottom asks for the next page.
 * dataResult replaces the list on page one and appends otherwise. Each header click resets all
 * headers through initFilter, picks a sortType, and cycles its own counter through three states
 * that set descType, label colour and arrow icon. loading, page and canLoadMore are shared by the
 * scroll listener, dataResult and showToast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.ShopPresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import java.util.ArrayList;

import q.rorbin.badgeview.DisplayUtil;

public class ShopStoreFragment extends TBFragment implements DataCallBack {

    @BindView(R.id.holder_shop_store)
    RecyclerView listView;

    @BindView(R.id.tv_score) //评分
    TextView tv_score;
    @BindView(R.id.tv_price)  //价格
    TextView tv_price;
    @BindView(R.id.tv_sales_volume)  //销量
    TextView tv_sales_volume;
    @BindView(R.id.tv_zonghe)  //综合
    TextView tv_zonghe;

    @BindView(R.id.aes_desc1)
    ImageView aes_desc1;
    @BindView(R.id.aes_desc2)
    ImageView aes_desc2;
    @BindView(R.id.aes_desc3)
    ImageView aes_desc3;
    @BindView(R.id.aes_desc4)
    ImageView aes_desc4;

    private ShopPresenter mPresenter;

    private ShopGoodsAdapter mAdapter;

    private int page = 1;
    private boolean canLoadMore = false;
    private boolean loading = false;

    /**
     * descType and sortType are sent with every request; initFilter sets them back to "" and "0"
     * before a header sets its own values.
     */
    private String descType = "";
    private String sortType = "0";
    /**
     * One counter per header, each counting that header's clicks since the fragment was created;
     * another header's click does not reset it.
     */
    private int scoreClickCount = 0, priceClickCount = 0, salesVolumeClickCount = 0, zongheClickCount = 0;

    /**
     * loadData sends the store id saved here under "id" with every request.
     */
    public static ShopStoreFragment getInstance(String storesId, String cateId){
        ShopStoreFragment pagerFragment = new ShopStoreFragment();
        Bundle args = new Bundle();
        args.putString("id", storesId);
        args.putString("categoryId", cateId);
        pagerFragment.setArguments(args);
        return pagerFragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        mPresenter = new ShopPresenter(this);
        return inflater.inflate(R.layout.holder_shop_store, null);
    }

    @Override
    public void initData() {
        mAdapter = new ShopGoodsAdapter();
        listView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        // Spacing values are converted from dp to pixels for the current screen density before the
        // divider is added.
        listView.addItemDecoration(new ItemDividerGrid(DisplayUtil.dp2px(getActivity(), 20), DisplayUtil.dp2px(getActivity(), 10), true));
        listView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the goods at the clicked position, read from the
                // adapter's current data.
                DetailOfGoodsActivity.start(mAdapter.getItem(position).getGoods().getId());
            }
        });

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) { // 到底部
                    // loading blocks repeat requests while a page is in flight. It is cleared in
                    // dataResult, or in showToast when the page fails.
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
        // descType goes in the eighth argument and sortType in the fifteenth, so a header change
        // alters the request only through these two.
        mPresenter.getGoodsList(page, 10, new ArrayList<>(), "", "", "", new ArrayList<>(),descType, new ArrayList<>(),"","", "", "", "", sortType, getArguments().getString("id"));
    }

    @Override
    public void destroyView() {

    }

    @Override
    public void dataResult(String method, Object data) {
        switch (method) {
            case "getRecommendGoods":
                GoodsListBean goodsListBean = (GoodsListBean) data;

                // Paging continues while current times size is below total; current 1, size 10,
                // total 10 gives 10, which is not below 10, so no more pages.
                if (goodsListBean.getCurrent() * goodsListBean.getSize() < goodsListBean.getTotal()) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }


                // A header click sets page to 1 before loadData, so a new sort replaces the list
                // instead of adding to it.
                if (page == 1) {
                    mAdapter.setNewData(goodsListBean.getRecords());
                } else {
                    mAdapter.addData(goodsListBean.getRecords());
                }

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

    @OnClick({R.id.score_view, R.id.price_view, R.id.sales_volume_view, R.id.zonghe_view})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.score_view: //评分
                // initFilter runs first so only the clicked header stays highlighted, and it
                // clears descType, which the third click of a cycle leaves as "".
                initFilter();
                sortType = "3";
                scoreClickCount++;
                // Clicks cycle by remainder mod 3: 1 gives descType "true" with the highlighted
                // down arrow, 2 gives "false" with the up arrow, 0 leaves descType "" with grey
                // text, while sortType keeps this header's value. Because counters are per header,
                // clicking score, price, then score gives score a count of 2, so the second score
                // click sends "false", not "true".
                if(scoreClickCount % 3 == 1){
                    descType = "true";
                    tv_score.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc1.setImageResource(R.mipmap.filter_down_yello_min);
                }else if(scoreClickCount % 3 == 2){
                    descType = "false";
                    tv_score.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc1.setImageResource(R.mipmap.filter_top_min);
                }else{
                    tv_score.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
                    aes_desc1.setImageResource(R.mipmap.filter_down_min);
                }

                // Sorting restarts at page one; loadData does not clear the adapter, dataResult's
                // page-one branch does.
                page = 1;
                loadData();
                break;
            // Same cycle as the score header, with sortType "4" and the second label and arrow.
            case R.id.price_view:
                initFilter();
                sortType = "4";
                priceClickCount++;
                if(priceClickCount % 3 == 1){
                    descType = "true";
                    tv_price.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc2.setImageResource(R.mipmap.filter_down_yello_min);
                }else if(priceClickCount % 3 == 2){
                    descType = "false";
                    tv_price.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc2.setImageResource(R.mipmap.filter_top_min);
                }else{
                    tv_price.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
                    aes_desc2.setImageResource(R.mipmap.filter_down_min);
                }

                page = 1;
                loadData();
                break;
            // Same cycle with sortType "2" and the third label and arrow.
            case R.id.sales_volume_view:
                initFilter();
                sortType = "2";
                salesVolumeClickCount++;
                if(salesVolumeClickCount % 3 == 1){
                    descType = "true";
                    tv_sales_volume.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc3.setImageResource(R.mipmap.filter_down_yello_min);
                }else if(salesVolumeClickCount % 3 == 2){
                    descType = "false";
                    tv_sales_volume.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc3.setImageResource(R.mipmap.filter_top_min);
                }else{
                    tv_sales_volume.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
                    aes_desc3.setImageResource(R.mipmap.filter_down_min);
                }

                page = 1;
                loadData();
                break;
            // The combined header uses sortType "0", the same value initFilter sets, so its off
            // state sends the same sort as no header clicked.
            case R.id.zonghe_view:  //综合
                initFilter();
                sortType = "0";
                zongheClickCount++;
                if(zongheClickCount % 3 == 1){
                    descType = "true";
                    tv_zonghe.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc4.setImageResource(R.mipmap.filter_down_yello_min);
                }else if(zongheClickCount % 3 == 2){
                    descType = "false";
                    tv_zonghe.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFF9200));
                    aes_desc4.setImageResource(R.mipmap.filter_top_min);
                }else{
                    tv_zonghe.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
                    aes_desc4.setImageResource(R.mipmap.filter_down_min);
                }

                page = 1;
                loadData();
                break;

        }
    }

    /**
     * Puts every header back to grey text and the plain down arrow and clears the sort values;
     * each header case calls it before applying its own state.
     */
    private void initFilter(){
        tv_score.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
        tv_price.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
        tv_sales_volume.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
        tv_zonghe.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));

        aes_desc1.setImageResource(R.mipmap.filter_down_min);
        aes_desc2.setImageResource(R.mipmap.filter_down_min);
        aes_desc3.setImageResource(R.mipmap.filter_down_min);
        aes_desc4.setImageResource(R.mipmap.filter_down_min);

        sortType = "0";
        descType = "";

    }
}
