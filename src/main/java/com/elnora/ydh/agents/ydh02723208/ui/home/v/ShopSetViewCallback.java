/*
 * Callback contract with three success methods, delivering the shop set list, a list of child
 * filter options, and a second filter list made of brand beans.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetFilterChildBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface ShopSetViewCallback extends TBViewCallBack {
    void getShowSetBeansSuccess(List<ShopSetBean> shopSetBeans);

    void getShopSetFilterSuccess(List<ShopSetFilterChildBean> shopSetFilterChildBeans);

    void getShopSetFilter2Success(List<ShopBrandBean> shopBrandBeans);
}
