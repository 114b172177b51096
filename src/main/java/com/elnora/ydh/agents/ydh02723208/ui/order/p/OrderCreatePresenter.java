/*
 * Drives the order-confirmation screen by turning request parameters into JSON bodies and handing
 * them, each with a string tag, to OrderCreateModel. Replies come back through dataResult, which
 * switches on the same tag, casts the payload and calls the matching method on the view callback.
 * Each tag constant must therefore stay paired with the payload type its case casts to. Three of
 * the four request methods open a loading dialog, and dataResult closes it at its top for every
 * reply.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.p;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultAddressBean;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.OrderCreateToCouponParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderVo;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.order.m.OrderCreateModel;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.OrderCreateViewCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class OrderCreatePresenter extends TBPresenter<OrderCreateViewCallback> {
    private OrderCreateModel model;

    public OrderCreatePresenter(OrderCreateViewCallback view) {
        super(view);

        // The model is given this presenter, which is why replies carry the tag constants declared
        // here and are handled in dataResult.
        model = new OrderCreateModel(this);
    }

    /**
     * This override and failure below stay empty, so a new reply type has to be handled in
     * dataResult.
     */
    @Override
    protected void success(String requestTag, int code, Object data) {
    }

    @Override
    protected void failure(String requestTag, int code, String errorMessage) {
    }

    @Override
    public void dataResult(boolean success, String requestTag, int code, Object data, String errorMessage) {
        // The dialog is closed before any branching, including for the address request, which
        // never opened one.
        dismissShowLoad();
        if (success) {
            // A switch on a String throws NullPointerException if requestTag is null, and a tag
            // without a case is ignored.
            switch (requestTag) {
                case GETCOUPONLIST:
                    List couponSelectListBeen = (List) data;
                    // A coupon reply reaches the view only when errorMessage is non-empty, and
                    // that message is passed as the first argument; with an empty message the list
                    // is dropped without any callback.
                    if (TextUtils.isEmpty(errorMessage)) {
                        return;
                    }
                    view.getUserCouponListSuccess(errorMessage, couponSelectListBeen);
                    break;
                case GETORDERINFO:
                    CreateOrderVo createOrderVo = (CreateOrderVo) data;
                    view.getOrderListSuccess(createOrderVo);

                    break;
                case GETDEFAULTINFO:
                    Timber.d("默认地址返回成功");
                    DefaultAddressBean userReceiptAddressBean = (DefaultAddressBean) data;
                    view.getUserReceiptAddressSuccess(userReceiptAddressBean);
                    break;
                case CREATEORDER:
                    List createOrderEntities = (List) data;
                    view.createOrderSuccess(createOrderEntities);
                    break;
            }
        } else {
            // RequestResultCode.error shows a toast for any tag, but other failure codes show one
            // only for GETORDERINFO. Failed coupon, address or create-order calls with other codes
            // therefore show nothing.
            if (code == RequestResultCode.error) {
                view.showToast(errorMessage);
            } else {
                switch (requestTag) {
                    case GETORDERINFO:
                        view.showToast(errorMessage);
                        break;

                }
            }
        }
    }

    /**
     * 获取订单信息
     */
    public static final String GETORDERINFO = "get_goodsItem_list_info";

    /**
     * The supplier list must hold at least one entry, because the log line reads
     * getSupplierVos().get(0) and would throw before the request is sent.
     */
    public void getOrderCreteGoodsItemListRequest(ConfirmOrderParams orderParams) {
        showLoadDialog();
        Gson gson = new Gson();
        String params = gson.toJson(orderParams);
        // Each JSON body is sent with the media type application/json;charset=UTF-8, the same as
        // in the coupon and create-order requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        Timber.d(GETORDERINFO + "|" + "请求参数toJson=\n" + params + "  \n优惠券id：" + orderParams.getSupplierVos().get(0).getCouponId());
        model.getGoodsItemListRequest(GETORDERINFO, body);

    }

    /**
     * 获取地址
     */
    public static final String GETDEFAULTINFO = "get_default_address_info";

    /**
     * No loading dialog is shown here, and the reply is delivered as a DefaultAddressBean in the
     * GETDEFAULTINFO case.
     */
    public void getUserDefaultAddress(String userId) {
        model.getUserDefaultAddressRequest(GETDEFAULTINFO, userId);
    }

    /**
     * 获取优惠券
     */
    public static final String GETCOUPONLIST = "get_coupon_list";

    /**
     * userId goes to the model separately from the JSON body built from params, and the reply
     * arrives in the GETCOUPONLIST case.
     */
    public void getGoodsItemCouponRequest(String userId, OrderCreateToCouponParams params) {
        showLoadDialog();
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Timber.d(GETCOUPONLIST + "|" + "请求参数toJson" + json);

        model.getGoodsItemCouponRequest(GETCOUPONLIST, userId, body);
    }

    /**
     * 创建订单
     */
    public static final String CREATEORDER = "create_order";

    public void creteOrderRequest(ConfirmOrderParams params, boolean isApp) {
        showLoadDialog();
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Timber.d(CREATEORDER + "|" + "订单创建请求参数toJson = \n" + json);

        // The model always receives the order type createRegularOrder, whatever the caller passes
        // as isApp.
        String orderType = "createRegularOrder";
        model.creteOrderRequest(CREATEORDER, body, orderType);
    }

}
