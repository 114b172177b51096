/*
 * Sends group-buy requests through GroupShoppingServiceProvider and hands successful results back
 * to GroupShoppingJoinView. Each method shows the load dialog, issues the request under a string
 * tag via requestHttpData and dismisses the dialog in onRequestComplete. Results reach the view
 * only when the response is non-null and isReqSuccess is true.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.join;

import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailOtherGroupEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyDetailsInfoBean;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class GroupShoppingJoinPresenter extends BasePresenter<GroupShoppingJoinView>   {

    public GroupShoppingJoinPresenter(UIController uiController, GroupShoppingJoinView view) {
        super(uiController, view);
    }

    /**
     * Shows and then dismisses the loading dialog, but the returned bean is not passed to the
     * view.
     */
    public void getGoodsInfoById(String goodsId) {
        mUIController.showLoadDialog();
        requestHttpData("getGoodsInfoById", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                         .getGoodsInfoById(goodsId),
                new BaseResultObserver<GroupBuyDetailsInfoBean>() {
                    @Override
                    protected void onRequestComplete(GroupBuyDetailsInfoBean bean) {
                        mUIController.dismissLoadDialog();
                    }
                }
        );
    }

    public void getGroupBuyDetailsOtherListRequest(String assmableSn, String goodsId) {
        mUIController.showLoadDialog();
        // Sends the current user id from SaveData along with the group serial and goods id.
        requestHttpData("1", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailOtherDta(assmableSn, goodsId, SaveData.getUserID()),
                new BaseResultObserver<GroupShoppingDetailOtherGroupEntity>(true, false) {
                    @Override
                    protected void onRequestComplete(GroupShoppingDetailOtherGroupEntity bean) {
                        mUIController.dismissLoadDialog();
                        // A null or unsuccessful response only dismisses the dialog; the view is
                        // not called, so the other-groups list keeps its previous contents.
                        if (bean != null && bean.isReqSuccess()) {
                            mUIView.getOtherGroupBuyListSuccess(bean.content);
                        }
                    }
                }
        );
    }

    public void getGroupBuyDetailsRequest(String assmableSn, String goodsId) {
        mUIController.showLoadDialog();
        requestHttpData("2", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupBuyDetailsRequest(assmableSn, goodsId),
                new BaseResultObserver<GroupBuyDetailsInfoBean>() {
                    @Override
                    protected void onRequestComplete(GroupBuyDetailsInfoBean bean) {
                        mUIController.dismissLoadDialog();
                        // Only bean.content goes to the view; refreshUI returns early if that
                        // content is null.
                        if (bean != null && bean.isReqSuccess()) {
                            mUIView.getGroupBuyDetailsSuccess(bean.content);
                        }
                    }
                }
        );
    }
}
