/*
 * Shows a paged list of type "2" articles for the channel id passed in the arguments, and keeps
 * each row's like and collect state in step with the server and with EventBus events. initView
 * builds the list and its click and scroll listeners, initData registers for events and asks the
 * presenter for page 1, and the presenter answers through showArticleList, thumpUp and collection.
 * The scroll listener, the event handler and showArticleList share page, canLoadMore and loading
 * to drive paging. clickPos carries a tapped row's position to the later presenter callback that
 * updates that row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CircleTieziAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleBetterArticleFragment extends BaseMvpFragment<ArticlePresenter> implements ArticleView { //优选文章
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private CircleTieziAdapter mAdapter;

    /**
     * Stores channelId under "id" in the arguments bundle, which getChannelId reads back, so the
     * value is still there when the system recreates the fragment.
     */
    public static CircleBetterArticleFragment getInstance(String channelId) {
        CircleBetterArticleFragment circleDetailFragment = new CircleBetterArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", channelId);
        circleDetailFragment.setArguments(bundle);
        return circleDetailFragment;
    }
    @Override
    public int setContentLayoutId() {
        return R.layout.recyclerview_only_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerview();
    }

    @Override
    public void initData() {
        // Guards the register call because greenrobot EventBus throws when the same subscriber
        // registers twice, which could happen if initData runs again on this instance.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // page is 1 here, so showArticleList replaces the adapter contents rather than appending.
        mPresenter.queryArticleListByChannelId(type, page, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData so events stop reaching this fragment once its
        // views are torn down.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg eventMsg) {
        switch (eventMsg.getMsg()) {
            case 1018: // thumb-up state of an article changed
                // Scans the rows for the article whose id equals the event's parameter, flips its
                // flag and redraws only that row; it stops at the first match and does nothing if
                // no row matches.
                if(mAdapter.getData().size()>0){
                    for(int i=0;i<mAdapter.getData().size();i++){
                        Article article = mAdapter.getItem(i);
                        if(article.id.equals(eventMsg.getmPara())){
                            article.isThumbUp = !article.isThumbUp;
                            mAdapter.notifyItemChanged(i, article);
                            break;
                        }
                    }
                }

                break;
            case 1017: // collection state of an article changed
                if(mAdapter.getData().size()>0){
                    for(int i=0;i<mAdapter.getData().size();i++){
                        Article article = mAdapter.getItem(i);
                        if(article.id.equals(eventMsg.getmPara())){
                            article.isCollection = !article.isCollection;
                            mAdapter.notifyItemChanged(i, article);
                            break;
                        }
                    }
                }

                break;
            // Resets paging and reloads; since page is 1, the reply replaces the whole list.
            case 1014:
                page = 1;
                mPresenter.queryArticleListByChannelId(type, page, pageSize);
                break;
            case 1011:
                // Reloads from page 1 only when the event's position is 1; other positions are
                // ignored.
                if(eventMsg.getPos() == 1){
                    page = 1;
                    mPresenter.queryArticleListByChannelId(type, page, pageSize);
                }
                break;
            default:
                break;
        }
    }

    /**
     * clickPos is the last tapped position, -1 before any tap; type is the first argument of every
     * list query, and page counts from 1.
     */
    private int clickPos = -1;
    private String type = "2";
    private int page = 1;
    private int pageSize = 10;
    private boolean canLoadMore = false;//是否可以加载更多
    /**
     * loading is set when a bottom-of-list request starts and cleared in showArticleList, so
     * repeated scroll events cannot fire duplicate requests.
     */
    private boolean loading = false;

    private void initRecyclerview() {
        mAdapter = new CircleTieziAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration makes notifyItemChanged redraw a row without the default
        // cross-fade.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter.setEmptyView(R.layout.empty_layout2);
        // Child clicks reach the listener below only for these registered view ids.
        mAdapter.addChildClickViewIds(R.id.thump, R.id.collection);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The presenter callbacks do not get a position, so it is saved here for thumpUp and
            // collection to find the row.
            clickPos = position;
            switch (view.getId()) {
                case R.id.thump://点赞
                    mPresenter.thumpUpArticle(mAdapter.getItem(position).id, SaveData.getUserID());
                    break;
                case R.id.collection://收藏
                    mPresenter.articleCollecting(mAdapter.getItem(position).id, SaveData.getUserID());
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPos = position;
            ArticleDetail2Activity.start(mAdapter.getItem(position).id);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused while the list moves and resumed once it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
                // canScrollVertically(1) is false once the list cannot move further down, i.e. the
                // last row is reached; a next-page request goes out only if the previous page came
                // back full.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!loading) {
                        loading = true;
                        if (canLoadMore) {
                            page++;
                            mPresenter.queryArticleListByChannelId(type, page, pageSize);
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getChannelId() {
        return getArguments().getString("id");
    }

    @Override
    public void showArticleList(List<Article> articleList) {
        // The first page replaces the list, even with a null or empty result; later pages append
        // only non-empty results.
        if(page == 1){
            EventBus.getDefault().post(new EventMsg(1012));
            mAdapter.setList(articleList);
        }else{
            if(articleList != null && articleList.size()>0){
                mAdapter.addData(articleList);
            }
        }
        // A full last page suggests more may exist: with pageSize 10 on page 2, 20 rows sets
        // canLoadMore true, 17 rows sets it false.
        if (mAdapter.getData().size() == page * pageSize) {
            canLoadMore = true;
        } else {
            canLoadMore = false;
        }
        loading = false;
        EventBus.getDefault().post(new EventMsg(1012));
    }

    @Override
    public void thumpUp(String result) {
        // An empty result leaves the row untouched.
        if(!TextUtils.isEmpty(result)){
            Article article = mAdapter.getItem(clickPos);
            // Sets isThumbUp to true when the result contains this fixed text and to false
            // otherwise, then redraws the row at clickPos with the article as payload.
            if(result.contains("\u53d6\u6d88\u70b9\u8d5e\u6210\u529f")){
                article.isThumbUp = true;
            }else{
                article.isThumbUp = false;
            }
            mAdapter.notifyItemChanged(clickPos, article);
        }
    }

    @Override
    public void collection(String message) {
        Article article = mAdapter.getItem(clickPos);
        // Sets isCollection to false when the message contains this fixed text and to true
        // otherwise, then redraws the tapped row.
        if(message.contains("\u6587\u7ae0\u6536\u85cf\u6210\u529f")){
            article.isCollection = false;
        }else{
            article.isCollection = true;
        }
        mAdapter.notifyItemChanged(clickPos, article);
    }

    @Override
    protected ArticlePresenter initPresenter(UIController controller) {
        // The presenter gets this fragment as its view, which is how its replies reach
        // showArticleList, thumpUp and collection.
        return new ArticlePresenter(controller, this);
    }
}
