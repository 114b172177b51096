/*
 * Wraps the order-related network calls in RequestManage and turns each outcome into one call on
 * the DataResultCallback given at construction. Each public method logs its inputs, starts a
 * request with an anonymous RequestCallback, and echoes the caller's tag back unchanged so the
 * receiver can tell which request finished. Most handlers cast the response to RequestResult and
 * branch on isRequestSuccess; getGroupShareParams reads a CommonEntity instead. A transport
 * Failure reports RequestResultCode.error with the throwable's message. The only shared state is
 * the callback, set once, and every end() hook is empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.fragmen;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.ui.order.data.WaybillListRequest;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

import timber.log.Timber;

public class OrderFragmentModel {

    /**
     * Receives every outcome of every request; no branch checks it for null, so a null callback
     * fails with a NullPointerException on the first response.
     */
    private DataResultCallback callback;

    public OrderFragmentModel(DataResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取用户订单列表
     *
     * @param tag
     * @param userID
     * @param orderStatus
     * @param page
     * @param pageSize
     */
    public void getOrderListRequest(final String tag, String userID, String orderStatus, String page, String pageSize) {
        Timber.tag("ddk.tb").d("获取用户订单列表：userID=" + userID + "||||orderStatus=" + orderStatus);
        // Paging values are passed through as strings exactly as received; this method neither
        // parses nor checks them.
        RequestManage.getUserOrderListRequest(userID, orderStatus, page, pageSize, new RequestCallback() {
            @Override
            public void Success(Object response) {
                // The cast assumes RequestManage delivers a RequestResult; any other type throws
                // ClassCastException inside the handler before the callback is reached.
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    Timber.d("获取用户订单请求成功：" + result.getStatus());
                    // On success the parsed payload travels as content, and the presenter casts it
                    // to OrderRequestBean for the GETORDERLIST tag. The state string rides along
                    // as the message.
                    callback.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    Timber.d("获取用户订单失败 code：" + result.getCode());
                    // A server-side rejection forwards the server's own status as the code, which
                    // keeps it apart from RequestResultCode.error; the presenter relies on that
                    // difference to choose between a network toast and a tag-specific failure.
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                // Content is null here, so a receiver must check the code or the result flag
                // before it reads content.
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            // Nothing needs to run after the request completes, so the end hook is left empty.
            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取用户订单全部列表
     *
     * @param tag
     * @param userID
     */
    public void getAllOrderListRequest(final String tag, String userID) {
        Timber.d("获取用户所有订单列表：userID=" + userID);
        // Follows the same flow as the paged list request, but takes only the user id, so the
        // server decides which orders make up the full list.
        RequestManage.getUserAllOrderListRequest(userID, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    Timber.d("获取所有订单请求成功：" + result.getStatus());
                    callback.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    Timber.d("获取所有订单失败 code：" + result.getCode());
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 删除订单
     *
     * @param tag
     * @param orderID
     */
    public void deleteOrderRequest(final String tag, String orderID) {
        Timber.d("删除订单：orderId=" + orderID);
        RequestManage.deleteOrderRequest(orderID, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    Timber.d("删除订单请求成功：" + result.getStatus());
                    // The presenter only needs the success signal for deletion, so the content
                    // passed here is never read there.
                    callback.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    Timber.d("删除订单 code：" + result.getCode());
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 取消订单并退款
     *
     * @param tag          标示
     * @param orderID      需要取消的订单id
     * @param cancelReason 取消的原因
     */
    public void cancelOrderToRefundRequest(final String tag, String orderID, String cancelReason) {
        Timber.d("取消订单并退款：orderId=" + orderID + "||cancelReason=" + cancelReason);
        // Shares its shape and its callback contract with cancelOrderRequest; the caller chooses
        // which endpoint to use, and the same tag can be used for both.
        RequestManage.cancelOrderToRefundRequest(orderID, cancelReason, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    Timber.d("取消订单请求成功：" + result.getStatus());
                    // Unlike the list and detail requests, a successful cancellation forwards the
                    // state string as content rather than the parsed payload.
                    callback.dataResult(true, tag, result.getStatus(), result.getState(), result.getState());
                } else {
                    Timber.d("取消订单 code：" + result.getCode());
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 取消订单
     *
     * @param tag
     * @param orderID      需要取消的订单id
     * @param cancelReason 取消的原因
     */
    public void cancelOrderRequest(final String tag, String orderID, String cancelReason) {
        Timber.d("取消订单：orderId=" + orderID + "||cancelReason=" + cancelReason);
        RequestManage.cancelOrderRequest(orderID, cancelReason, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    Timber.d("取消订单请求成功：" + result.getStatus());
                    callback.dataResult(true, tag, result.getStatus(), result.getState(), result.getState());
                } else {
                    Timber.d("取消订单 code：" + result.getCode());
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 确认收货
     *
     * @param tag
     * @param orderID 订单id
     */
    public void afterAcceptOrderRequest(final String tag, String orderID) {
        Timber.d("订单收货：orderId=" + orderID);
        // Confirms receipt of an order and reports through the same success and failure branches
        // as deletion.
        RequestManage.afterAcceptOrderRequest(orderID, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    Timber.d("订单收货请求成功：" + result.getStatus());
                    callback.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    Timber.d("订单收货 code：" + result.getCode());
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 订单支付
     *
     * @param tag
     * @param orderID 订单id
     * @param payType 支付类型
     */
    public void payOrderRequest(final String tag, String orderID, String payType) {
        Timber.d("订单支付：orderId=" + orderID + "||||payType=" + payType);
        RequestManage.payOrderRequest(orderID, payType, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    Timber.d("订单收货请求成功：" + result.getStatus());
                } else {
                    Timber.d("订单收货 code：" + result.getCode());
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 订单商详信息请求
     *
     * @param orderID 订单id
     */
    public void getOrderGoodsInfoRequest(final String tag, String orderID) {
        Timber.d("获取订单内商品信息请求：" + orderID);
        RequestManage.getOrderShopInfoRequest(orderID, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    // This handler differs from the others: the message is null on success, and on
                    // rejection it forwards getMsg rather than getState as both content and
                    // message.
                    callback.dataResult(true, tag, result.getStatus(), result.getContent(), null);
                } else {
                    callback.dataResult(false, tag, result.getStatus(), result.getMsg(), result.getMsg());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取订单详情
     *
     * @param tag
     * @param orderID 订单id
     */
    public void getOrderInfoRequest(final String tag, String orderID) {
        Timber.d("获取订单详情请求：id=" + orderID);
        RequestManage.getOrderInfoRequest(orderID, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    callback.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    Timber.d("获取订单详情失败：" + result.getCode());
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                // An empty string is passed as content instead of null. Receivers that branch on
                // the code never read it.
                callback.dataResult(false, tag, RequestResultCode.error, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });

    }

    /**
     * 获得分享链接
     */
    public void getGroupShareParams(final String tag, int type, String goodsId) {
        // The response is cast to CommonEntity, not RequestResult, so the success test is
        // isReqSuccess and the status arrives as a string.
        RequestManage.getShareParamsRequest(type, goodsId, new RequestCallback() {
            @Override
            public void Success(Object response) {
                CommonEntity entity = (CommonEntity) response;
                if (entity != null && entity.isReqSuccess()) {
                    // Integer.valueOf turns the string status into the int code. For example,
                    // "200" becomes 200, while a non-numeric status throws NumberFormatException
                    // before the callback runs.
                    callback.dataResult(true, tag, Integer.valueOf(entity.status), entity.content, entity.msg);
                } else if (entity != null) {
                    callback.dataResult(false, tag, Integer.valueOf(entity.status), entity.msg, entity.msg);
                }

            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Unlike the other failure handlers, this one writes no log and passes an empty
                // string as content.
                callback.dataResult(false, tag, RequestResultCode.error, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取订单物流信息列表
     * @param tag 标签
     * @param params 参数
     */
    public void getOrderWaybillListRequest(final String tag, Params params) {
        // The caller builds the query parameters; the presenter puts deliveryCode and deliverySn
        // into them before calling this method.
        RequestManage.getWaybillInfoRequest(params, new RequestCallback() {
            @Override
            public void Success(Object response) {
                RequestResult result = (RequestResult) response;
                if (result.isRequestSuccess()) {
                    // Only the data field of the WaybillListRequest is forwarded, and the
                    // presenter casts it to a List of WaybillInfoBean. The message is an empty
                    // string.
                    WaybillListRequest request = (WaybillListRequest) result.getContent();
                    callback.dataResult(true, tag, result.getStatus(), request.data, "");
                } else {
                    callback.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Logged under the same "ddk.tb" tag as the order-list request, so both appear
                // together when that tag is filtered.
                Timber.tag("ddk.tb").d("获取单个订单物流信息列表报错：" + t.getMessage());
                callback.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }
}
