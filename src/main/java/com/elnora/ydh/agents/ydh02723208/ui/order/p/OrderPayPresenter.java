/*
 * Runs the payment-screen requests: loading order payment details, creating a payment record and
 * fetching the data a payment client needs. Each method shows the loading dialog and issues one
 * provider call through requestHttpData. Its observer closes the dialog, and when the response is
 * non-null and successful it passes the content to the view. Failed or null responses close the
 * dialog with no callback and no message. Two methods feed getOrderPayInfoSuccess and two feed
 * getPayInfoSuccess, so the view handles each of these as a single path whichever request supplied
 * it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.p;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.PayServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.OrderPayViewCallback;
import com.elnora.ydh.agents.ydh02723208.wxapi.WxPayEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class OrderPayPresenter extends BasePresenter<OrderPayViewCallback> {

    public OrderPayPresenter(UIController uiController, OrderPayViewCallback uiView) {
        super(uiController, uiView);
    }

    /**
     * This loads payment details by supplier id. getOrderPayInfo below fills the same view
     * callback from a JSON body instead.
     */
    public void getOrderPayInfoRequest(String supplierId) {
        mUIController.showLoadDialog();

        requestHttpData("1", mHttpController.getProvider(OrderServiceProvider.class).getOrderPayInfoRequest(supplierId),
                new BaseResultObserver<CommonEntity<OrderPayInfo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<OrderPayInfo> responseBody) {
                mUIController.dismissLoadDialog();
                if (null != responseBody && responseBody.isReqSuccess()) {
                    mUIView.getOrderPayInfoSuccess(responseBody.content);
                }
            }
        });

    }

    /**
     * The caller builds the fastjson body, and it is passed to the provider unchanged.
     */
    public void getOrderPayInfo(JSONObject orderInfo) {
        mUIController.showLoadDialog();

        requestHttpData("2", mHttpController.getProvider(OrderServiceProvider.class)
                .getOrderPayInfo(orderInfo), new BaseResultObserver<CommonEntity<OrderPayInfo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<OrderPayInfo> responseBody) {
                mUIController.dismissLoadDialog();
                if (null != responseBody && responseBody.isReqSuccess()) {
                    mUIView.getOrderPayInfoSuccess(responseBody.content);
                }
            }
        });
    }

    public void createPayInfo(JSONObject orderInfo) {
        mUIController.showLoadDialog();

        // The reply content is a CreateOrderPayInfo.Info, and createOrderPayInfoSuccess receives
        // it on success.
        requestHttpData("3", mHttpController.getProvider(OrderServiceProvider.class)
                .createPayInfo(orderInfo), new BaseResultObserver<CommonEntity<CreateOrderPayInfo.Info>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CreateOrderPayInfo.Info> responseBody) {
                mUIController.dismissLoadDialog();

                if (null != responseBody && responseBody.isReqSuccess()) {
                    mUIView.createOrderPayInfoSuccess(responseBody.content);
                }
            }
        });
    }

    public void getPayInfo(JSONObject jsonObject) {
        mUIController.showLoadDialog();

        // This passes the same tag as createPayInfo. Its String content goes to getPayInfoSuccess
        // unchanged.
        requestHttpData("3", mHttpController.getProvider(OrderServiceProvider.class)
                .getPayInfo(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> responseBody) {
                mUIController.dismissLoadDialog();
                if (null != responseBody && responseBody.isReqSuccess()) {
                    mUIView.getPayInfoSuccess(responseBody.content);
                }
            }
        });
    }


    public void goodsOrderPay(JSONObject body) {
        mUIController.showLoadDialog();

        // The payment call goes through PayServiceProvider rather than OrderServiceProvider, and
        // its content is a WxPayEntity.
        requestHttpData("4", mHttpController.getProvider(PayServiceProvider.class).goodsOrderPay(body),
                new BaseResultObserver<CommonEntity<WxPayEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<WxPayEntity> responseBody) {
                mUIController.dismissLoadDialog();
                if (null != responseBody && responseBody.isReqSuccess()) {
                    // Beyond the success check, content must also be non-null. It is then
                    // converted to a JSON string with fastjson, so getPayInfoSuccess receives the
                    // same string form that getPayInfo delivers.
                    if(responseBody.content!=null){
                        mUIView.getPayInfoSuccess(JSON.toJSONString(responseBody.content));
                    }
                }
            }
        });
    }
}
