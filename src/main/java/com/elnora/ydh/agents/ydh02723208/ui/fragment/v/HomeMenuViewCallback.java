/*
 * Declares the callback through which the home menu list is delivered to the view, on top of
 * TBViewCallBack.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface HomeMenuViewCallback extends TBViewCallBack {

    void getHomeMenuListSuccess(List<MenuBean> list);
}
