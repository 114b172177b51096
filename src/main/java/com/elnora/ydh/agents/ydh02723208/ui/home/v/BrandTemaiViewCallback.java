/*
 * Callback contract for a brand selection screen that adds two success methods to TBViewCallBack:
 * one for the recommended item list and one for its banner list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface BrandTemaiViewCallback extends TBViewCallBack {

    //获取品牌精选成功
    void getHomeRecommendListSuccess(List<RecommendHomeBean> listSelectBean);

    //获取品牌精选 banner成功
    void getBannerSuccess(List<BannerBean> listBanner);

}
