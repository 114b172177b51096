/*
 * Shows a paged list of type "1" articles for the channel id passed in the arguments, with per-row
 * like and collect buttons kept in step with presenter replies and EventBus events. initView wires
 * the list, click handling and scroll paging; initData only registers for events, so the first
 * page is requested when a 1014 event, or a 1011 event with position 1, arrives. The presenter
 * answers through showArticleList, thumpUp and collection, and clickPos links a tap to the reply
 * that updates that row. page, canLoadMore and loading are shared among the scroll listener, the
 * event handler and showArticleList.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel;

import android.os.Bundle;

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

public class CircleNewArticleFragment extends BaseMvpFragment<ArticlePresenter> implements ArticleView { //最新文章
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private CircleTieziAdapter mAdapter;

    /**
     * The channel id goes into the arguments bundle under "id", where getChannelId looks for it.
     */
    public static CircleNewArticleFragment getInstance(String channelId) {
        CircleNewArticleFragment circleDetailFragment = new CircleNewArticleFragment();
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
        // Checking first avoids the exception greenrobot EventBus raises on a second registration
        // of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view teardown keeps events from touching an adapter whose list is
        // gone.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg eventMsg) {
        switch (eventMsg.getMsg()) {
            case 1018: // thumb-up state of an article changed
                // Finds the first row whose article id equals the event parameter, inverts its
                // flag and redraws just that row; an unknown id changes nothing.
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
            // This and the 1011 case are the fragment's list requests besides scroll paging; both
            // start again from page 1.
            case 1014:
                page = 1;
                mPresenter.queryArticleListByChannelId(type, page, pageSize);
                break;
            case 1011:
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
     * type is sent as the first query argument; page is 1-based and pageSize rows are asked for
     * per request.
     */
    private int clickPos = -1;
    private String type = "1";
    private int page = 1;
    private int pageSize = 10;
    private boolean canLoadMore = false;//是否可以加载更多
    /**
     * loading stays true from a bottom-reached request until showArticleList runs, blocking repeat
     * requests.
     */
    private boolean loading = false;

    private void initRecyclerview() {
        mAdapter = new CircleTieziAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // With no change animation, payload updates from notifyItemChanged do not flicker.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter.setEmptyView(R.layout.empty_layout2);
        mAdapter.addChildClickViewIds(R.id.thump, R.id.collection);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Saved before calling the presenter because the reply does not say which row it
            // concerns.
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
                // Image loading is held off during scrolling and resumed when the list is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
                // Bottom reached: the next page is requested if the last page was full and no
                // request is pending.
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
        // Page 1 replaces the whole list; later pages append only a non-null, non-empty result.
        if(page == 1){
            EventBus.getDefault().post(new EventMsg(1012));
            mAdapter.setList(articleList);
        }else{
            if(articleList != null && articleList.size()>0){
                mAdapter.addData(articleList);
            }
        }
        // canLoadMore is true only when the row count equals page times pageSize, e.g. page 3 with
        // 30 rows; 25 rows means the end was reached.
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
        // Sets isThumbUp to true if the result contains this fixed text and to false otherwise,
        // then redraws the row at clickPos.
        Article article = mAdapter.getItem(clickPos);
        if(result.contains("\u53d6\u6d88\u70b9\u8d5e\u6210\u529f")){
            article.isThumbUp = true;
        }else{
            article.isThumbUp = false;
        }
        mAdapter.notifyItemChanged(clickPos, article);
    }

    @Override
    public void collection(String result) {
        Article article = mAdapter.getItem(clickPos);
        // Sets isCollection to false if the result contains this fixed text and to true otherwise,
        // then redraws the tapped row.
        if(result.contains("\u6587\u7ae0\u6536\u85cf\u6210\u529f")){
            article.isCollection = false;
        }else{
            article.isCollection = true;
        }
        mAdapter.notifyItemChanged(clickPos, article);
    }

    @Override
    protected ArticlePresenter initPresenter(UIController controller) {
        // Passing this as the view lets the presenter call back into showArticleList, thumpUp and
        // collection.
        return new ArticlePresenter(controller, this);
    }
}
