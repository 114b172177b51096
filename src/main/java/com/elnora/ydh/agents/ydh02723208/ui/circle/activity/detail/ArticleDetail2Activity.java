/*
 * Shows one article's detail page as a list whose header view holds the article and whose rows
 * come from the comment adapter. initData reads the article id and asks the presenter both to load
 * the detail and to raise the visit count. The presenter then calls back into showArticledetail,
 * thumpUp and collection. The loaded Article is kept in a field. Its like and collect flags are
 * set from the server message text, pushed to the header holder, and announced to other screens
 * over EventBus.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ArticleDetailHeadHolder;
import com.elnora.ydh.agents.ydh02723208.ui.circle.adapter.ArticleCommentAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetail2Activity extends BaseMvpActivity<ArticleDetailPresenter> implements ArticleDetailView {

    /**
     * Opens this screen through AppManager with the article id as its only parameter; initData
     * expects that id in the intent extra "p0".
     */
    public static void start(String id) {
        AppManager.getInstance().openActivity(ArticleDetail2Activity.class,id);
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    private ArticleCommentAdapter mAdapter;
    private String mId;
    private Article article;
    /**
     * Created in initRecyclerview, so initView must have run before any presenter callback that
     * uses it.
     */
    private ArticleDetailHeadHolder detailHeadHolder;

    @Override
    public ArticleDetailPresenter initPresenter(UIController uiController) {
        return new ArticleDetailPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("文章详情").setLeftBack();
        initRecyclerview();
    }

    @Override
    public void initData() {
        mId = getIntent().getStringExtra("p0");
        // When no user id is saved, the literal "-1" is sent in its place, so the query still runs
        // for a user who is not logged in.
        mPresenter.queryArticleDetailById(mId, TextUtils.isEmpty(SaveData.getUserID()) ? "-1" : SaveData.getUserID());
        // The visit count request is sent alongside the detail query, and its result is ignored.
        mPresenter.articleVisitsNumAdd(mId);
    }

    @Override
    public void showArticledetail(Article articleDetail) {
        // The presenter passes null when the response entity or its content is null; in that case
        // the screen shows a toast and closes.
        if (articleDetail!=null){
            article=articleDetail;
            detailHeadHolder.setData(articleDetail);
        }else {
            showToast("获取文章详情失败");
            finish();
        }
    }

    @Override
    public void thumpUp(String msg) {
        if (!TextUtils.isEmpty(msg)){
            showToast(msg);
            // The new state is read from the message text, not flipped from the old value: text
            // containing this phrase sets isThumbUp true, and any other non-empty text sets it
            // false.
            if (msg.contains("取消点赞成功")){
                article.isThumbUp=true;
            }else {
                article.isThumbUp=false;
            }
            detailHeadHolder.setThump(article.isThumbUp);
            // Posts code 1018 with mId so that EventBus subscribers can react to the like change.
            EventMsg eventMsg = new EventMsg(1018);
            eventMsg.setmPara(mId);
            EventBus.getDefault().post(eventMsg);
        }
    }

    @Override
    public void collection(String msg) {
        if (!TextUtils.isEmpty(msg)){
            showToast(msg);
            // Same pattern as thumpUp, with the values reversed: text containing this phrase sets
            // isCollection false, any other non-empty text sets it true, and code 1017 is posted
            // with article.id.
            if (msg.contains("文章收藏成功")){
                article.isCollection=false;
            }else {
                article.isCollection=true;
            }
            detailHeadHolder.setCollection(article.isCollection);

            EventMsg eventMsg = new EventMsg(1017);
            eventMsg.setmPara(article.id);
            EventBus.getDefault().post(eventMsg);
        }
    }

    private void initRecyclerview() {
        mAdapter = new ArticleCommentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration removes the default crossfade when a row is re-bound after
        // notifyItemChanged.
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        //add headview
        View headView = View.inflate(this, R.layout.article_detail_head_layout, null);
        // The header is placed above the comment rows, so the adapter counts it before the first
        // comment.
        mAdapter.addHeaderView(headView);

        detailHeadHolder = new ArticleDetailHeadHolder(this, headView, mPresenter);
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.article_detail_with_comment_layout;
    }

}
