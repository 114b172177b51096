/*
 * Callback contract for home recommendation data: two recommendation lists in different bean
 * types, an offer bundle as BrandSaleVo, and a recommended-goods bean. Only
 * getHomeRecommendListSuccess and the goods callback have failure counterparts, each taking a
 * message string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.HomeRecommendBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandSaleVo;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface HomeRecommendViewCallback extends TBViewCallBack {
    //首页推荐数据2
    void getHomeRecommend1ListSuccess(List<HomeRecommendBean> dataRecommend);

    //首页推荐数据1
    void getHomeRecommendListSuccess(List<RecommendHomeBean> dataRecommend);

    void getHomeRecommendListFailure(String msg);

    //立享更多优惠
    void getHomeBuyListSuccess(BrandSaleVo additionalBean);

    //推荐商品
    void getHomeSpekillRecommoditySuccess(SpikeRecommodityBean speckiRecommodityBean);

    void getHomeSpekillRecommodityFailure(String msg);
}
