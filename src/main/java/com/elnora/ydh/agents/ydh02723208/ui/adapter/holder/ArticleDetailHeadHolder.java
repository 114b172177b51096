/*
 * Fills the header of an article detail screen: title, author nickname, relative creation time,
 * avatar, thumb-up and collection icons, and HTML content in an X5WebView. setData stores the
 * article, and the click handler later reads its id. A click asks the presenter to thumb up or
 * collect the article, or sends a logged-out user to the login screen. setThump and setCollection
 * redraw one icon without reloading the article.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetailPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.tbcommon.weight.X5WebView;

public class ArticleDetailHeadHolder extends BaseHolder {

    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.nick_name)
    TextView mNickName;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.thump)
    ImageView thump;
    @BindView(R.id.collection)
    ImageView  collection;
    @BindView(R.id.head_img)
    RoundedImageView mHeadImg;
    @BindView(R.id.webview)
    X5WebView mWebView;

    private Article               mArticle;

    private ArticleDetailPresenter mPresenter;

    private Activity activity;

    /**
     * Leaves mPresenter and activity unset while handle() uses both, so this form suits only a
     * header whose icons are never clicked.
     */
    public ArticleDetailHeadHolder(View view) {
        super(view);
    }

    public ArticleDetailHeadHolder(Activity activity,View view, ArticleDetailPresenter presenter) {
        super(view);
        this.mPresenter = presenter;
        this.activity = activity;
    }

    /**
     * handle() reads mArticle.id, so this must run before either icon can be clicked.
     */
    public void setData(Article article) {

        mArticle = article;

        mName.setText(mArticle.title);
        mNickName.setText(mArticle.nickname);
        // The date line is a fixed label followed by TimeUtils.getDiffTime(createTime).
        mDate.setText("示例官方设计师|" + TimeUtils.getDiffTime(mArticle.createTime));

        // isThumbUp is a Boolean: null is treated like true and shows icon_dianzan, and only an
        // explicit false shows icon_dianzan_press; the collection check below follows the same
        // rule.
        if (mArticle.isThumbUp ==null || mArticle.isThumbUp) {
            thump.setImageResource(R.mipmap.icon_dianzan);
        } else {
            thump.setImageResource(R.mipmap.icon_dianzan_press);
        }

        if (mArticle.isCollection ==null || mArticle.isCollection) {
            collection.setImageResource(R.mipmap.icon_collection_normal);
        } else {
            collection.setImageResource(R.mipmap.icon_collection_press);
        }

        // The avatar path is appended to NETWORK_IMAGE_HEAD, and icon_head_default is passed along
        // with it.
        GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + mArticle.avatar, R.mipmap.icon_head_default , mHeadImg);

        X5WebViewUtil.initWebview(getContext(), mWebView, mArticle.content);

    }

    /**
     * Uses the same mapping as setData: true gives icon_dianzan, false gives icon_dianzan_press.
     */
    public void setThump(boolean b) {
        if (b) {
            thump.setImageResource(R.mipmap.icon_dianzan);
        } else {
            thump.setImageResource(R.mipmap.icon_dianzan_press);
        }
    }

    public void setCollection(boolean b) {
        if (b) {
            collection.setImageResource(R.mipmap.icon_collection_normal);
        } else {
            collection.setImageResource(R.mipmap.icon_collection_press);
        }
    }

    @OnClick({R.id.thump, R.id.collection})
    void handle(View view) {
        // Both branches check login first. When logged out they only show a toast and open
        // NewLoginActivity from activity; otherwise they pass the article id and current user id
        // to the presenter. Neither branch changes an icon itself.
        switch (view.getId()) {
            //点赞
            case R.id.thump:
                if (!SaveData.isLogin()) {
                    ToastUtil.showShortSafe("请先登录");
                    NewLoginActivity.start(activity);
                } else {
                    mPresenter.thumpUpArticle(mArticle.id, SaveData.getUserID());
                }

                break;
            case R.id.collection:
                if (!SaveData.isLogin()) {
                    ToastUtil.showShortSafe("请先登录");
                    NewLoginActivity.start(activity);
                } else {
                    mPresenter.articleCollecting(mArticle.id, SaveData.getUserID());
                }
                break;
        }
    }
}
