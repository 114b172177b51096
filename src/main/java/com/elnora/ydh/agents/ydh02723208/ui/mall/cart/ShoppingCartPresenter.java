/*
 * Sends the three shopping cart requests through GoodsServiceProvider and passes each outcome to
 * ShoppingCartView. Each call goes through requestHttpData with its own tag, "1", "2" or "3". A
 * null or unsuccessful response is still reported to the view, as null, so the view has to treat
 * null as failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.cart;

import com.elnora.ydh.agents.ydh02723208.api.GoodsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopCarVo;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView> {

    public ShoppingCartPresenter(UIController controller, ShoppingCartView uiView) {
        super(controller, uiView);
    }

    /**
     * 添加到购物车
     */
    public void addGoodsToShoppingCart(String goodsId, int goodsNum, String specId) {
        // On success the view receives whatever string the server returns in content, not the
        // goodsId that was sent.
        requestHttpData("1", mHttpController.getProvider(GoodsServiceProvider.class).addGoodsToShoppingCart(goodsId, goodsNum, specId), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                if (result != null && result.isReqSuccess()) {
                    mUIView.updateGoodsNum(result.content);
                } else {
                    mUIView.updateGoodsNum(null);
                }
            }
        });
    }

    public void queryListShopCar(String stationId) {
        requestHttpData("2", mHttpController.getProvider(GoodsServiceProvider.class).queryListShopCar(stationId), new BaseResultObserver<CommonEntity<ShopCarVo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<ShopCarVo> result) {
                // Content must also be non-null before getResultList is called, so a successful
                // reply with an empty body is reported as a failure.
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.showGoodsList(result.content.getResultList());
                } else {
                    mUIView.showGoodsList(null);
                }
            }
        });
    }

    public void deleteShopcarGoods(List<String> goodsIds) {
        // All ids are sent in one request, and the view gets a single string result for the whole
        // batch.
        requestHttpData("3", mHttpController.getProvider(GoodsServiceProvider.class).deleteShopcarGoods(goodsIds), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                if (result != null && result.isReqSuccess()) {
                    mUIView.deleteGoodsSuccess(result.content);
                } else {
                    mUIView.deleteGoodsSuccess(null);
                }
            }
        });
    }
}
