/*
 * Loads the user's collected articles and sends article collect and like requests for the user id
 * stored in SaveData. The three requests are tagged "1", "2" and "3" for requestHttpData. None of
 * them opens a loading dialog. Results go to a CollectionTieziView only through onRequestComplete.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.p;

import com.elnora.ydh.agents.ydh02723208.api.CircleServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.elnora.ydh.agents.ydh02723208.ui.circle.v.CollectionTieziView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class CollectionTieziPresenter extends BasePresenter<CollectionTieziView> {

    public CollectionTieziPresenter(UIController controller, CollectionTieziView view) {
        super(controller, view);
    }


    /**
     * Page and size are passed through unchanged; the whole ArticleVo, not just its list, goes
     * back to the view.
     */
    public void queryArticleCollections(int page, int size) {
        requestHttpData("1", mHttpController.getProvider(CircleServiceProvider.class).queryArticleCollections(SaveData.getUserID(), page, size), new BaseResultObserver<CommonEntity<ArticleVo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<ArticleVo> requestData) {
                // A null or unsuccessful response is passed on as null, so the view is called
                // either way.
                if (requestData != null && requestData.isReqSuccess()) {
                    mUIView.getCollectionTiezi(requestData.content);
                } else {
                    mUIView.getCollectionTiezi(null);
                }
            }
        });
    }

    /**
     * Tag "2"; the view hears only about success, and a failed request produces no call at all.
     */
    public void articleCollecting(String id) {
        requestHttpData("2", mHttpController.getProvider(CircleServiceProvider.class).articleCollecting(id, SaveData.getUserID()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> requestData) {
                if (requestData != null && requestData.isReqSuccess()) {
                    mUIView.collectionSuccess();
                }
            }
        });
    }


    /**
     * Tag "3"; like the collect call, there is no dialog and no failure callback.
     */
    public void thumpUpArticle(String articleId) {
        // Success hands the server's message to thumpUpArticleSuccess, which reads the new like
        // state from it.
        requestHttpData("3", mHttpController.getProvider(CircleServiceProvider.class).thumpUpArticle(articleId, SaveData.getUserID()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> requestData) {
                if (requestData != null && requestData.isReqSuccess()) {
                    mUIView.thumpUpArticleSuccess(requestData.content);
                }
            }
        });
    }
}
