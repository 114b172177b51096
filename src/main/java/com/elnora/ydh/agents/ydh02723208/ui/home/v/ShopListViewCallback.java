/*
 * Callback contract adding two success methods to TBViewCallBack: one for the category menu list
 * and one for the recommended product list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface ShopListViewCallback extends TBViewCallBack {
    //获取分类列表
    void getClassifitionMenListSuccess(List<MenuBean> menuLsit);

    //获取爆款推荐
    void getRecommoendListSuccess(List<RecommendHomeBean> recommendHomeFindBeanList);

}
