/*
 * Extends DataCallBack with an onSuccess overload that receives the loaded HomeDiscountSelectBean
 * list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.HomeDiscountSelectBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;

import java.util.List;

public interface HomeDiscountSelectDataView extends DataCallBack {
    void onSuccess(List<HomeDiscountSelectBean> beanList);
}
