/*
 * Lists the user's collected articles with pull-to-refresh and load-more paging. page and pageSize
 * drive the presenter queries. getCollectionTiezi either replaces or appends rows depending on
 * page, then keeps load-more enabled only while the server total is larger than the number of rows
 * held. The like and collect buttons record the tapped position in clickPos, and the success
 * callbacks update or remove the row at that position. Tapping a row opens the article detail
 * screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CollectionTieziAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.p.CollectionTieziPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.v.CollectionTieziView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class CollectionTieziFragment extends BaseMvpFragment<CollectionTieziPresenter> implements CollectionTieziView {

    public static CollectionTieziFragment getInstance(String tag) {
        CollectionTieziFragment collectionTieziFragment = new CollectionTieziFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        collectionTieziFragment.setArguments(bundle);
        return collectionTieziFragment;
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    private CollectionTieziAdapter mAdapter;
    /**
     * Shared by the click handlers and the success callbacks, so it must still point at the tapped
     * row when the response arrives.
     */
    private int clickPos = -1;

    /**
     * Page number of the latest request, starting at 1; onRefresh resets it and onLoadMore
     * advances it.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerview();
    }

    @Override
    public void initData() {
        RefreshUtil.initRefresh(getActivity(), refreshLayout);
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                mPresenter.queryArticleCollections(page, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // It is incremented before the request, so page already holds the requested number
                // when getCollectionTiezi reads it.
                page++;
                mPresenter.queryArticleCollections(page, pageSize);
            }
        });
    }

    private void initRecyclerview() {
        mAdapter = new CollectionTieziAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        mAdapter.setEmptyView(R.layout.no_collection_layout);

        // Only these two views raise item-child clicks; the switch below tells them apart by view
        // id.
        mAdapter.addChildClickViewIds(R.id.thump, R.id.collection);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickPos = position;
            switch (view.getId()) {
                case R.id.thump:
                    mPresenter.thumpUpArticle(mAdapter.getItem(position).articleId);
                    break;
                case R.id.collection:
                    mPresenter.articleCollecting(mAdapter.getItem(position).articleId);
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Recorded here as well, so clickPos always follows the last row tapped in any way.
            clickPos = position;
            ArticleDetail2Activity.start(mAdapter.getItem(position).articleId);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
            }
        });
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.refresh_recyclerview_layout;
    }


    @Override
    public void getCollectionTiezi(ArticleVo vo) {
        // The branch is chosen by the current page field. Page 1 replaces the list and ends the
        // refresh animation; any later page appends its rows and ends the load-more animation.
        if (page == 1) {
            mAdapter.setList(vo.getRecords());
            if (refreshLayout != null) {
                refreshLayout.finishRefreshing();
            }
        } else {
            // When a later page returns null records, nothing is added and the rows already shown
            // stay as they are.
            if (vo.getRecords() != null) {
                mAdapter.addData(vo.getRecords());
            }
            if (refreshLayout != null) {
                refreshLayout.finishLoadmore();
            }
        }
        if (refreshLayout != null) {
            // Load-more stays on only while rows are still missing. With total 23 and pageSize 10,
            // the sizes 10 and 20 keep it on, and the size 23 after page 3 turns it off.
            refreshLayout.setEnableLoadmore(vo.getTotal() > mAdapter.getData().size());
        }
    }

    @Override
    public void thumpUpArticleSuccess(String msg) {
        Article article = mAdapter.getItem(clickPos);
        // As on the detail screen, the flag is read from the message text: text containing this
        // phrase sets isThumbUp true, and any other text sets it false.
        if (msg.contains("取消点赞成功")) {
            article.isThumbUp = true;
        } else {
            article.isThumbUp = false;
        }
        // Only the tapped row is re-bound, and the zero change duration set in initRecyclerview
        // stops it from flickering.
        mAdapter.notifyItemChanged(clickPos);
    }

    @Override
    public void collectionSuccess() {
        // Removing the row shifts every later position down by one, and the empty view appears if
        // it was the last row.
        mAdapter.remove(clickPos);
    }

    @Override
    protected CollectionTieziPresenter initPresenter(UIController uiController) {
        return new CollectionTieziPresenter(uiController, this);
    }
}
