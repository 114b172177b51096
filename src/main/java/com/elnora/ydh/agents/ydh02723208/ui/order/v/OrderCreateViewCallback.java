/*
 * View contract for order creation. The presenter reports the list of strings from a created
 * order, the loaded order data, a supplier's coupons keyed by supplier id, and the default receipt
 * address.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultAddressBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderVo;
import com.elnora.ydh.agents.ydh02723208.data.request.OrderCouponBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface OrderCreateViewCallback extends TBViewCallBack{

    void createOrderSuccess(List<String> data);

    void getOrderListSuccess(CreateOrderVo entity);

    void getUserCouponListSuccess(String supplierId, List<OrderCouponBean>list);

    void getUserReceiptAddressSuccess(DefaultAddressBean bean);
}
