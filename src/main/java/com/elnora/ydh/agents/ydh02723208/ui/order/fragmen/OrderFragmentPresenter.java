/*
 * Sits between an order screen and OrderFragmentModel. Each request method pairs a fixed tag
 * constant with a model call, and the model later calls dataResult on this object with the same
 * tag. dataResult switches on that tag and casts the content to the type the view method expects.
 * The waybill request stores the order it was made for, so the asynchronous result can be handed
 * back to the view together with that order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.fragmen;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderRequestBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

public class OrderFragmentPresenter implements DataResultCallback {
    private OrderFragmentViewCallback view;

    private OrderFragmentModel model;
    /**
     * Tags are matched by string equality in the switch statements of dataResult. A tag with no
     * case there gets no view call at all.
     */
    public static final String GETORDERLIST = "get_order_list";
    public static final String GETORDERALLLIST = "get_order_all_list";
    public static final String DELETEORDER = "delete_order";
    public static final String CANCELORDER = "cancel_order";
    public static final String AFTERORDER = "after_order";
    public static final String ORDERGOODSINFO = "order_goods_info";
    public static final String GETORDERINFO = "get_order_info";
    public static final String SHARE_PARAMS = "share_params";
    public static final String ORDER_WAYBILL_INFO = "order_waybill_info";
    public static final String PAYORDER = "pay_order";

    public OrderFragmentPresenter(OrderFragmentViewCallback view) {
        this.view = view;
        // The model is given this presenter as its callback, so every network outcome comes back
        // through dataResult.
        model = new OrderFragmentModel(this);
    }


    @Override
    public void dataResult(boolean result, String tag, int code, Object content, String msg) {
        if (result) {
            switch (tag) {
                case GETORDERLIST:
                    // Each cast must match what the model forwards for this tag; a mismatch throws
                    // ClassCastException on the response path.
                    OrderRequestBean orderBeans = (OrderRequestBean) content;
                    List<OrderBean> records = orderBeans.getRecords();
                    view.getOrderListSuccess(records);
                    break;
                case GETORDERALLLIST:
                    OrderRequestBean allOrderBeans = (OrderRequestBean) content;
                    List<OrderBean> allRecords = allOrderBeans.getRecords();
                    view.getAllOrderListSuccess(allRecords);
                    break;
                case DELETEORDER:
                    view.deleteOrderSuccess();
                    break;
                case CANCELORDER:
                    view.cancelOrderSuccess();
                    break;
                case AFTERORDER:
                    view.afterAcceptOrderSuccess();
                    break;
                case GETORDERINFO:
                    OrderBean bean = (OrderBean) content;
                    view.getOrderInfoSuccess(bean);
                    break;
                case SHARE_PARAMS:
                    view.getShareParamsSuccess((String) content);
                    break;
                case ORDER_WAYBILL_INFO:
                    // Pairs the list with the order stored by the most recent waybill request. If
                    // requests A and then B are both started, A's list arrives alongside B's
                    // order.
                    view.getWaybillInfoSuccess((List<WaybillInfoBean>) content, waybillOrderBean);
                    break;
            }
        } else {
            // The code is checked before the tag, so any transport failure shows the same network
            // toast whatever the request was.
            if (code == RequestResultCode.error) {
                view.showToast("网络错误");
            } else {
                // Server rejections reach the view only for delete, cancel and share; for the
                // other tags they end here.
                switch (tag) {
                    case DELETEORDER:
                        view.deleteOrderFailure(msg);
                        break;
                    case CANCELORDER:
                        view.cancelOrderFailure(msg);
                        break;
                    case SHARE_PARAMS:
                        view.showToast(msg);
                        break;
                }
            }
        }
    }

    /**
     * 获取用户订单列表
     *
     * @param userID
     * @param orderStatus
     * @param page
     * @param pageSize
     */
    public void getOrderListRequest(String userID, String orderStatus, String page, String pageSize) {
        model.getOrderListRequest(GETORDERLIST, userID, orderStatus, page, pageSize);
    }

    /**
     * 删除订单
     *
     * @param orderID
     */
    public void deleteOrderRequest(String orderID) {
        model.deleteOrderRequest(DELETEORDER, orderID);
    }

    /**
     * 取消订单
     *
     * @param orderID      需要取消的订单id
     * @param cancelReason 取消的原因
     */
    public void cancelOrderRequest(String orderID, String cancelReason) {
        model.cancelOrderRequest(CANCELORDER, orderID, cancelReason);
    }

    /**
     * 取消订单退款请求
     *
     * @param orderID      订单id
     * @param cancelReason 取消原因
     */
    public void cancelOrderToRefundRequest(String orderID, String cancelReason) {
        // Reuses the CANCELORDER tag, so a refund cancellation reaches the view through the same
        // cancelOrderSuccess and cancelOrderFailure callbacks as a plain cancellation.
        model.cancelOrderToRefundRequest(CANCELORDER, orderID, cancelReason);
    }

    /**
     * 确认收货
     *
     * @param orderID 订单id
     */
    public void afterAcceptOrderRequest(String orderID) {
        model.afterAcceptOrderRequest(AFTERORDER, orderID);
    }

    /**
     * 订单内商品信息
     *
     * @param orderID 订单id
     */
    public void getOrderGoodsInfoRequest(String orderID) {
        model.getOrderGoodsInfoRequest(ORDERGOODSINFO, orderID);
    }


    /**
     * 获取订单详情
     *
     * @param orderID 订单id
     */
    public void getOrderInfoRequest(String orderID) {
        model.getOrderInfoRequest(GETORDERINFO, orderID);
    }

    /**
     * 发起拼团参数
     */
    public void getShareParamsRequest(String goodsId) {
        model.getGroupShareParams(SHARE_PARAMS, 2, goodsId);
    }

    /**
     * Holds the order of the pending waybill request until its result arrives. Each new request
     * overwrites it.
     */
    private OrderBean waybillOrderBean;

    /**
     * 获取订单物流信息列表
     *
     * @param companyCode   快递公司代码
     * @param waybillNumber 订单号
     * @param orderBean     订单对象
     */
    public void getOrderWaybillListRequest(String companyCode, String waybillNumber, OrderBean orderBean) {
        // Both the company code and the waybill number are required. If either is null or empty,
        // the method returns without a request or a callback and leaves waybillOrderBean
        // unchanged.
        if (TextUtils.isEmpty(companyCode) || TextUtils.isEmpty(waybillNumber)) {
            return;
        }
        Params params = new Params();
        params.put("deliveryCode", companyCode);
        params.put("deliverySn", waybillNumber);
        // Stored before the request starts, so it is already in place when the asynchronous result
        // reaches dataResult.
        waybillOrderBean = orderBean;
        model.getOrderWaybillListRequest(ORDER_WAYBILL_INFO, params);
    }
}
