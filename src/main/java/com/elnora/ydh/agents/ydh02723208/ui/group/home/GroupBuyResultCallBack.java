package com.elnora.ydh.agents.ydh02723208.ui.group.home;

import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;

import java.util.List;

/**
 * 首页拼团菜单回调: HomeMenuPresenter hands the loaded group-buy menu to whoever set this.
 */
public interface GroupBuyResultCallBack {

    void getGroupBuySuccess(List<MenuBean> menuBeans);
}
