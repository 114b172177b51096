/*
 * Loads the current user's collected goods and hands them to the view. getCollectionGoodsByUser
 * sends one request, keyed by the stored user ID, through the goods service. Its observer turns
 * every outcome into a single showCollectionGoods call, so each completed request gives the view
 * exactly one answer.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.api.GoodsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.CollectionGoodsView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class CollectionGoodsPresenter extends BasePresenter<CollectionGoodsView> {
    public CollectionGoodsPresenter(UIController uiController, CollectionGoodsView uiView) {
        super(uiController, uiView);
    }

    public void getCollectionGoodsByUser() {
        requestHttpData("1", mHttpController.getProvider(GoodsServiceProvider.class).getCollectionGoodsByUser(SaveData.getUserID()), new BaseResultObserver<CommonEntity<List<GoodsInfoBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<GoodsInfoBean>> result) {
                // A null result, a failed request and a missing content list all collapse to null.
                // The view must therefore read null as "nothing to show", distinct from an empty
                // list.
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.showCollectionGoods(result.content);
                } else {
                    mUIView.showCollectionGoods(null);
                }
            }
        });
    }
}
