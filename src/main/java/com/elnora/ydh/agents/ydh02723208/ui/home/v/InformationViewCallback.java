/*
 * Callback contract whose one addition to TBViewCallBack hands the view the loaded list of
 * information beans.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.InformationBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface InformationViewCallback extends TBViewCallBack {
    void getInformationListSuccess(List<InformationBean> informationBeanList);
}
