/*
 * Search result screen for one keyword passed in at start, with four tabs chosen by showType: all,
 * goods, circle posts and designers. Picking a tab through switchViewMode swaps the RecyclerView's
 * layout manager and adapter and asks the presenter for page 1. Pull-to-refresh and load-more
 * repeat the same presenter call, with mPage reset or incremented. Replies arrive in dataResult,
 * which reads showType and mPage to pick the adapter, decide between replacing and appending, and
 * decide whether more pages may be loaded.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CircleTieziAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.adapter.DesignerHomeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.search.adapter.SearchGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.search.p.SearchResultPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import timber.log.Timber;

public class SearchResultActivity extends TBActivity<SearchResultPresenter> implements DataCallBack {
    @BindView(R.id.search_home_input)
    TextView mTvSearchContent;
    @BindView(R.id.search_result_listView)
    RecyclerView listView;
    @BindView(R.id.mRefreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    @BindView(R.id.search_result_all_text)
    TextView allText;
    @BindView(R.id.search_result_shop_text)
    TextView shopText;
    @BindView(R.id.search_result_circle_text)
    TextView circleText;
    @BindView(R.id.search_result_designer_text)
    TextView designerText;

    @BindView(R.id.search_result_all_par)
    View allPar;

    @BindView(R.id.search_result_shop_par)
    View shopPar;

    @BindView(R.id.search_result_circle_par)
    View circlePar;

    @BindView(R.id.search_result_designer_par)
    View designerPar;

    /**
     * Starts at 1, so the first switchViewMode call in initData opens the goods tab; every request
     * and reply is routed by this value.
     */
    private int showType = 1;//0:全部 1：商城 2：圈子 3：设计师

    private SearchGoodsAdapter shopAdapter;
    private CircleTieziAdapter circleAdapter;
    private DesignerHomeAdapter designerAdapter;

    private String mSearchKeyWords;
    /**
     * 1-based page number shared by the requests and dataResult: 1 means the reply replaces the
     * list, and any higher page appends.
     */
    private int mPage = 1;

    /**
     * The keyword goes under the same extra key that init reads back.
     */
    public static void start(Context context, String searchKeyWords) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchKeyWords", searchKeyWords);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public void init() {
        // Without extras the keyword stays null, and the presenter is then called with null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mSearchKeyWords = getIntent().getStringExtra("searchKeyWords");
            mTvSearchContent.setText(mSearchKeyWords);
        }
        RefreshUtil.initRefresh(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at page 1 for the current tab.
                mPage = 1;
                switch (showType) {
                    // Tab 0 sends a comprehensive search, but dataResult ignores that reply and
                    // only stops the indicator.
                    case 0:
                        //综合搜索
                        mPersenter.searchComprehensiveList(mPage, mSearchKeyWords);
                        break;
                    case 1:
                        mPersenter.searchGoodsList(mPage, mSearchKeyWords);
                        break;
                    case 2:
                        mPersenter.searCircleList(mPage, mSearchKeyWords);
                        break;
                    case 3:
                        mPersenter.searchDesignDrawing(mPage, mSearchKeyWords);
                        break;
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request, so dataResult sees the new page and appends. For
                // example, after a first load and two load-mores, mPage is 3.
                mPage++;
                switch (showType) {
                    case 0:
                        //综合搜索
                        mPersenter.searchComprehensiveList(mPage, mSearchKeyWords);
                        break;
                    case 1:
                        mPersenter.searchGoodsList(mPage, mSearchKeyWords);
                        break;
                    case 2:
                        mPersenter.searCircleList(mPage, mSearchKeyWords);
                        break;
                    case 3:
                        mPersenter.searchDesignDrawing(mPage, mSearchKeyWords);
                        break;
                }
            }
        });
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {
        // Builds the initial tab, which also sends the first page request.
        switchViewMode();
    }

    @Override
    public void crecateSaveInstance(Bundle outState) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public SearchResultPresenter initViewCall() {
        return new SearchResultPresenter(this);
    }

    @Override
    public void refresh() {

    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private void clearShowType() {
        // Hides every tab's indicator view and greys every label; switchViewMode then marks the
        // chosen tab.
        allPar.setVisibility(View.INVISIBLE);
        shopPar.setVisibility(View.INVISIBLE);
        circlePar.setVisibility(View.INVISIBLE);
        designerPar.setVisibility(View.INVISIBLE);

        setTextColor(allText, R.color.color959595);
        setTextColor(shopText, R.color.color959595);
        setTextColor(circleText, R.color.color959595);
        setTextColor(designerText, R.color.color959595);
    }

    private void switchViewMode() {
        // For tabs 1 to 3, each switch starts over at page 1 with a new adapter, so earlier
        // results are dropped.
        mPage = 1;
        clearShowType();
        switch (showType) {
            case 0:
                // The all tab only updates its indicator and label; the list keeps its current
                // adapter and no request is sent.
                allPar.setVisibility(View.VISIBLE);
                setTextColor(allText, R.color.color333333);
                //综合搜索

                break;
            case 1:
                shopPar.setVisibility(View.VISIBLE);
                setTextColor(shopText, R.color.color333333);
                //商城搜索
                BaseGridLayoutManager gridLayoutManager = new BaseGridLayoutManager(this, 2);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                listView.setLayoutManager(gridLayoutManager);
                shopAdapter = new SearchGoodsAdapter();
                listView.setAdapter(shopAdapter);
                mPage = 1;
                // Stops any refresh animation still running from the previous tab before the new
                // request.
                mRefreshLayout.onFinishRefresh();
                mPersenter.searchGoodsList(mPage, mSearchKeyWords);
                // A tap opens the goods detail with the tapped entry's id.
                shopAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SearchGoodsEntity.ListBean item = shopAdapter.getItem(position);
                    DetailOfGoodsActivity.start(item.id);
                });
                break;
            case 2:
                circlePar.setVisibility(View.VISIBLE);
                setTextColor(circleText, R.color.color333333);
                //圈子
                BaseLinearLayoutManager circleLayout = new BaseLinearLayoutManager(this);
                listView.setLayoutManager(circleLayout);
                circleAdapter = new CircleTieziAdapter();
                listView.setAdapter(circleAdapter);
                mPage = 1;
                mRefreshLayout.onFinishRefresh();
                mPersenter.searCircleList(mPage, mSearchKeyWords);
                // A tap opens the post detail by the tapped item's id.
                circleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ArticleDetail2Activity.start(circleAdapter.getItem(position).id);
                });
                break;
            case 3:
                designerPar.setVisibility(View.VISIBLE);
                setTextColor(designerText, R.color.color333333);

                LinearLayoutManager designerLayout = new LinearLayoutManager(this);
                designerLayout.setOrientation(LinearLayoutManager.VERTICAL);
                listView.setLayoutManager(designerLayout);
                designerAdapter = new DesignerHomeAdapter();
                // A tap opens the designer detail by the tapped record's id.
                designerAdapter.setOnItemClickListener((adapter, view, position) -> {
                    DesignerVo.RecordsBean item = designerAdapter.getItem(position);
                    DesignerInfoDetailActivity.start(item.id);
                });
                listView.setAdapter(designerAdapter);
                mPage = 1;
                mRefreshLayout.onFinishRefresh();
                mPersenter.searchDesignDrawing(mPage, mSearchKeyWords);
                break;
        }

    }

    /**
     * The back icon and the keyword field both close the screen. Tab ids set showType and rebuild
     * the view. Any other bound id falls to default and does nothing.
     */
    @OnClick({R.id.search_result_all, R.id.mIvBack, R.id.search_result_shop, R.id.search_result_designer, R.id.search_result_circle, R.id.search_home_input, 2131297345})
    void onClick(View v) {

        switch (v.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.search_result_all:
                showType = 0;
                switchViewMode();
                break;
            case R.id.search_home_input:
                finish();
                break;
            case R.id.search_result_shop:
                showType = 1;
                switchViewMode();
                break;
            case R.id.search_result_circle:
                showType = 2;
                switchViewMode();
                break;
            case R.id.search_result_designer:
                showType = 3;
                switchViewMode();
                break;
            default:
                break;
        }
    }

    @Override
    public void dataResult(String action, Object obj) {
        // Replies are routed by the current showType, not by action, so a reply that arrives after
        // a tab switch is read as the new tab's type.
        switch (showType) {
            case 0:
                //综合搜索
                break;
            case 1:
                // instanceof turns a reply of any other type into null, which is then skipped.
                SearchGoodsEntity searchGoodsEntity = obj instanceof SearchGoodsEntity ? (SearchGoodsEntity) obj : null;
                if (searchGoodsEntity != null) {
                    if (mPage == 1) {
                        shopAdapter.setList(searchGoodsEntity.list);
                    } else {
                        shopAdapter.addData(searchGoodsEntity.list);
                    }
                    // Load-more stays on only for a full page of 20: a reply of 20 items allows
                    // another page, while 13 items ends paging.
                    mRefreshLayout.setEnableLoadmore(searchGoodsEntity.list.size() == 20);
                }
                break;
            case 2:
                try {
                    // A reply of another type throws ClassCastException, which is caught below and
                    // logged; a null reply casts without error and is skipped.
                    ArticleVo articleVo = (ArticleVo) obj;
                    if (articleVo != null) {
                        if (mPage == 1) {
                            circleAdapter.setList(articleVo.getRecords());
                        } else {
                            // An empty or missing later page adds nothing, and the check below
                            // then turns load-more off.
                            if (articleVo.getRecords() != null && articleVo.getRecords().size() > 0) {
                                circleAdapter.addData(articleVo.getRecords());
                            }
                        }
                        mRefreshLayout.setEnableLoadmore(articleVo.getRecords() != null && articleVo.getRecords().size() == 20);
                    }
                } catch (ClassCastException e) {
                    Timber.e("类型转换异常 ArticleVo");
                }
                break;
            case 3:
                try {
                    // Same cast-and-catch handling as the circle tab, applied to designer replies.
                    DesignerVo designerVo = (DesignerVo) obj;
                    if (designerVo != null) {
                        if (mPage == 1) {
                            designerAdapter.setList(designerVo.list);
                        } else {
                            designerAdapter.addData(designerVo.list);
                        }
                        mRefreshLayout.setEnableLoadmore(designerVo.list.size() == 20);
                    }
                } catch (ClassCastException e) {
                    Timber.e("类型转换异常 DesignerVo");
                }
                break;
        }
        // Runs for every tab, including skipped replies, and ends whichever indicator matches the
        // request: page 1 came from a tab switch or a refresh, so the refresh indicator stops; a
        // higher page came from load-more.
        if (mRefreshLayout != null) {
            if (mPage == 1) {
                mRefreshLayout.onFinishRefresh();
            } else {
                mRefreshLayout.finishLoadmore();
            }
        }
    }
}
