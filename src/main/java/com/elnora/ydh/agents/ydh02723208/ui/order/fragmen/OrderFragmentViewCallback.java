/*
 * Defines the screen-side callbacks that OrderFragmentPresenter calls when model results arrive.
 * It extends TBViewCallBack, which is where the showToast method used by the presenter for network
 * and share errors comes from.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.fragmen;

import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

import java.util.List;

public interface OrderFragmentViewCallback extends TBViewCallBack {
    /**
     * 获取用户订单列表成功回调
     *
     * @param orderBeans 数据
     */
    void getOrderListSuccess(List<OrderBean> orderBeans);

    /**
     * 获取用户订单列表失败回调
     *
     * @param msg
     */
    void getOrderListFailure(String msg);

    /**
     * 获取用户所有订单列表成功回调
     *
     * @param allOrderBeans 数据
     */
    void getAllOrderListSuccess(List<OrderBean> allOrderBeans);

    /**
     * 获取用户所有订单列表失败回调
     *
     * @param msg
     */
    void getAllOrderListFailure(String msg);

    /**
     * 删除订单成功回调
     */
    void deleteOrderSuccess();

    /**
     * 删除订单失败回调
     *
     * @param msg
     */
    void deleteOrderFailure(String msg);

    /**
     * 取消订单成功回调
     */
    void cancelOrderSuccess();

    /**
     * 取消订单失败回调
     *
     * @param msg
     */
    void cancelOrderFailure(String msg);

    /**
     * Called once receipt of the order has been confirmed.
     */
    void afterAcceptOrderSuccess();

    void afterAcceptOrderFailure(String msg);

    void getOrderInfoSuccess(OrderBean orderBean);

    /**
     * Receives the content field of the share response, which the presenter casts to String.
     */
    void getShareParamsSuccess(String content);

    /**
     * The second argument is the order the presenter stored when the waybill request was made, not
     * one read from the response.
     */
    void getWaybillInfoSuccess(List<WaybillInfoBean> content, OrderBean waybillOrderBean);
}
