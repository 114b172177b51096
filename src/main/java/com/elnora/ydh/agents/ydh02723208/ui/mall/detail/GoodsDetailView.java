/*
 * Screen contract that GoodsDetailPresenter calls back with fetched goods data. getGoodsId and
 * getStopoversTime are read as request inputs. addToShoppingCart, changeCollectStatus,
 * showRecommendGoods and showCommentList receive null when a request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.detail;

import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBanner;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface GoodsDetailView extends BaseView {


	/**
	 * 获取商品详情索引
	 */
	String getGoodsId();

	void showBanner(List<GoodsBanner> data);

	void showGoodsH5(String content);

	void showGoodsDetail(GoodsInfoBean content);

	void showDefaultSKU(GoodsSkuBean sku);

	void showGoodsSpec(List<GoodsSpecBean> goodsSpecBeans);

	void collectionGoods(String json);

	void showSelectedSKU(GoodsSkuBean sku);

	/**
	 * Gets the id returned by the server on success, or null on failure.
	 */
	void addToShoppingCart(String goodsId);

	/**
	 * Gets 0 whenever the cart request fails or returns no items.
	 */
	void shoppingCartNum(int cnt);

	void changeCollectStatus(String result);

	void showRecommendGoods(List<GoodsBean> data);

	void showCommentList(CommentBean data);

	void showGoodsDiscount(List<GoodsDiscountBean> data);

	void showVipPriceTip(String data);

	String getStopoversTime();

}
