/*
 * Declares the callback through which a loaded list of banners is handed to the view, on top of
 * TBViewCallBack.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface BannerViewCallback extends TBViewCallBack {
    void getBannerSuccess(List<BannerBean> list);
}
