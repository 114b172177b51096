/*
 * Loads the goods attached to an inspiration and adds one of them to the shopping cart. The list
 * request passes its result to the view's inspirationGoods, or null on failure, and then dismisses
 * the loading dialog, though this class never shows one. The cart request calls
 * addGoodsToShoppingCart and reports the outcome with a toast. On failure it also posts event 1015
 * on EventBus. Requests are tagged with their method names.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail;

import com.elnora.ydh.agents.ydh02723208.api.DesignerServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.GoodsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.data.InspirationGoods;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspirationGoodsPresenter extends BasePresenter<InspirationGoodsView> {

    public InspirationGoodsPresenter(UIController mUIController, InspirationGoodsView mBaseView) {
        super(mUIController, mBaseView);
    }

    public void selectInspirationGoodsRelationById(String id) {
        // Observer built with (false, false). A null or unsuccessful response reaches the view as
        // null, and the fragment passes that on to setList.
        requestHttpData("selectInspirationGoodsRelationById", mHttpController.getProvider(DesignerServiceProvider.class).selectInspirationGoodsRelationById(id), new BaseResultObserver<CommonEntity<List<InspirationGoods>>>(false,false) {
            @Override
            protected void onRequestComplete(CommonEntity<List<InspirationGoods>> listCommonEntity) {
                if (listCommonEntity != null && listCommonEntity.isReqSuccess()) {
                    mUIView.inspirationGoods(listCommonEntity.content);
                } else {
                    mUIView.inspirationGoods(null);
                }
                mUIController.dismissLoadDialog();
            }
        });
    }

    public void updateShopcarGoodsNum(String id, int num, String userId) {
        // Despite its name, this adds num units of item id to the user's cart through
        // addGoodsToShoppingCart.
        requestHttpData("updateShopcarGoodsNum", mHttpController.getProvider(GoodsServiceProvider.class).addGoodsToShoppingCart(id, num, userId), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                // A null or unsuccessful result counts as failure, which also posts event 1015. Any
                // successful result shows the success toast.
                if (result == null || !result.isReqSuccess()) {
                    ToastUtil.showShortSafe("加入失败");
                    EventBus.getDefault().post(new EventMsg(1015));
                } else {
                    ToastUtil.showShortSafe("成功加入购物车");
                }
            }
        });
    }

}
