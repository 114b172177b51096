/*
 * Sends the channel's article requests through the circle service and passes the results to the
 * view. Each request goes to requestHttpData under its own key: "1" for the list, "2" for thumb-up
 * and "3" for collecting. The last two show a load dialog before the call and dismiss it in
 * onRequestComplete.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel;

import com.elnora.ydh.agents.ydh02723208.api.CircleServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

/**
 * Article list of the view's channel: sourceType "1" newest, "2" best. Thumb-up and collection
 * hand the server's message back to the view.
 */
public class ArticlePresenter extends BasePresenter<ArticleView> {

    public ArticlePresenter(UIController uiController, ArticleView uiView) {
        super(uiController, uiView);
    }

    public void queryArticleListByChannelId(String type, int page, int pageSize) {
        // The channel id comes from the view and the user id from SaveData at call time; type is
        // passed through unchanged as the list kind.
        requestHttpData("1", mHttpController.getProvider(CircleServiceProvider.class)
                        .queryArticleListByChannelId(mUIView.getChannelId(), SaveData.getUserID(), type, page, pageSize),
                new BaseResultObserver<CommonEntity<ArticleVo>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<ArticleVo> t) {
                        // A missing response or missing content hands null to the view, so
                        // showArticleList has to accept null.
                        if (t == null || t.content == null) {
                            mUIView.showArticleList(null);
                        } else {
                            mUIView.showArticleList(t.content.getRecords());
                        }
                    }
                });
    }

    public void thumpUpArticle(String articleId, String userId) {
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(CircleServiceProvider.class).thumpUpArticle(articleId, userId),
                new BaseResultObserver<CommonEntity<String>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> t) {
                        mUIView.thumpUp(t == null ? null : t.content);
                        // The dialog is closed after the view has been told, whether or not
                        // content was present.
                        mUIController.dismissLoadDialog();
                    }
                });
    }

    public void articleCollecting(String articleId, String userId) {
        mUIController.showLoadDialog();
        requestHttpData("3", mHttpController.getProvider(CircleServiceProvider.class).articleCollecting(articleId, userId),
                new BaseResultObserver<CommonEntity<String>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> t) {
                        mUIView.collection(t == null ? null : t.content);
                        mUIController.dismissLoadDialog();
                    }
                });
    }
}
