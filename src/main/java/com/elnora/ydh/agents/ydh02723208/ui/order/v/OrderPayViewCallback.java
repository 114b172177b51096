/*
 * View contract for paying an order: the presenter reports fetched pay info, the info of a created
 * payment, and a pay data string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.OrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface OrderPayViewCallback extends BaseView {
    void getOrderPayInfoSuccess(OrderPayInfo orderPayInfo);

    void createOrderPayInfoSuccess(CreateOrderPayInfo.Info info);

    void getPayInfoSuccess(String data);
}
