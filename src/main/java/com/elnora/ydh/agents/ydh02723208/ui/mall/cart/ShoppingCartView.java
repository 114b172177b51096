/*
 * Callbacks through which the cart presenter delivers results; each one receives null when its
 * request failed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.cart;

import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface ShoppingCartView extends BaseView {
    void showGoodsList(List<ShopCartBean> goodsList);

    void updateGoodsNum(String goodsId);

    void deleteGoodsSuccess(String goodsId);
}
