/*
 * View contract with a single callback that delivers a list of waybill info beans.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface WaybillInfoViewCallback extends BaseView {
    void getWaybillInfoSuccess(List<WaybillInfoBean> data);


}
