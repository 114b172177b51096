/*
 * Presenter for the article detail screen; each method builds a call from CircleServiceProvider
 * and passes it to requestHttpData with an observer. The three requests the user triggers first
 * show a load dialog. They then pass the response content, or null when the entity is null, to the
 * matching ArticleDetailView callback, and finally dismiss the dialog. The visit counter request
 * opens no dialog and ignores its result.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail;

import com.elnora.ydh.agents.ydh02723208.api.CircleServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView> {

    public ArticleDetailPresenter(UIController uiController, ArticleDetailView uiView) {
        super(uiController, uiView);
    }

    public void queryArticleDetailById(String articleId, String userId) {
        mUIController.showLoadDialog();
        // When the entity is present but its content is null, the view still receives null, and
        // showArticledetail closes the screen in either case.
        requestHttpData("1", mHttpController.getProvider(CircleServiceProvider.class).queryArticleDetailById(articleId, userId), new BaseResultObserver<CommonEntity<Article>>() {
            @Override
            protected void onRequestComplete(CommonEntity<Article> t) {
                if (t == null) {
                    mUIView.showArticledetail(null);
                } else {
                    mUIView.showArticledetail(t.content);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void thumpUpArticle(String articleId, String userId) {
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(CircleServiceProvider.class).thumpUpArticle(articleId, userId), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> t) {
                if (t == null) {
                    mUIView.thumpUp(null);
                } else {
                    mUIView.thumpUp(t.content);
                }
                // In this class the load dialog opened by a method is closed only here in its
                // completion handler, and always after the view callback has run.
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void articleCollecting(String articleId, String userId) {
        mUIController.showLoadDialog();
        requestHttpData("3", mHttpController.getProvider(CircleServiceProvider.class).articleCollecting(articleId, userId), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> t) {
                if (t == null) {
                    mUIView.collection(null);
                } else {
                    mUIView.collection(t.content);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void articleVisitsNumAdd(String articleId) {
        // No dialog is opened for this call, so none has to be dismissed; the empty handler
        // discards the response.
        requestHttpData("4", mHttpController.getProvider(CircleServiceProvider.class).articleVisitsNumAdd(articleId), new BaseResultObserver<CommonEntity<String>>(false,false) {
            @Override
            protected void onRequestComplete(CommonEntity<String> t) {

            }
        });
    }
}
