/*
 * Drives the payment steps for a distribution upgrade or margin: fetching the payable details,
 * creating an order, confirming it, requesting payment parameters from two different endpoints,
 * and checking the account status. Each method shows a loading dialog, sends one request, and
 * closes the dialog at the start of its callback before any success check, so failures also close
 * it. Successful results go to PaymentView callbacks. On failure, all but accountStatus call
 * nothing, while accountStatus always reports a boolean. The presenter keeps no state between
 * calls, so the order of steps is set by the view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.PayServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.UpDistributionEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.PaymentView;
import com.elnora.ydh.agents.ydh02723208.wxapi.WxPayEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class PaymentPresenter extends BasePresenter<PaymentView> {
    public PaymentPresenter(UIController uiController, PaymentView view) {
        super(uiController, view);
    }

    /**
     * On success the content is passed on even when it is null, since this check, unlike the one
     * in earnestMoneyPay, does not test the content.
     */
    public void distributionPayInfo(int isUp) {
        mUIController.showLoadDialog();
        requestHttpData("1", getProvider(DistributionServiceProvider.class).distributionPayInfo(isUp), new BaseResultObserver<CommonEntity<UpDistributionEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<UpDistributionEntity> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess()) {
                    mUIView.getUpDistributionSuccess(info.content);
                }
            }
        });
    }

    /**
     * isTue is sent under the key isToTheHighestLevel, alongside the coupon id and user id
     * supplied by the caller. The returned string goes to createOrderSuccess.
     */
    public void distributionMarginPaymentOrderCreation(String couponId, String userId, int isTue) {
        mUIController.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("couponId", couponId);
        jsonObject.put("userId", userId);
        jsonObject.put("isToTheHighestLevel", isTue);
        requestHttpData("2", getProvider(DistributionServiceProvider.class).distributionMarginPaymentOrderCreation(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess()) {
                    mUIView.createOrderSuccess(info.content);
                }
            }
        });
    }

    /**
     * Unlike the other payment calls, this one goes through PayServiceProvider. It takes the user
     * id from SaveData instead of a parameter, and adds the device IP from RxDeviceTool at call
     * time.
     */
    public void earnestMoneyPay(String couponId, int isTue) {
        mUIController.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("couponId", couponId);
        jsonObject.put("deviceType", "android");
        jsonObject.put("payType", "app");
        jsonObject.put("terminalIp", RxDeviceTool.getIPAddress(Utils.getContext()));
        jsonObject.put("isToTheHighestLevel", isTue);
        jsonObject.put("userId", SaveData.getUserID());
        requestHttpData("12", getProvider(PayServiceProvider.class).earnestMoneyPay(jsonObject), new BaseResultObserver<CommonEntity<WxPayEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<WxPayEntity> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess() && info.content != null) {
                    // The WxPayEntity content is serialized back to a JSON string with fastjson,
                    // so getPayInfoSuccess receives a string both here and in
                    // distributionMarginOrderPayment.
                    mUIView.getPayInfoSuccess(JSON.toJSONString(info.content));
                }
            }
        });
    }

    public void confirmPayment(String couponId, String userId, int isTue) {
        mUIController.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("couponId", couponId);
        jsonObject.put("userId", userId);
        jsonObject.put("isToTheHighestLevel", isTue);
        requestHttpData("4", getProvider(DistributionServiceProvider.class).confirmPayment(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess()) {
                    mUIView.toPayment(info.content);
                }
            }
        });
    }

    /**
     * Requests payment for an existing order. merchOrderNo is sent as origMerchOrderNo inside a
     * body with a nested extra object, the device IP and a fixed payChannel, and the returned
     * string goes to getPayInfoSuccess.
     */
    public void distributionMarginOrderPayment(String merchOrderNo) {
        mUIController.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        JSONObject extra = new JSONObject();
        extra.put("deviceType", "android");
        extra.put("authCode", "");
        extra.put("sceneInfo", "");
        extra.put("openID", "");
        extra.put("appID", "");
        jsonObject.put("extra", extra);
        jsonObject.put("origMerchOrderNo", merchOrderNo);
        jsonObject.put("userIp", RxDeviceTool.getIPAddress(Utils.getContext()));
        jsonObject.put("payChannel", "ali_app");
        jsonObject.put("returnUrl", "");
        jsonObject.put("merchId", "");
        requestHttpData("3", getProvider(DistributionServiceProvider.class).distributionMarginOrderPayment(jsonObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess()) {
                    mUIView.getPayInfoSuccess(info.content);
                }
            }
        });

    }

    public void accountStatus(String userId) {
        mUIController.showLoadDialog();
        requestHttpData("5", getProvider(DistributionServiceProvider.class).accountStatus(userId), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIController.dismissLoadDialog();
                // The view gets true only when the response succeeds and its content contains the
                // character 1 anywhere. For example, content 10 or 21 also counts as true. Every
                // other outcome, including a null response, gives false.
                mUIView.openAccountSuccess(info != null && info.isReqSuccess() && info.content != null && info.content.contains("1"));
            }
        });
    }
}
