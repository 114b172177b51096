/*
 * View contract with one callback that receives the banner beans to display.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * Describe:首页Banner
 */
public interface BannerView extends BaseView {

    void showBanner(List<BannerBean> list);
}
