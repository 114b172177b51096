/*
 * Builds JSON bodies for renovation order payment, sends them through DecorateServiceProvider and
 * reports to a PayView. createPayAdvance creates a payment order and reports through
 * createOrderPayInfoSuccess. payAdvance asks for payment info for an existing merchant order
 * number. decoratePayAdvance sends the trade order and a nested mergePayVO payment request in one
 * body. payAdvance and decoratePayAdvance both report through getPayInfoSuccess and pass null on
 * any failure. Each method opens a loading dialog, and its callback closes that dialog first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.PayView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DecoratenPayPresenter extends BasePresenter<PayView> {
    public DecoratenPayPresenter(UIController UIController, PayView UIView) {
        super(UIController, UIView);
    }

    //创建支付订单
    public void createPayAdvance(String orderNo){
        JSONObject jsonExtensionObject = new JSONObject();
        jsonExtensionObject.put("payerOutUserId", "00000000000");
        jsonExtensionObject.put("payerUserName", "张三");
        jsonExtensionObject.put("tradeModel", "01");
        jsonExtensionObject.put("tradeName", "装修订单");

        // tradeOrders is an array holding one order object with subMerchOrderNo, tradeName and an
        // empty profits array. decoratePayAdvance sends the same shape.
        JSONArray jsonArray = new JSONArray();
        JSONObject addressObject = new JSONObject();
        addressObject.put("subMerchOrderNo", "1283326685154152448");
        addressObject.put("tradeName", "装修订单");
        JSONArray profitsObject = new JSONArray();
        addressObject.put("profits", profitsObject);
        jsonArray.add(addressObject);

        jsonExtensionObject.put("tradeOrders", jsonArray);

        mUIController.showLoadDialog();
        requestHttpData("1", getProvider(DecorateServiceProvider.class).createPayAdvance(jsonExtensionObject), new BaseResultObserver<CreateOrderPayInfo>() {
            @Override
            protected void onRequestComplete(CreateOrderPayInfo data) {
                mUIController.dismissLoadDialog();
                // Success here means status == 0 on the raw CreateOrderPayInfo, not isReqSuccess
                // on a CommonEntity. The view receives the inner data object, or null when the
                // response, its status or data fails the check.
                if (data != null && data.status == 0 && data.data != null){
                    mUIView.createOrderPayInfoSuccess(data.data);
                }else {
                    mUIView.createOrderPayInfoSuccess(null);
                }
            }
        });
    }

    //得到支付信息
    public void payAdvance(String origMerchOrderNo, String payType) {
        //封装参数
        JSONObject jsonExtensionObject = new JSONObject();
        // The top-level fields describe the merchant order being paid. The device IP comes from
        // RxDeviceTool, using the application context from Utils.
        jsonExtensionObject.put("merchId", "");
        jsonExtensionObject.put("origMerchOrderNo", origMerchOrderNo);
        jsonExtensionObject.put("returnUrl", "");
        jsonExtensionObject.put("userIp", RxDeviceTool.getIPAddress(Utils.getContext()));

        // extra carries the channel details: authCode, openID and sceneInfo are sent as empty
        // strings, and deviceType is always android.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("authCode", "");
        jsonObject.put("deviceType", "android");
        jsonObject.put("openID", "");
        jsonObject.put("sceneInfo", "");
        // payType is matched by substring. Text containing the WeChat name selects wx_app and sets
        // an appID. Text containing the Alipay name selects ali_app with an empty appID. If
        // payType contains neither, both payChannel and appID are left out. WeChat is checked
        // first, so text containing both names picks wx_app. A null payType throws
        // NullPointerException here.
        if (payType.contains("微信")) {
            jsonExtensionObject.put("payChannel", "wx_app");
            jsonObject.put("appID", "YOUR_WECHAT_APP_ID");
        } else if (payType.contains("支付宝")) {
            jsonExtensionObject.put("payChannel", "ali_app");
            jsonObject.put("appID", "");
        }

        // extra is attached after the branch, so it carries appID whenever a channel was matched.
        jsonExtensionObject.put("extra", jsonObject);

        mUIController.showLoadDialog();
        requestHttpData("2", getProvider(DecorateServiceProvider.class).payAdvance(jsonExtensionObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess()) {
                    mUIView.getPayInfoSuccess(data.content);
                } else {
                    mUIView.getPayInfoSuccess(null);
                }
            }
        });
    }

    //创建支付订单
    public void decoratePayAdvance(String subMerchOrderNo, String payType){
        // Unlike createPayAdvance, the payer id and name come from SaveData's stored user.
        JSONObject jsonExtensionObject = new JSONObject();
        jsonExtensionObject.put("payerOutUserId", SaveData.getUserID());
        jsonExtensionObject.put("payerUserName", SaveData.getUserName());
        jsonExtensionObject.put("tradeModel", "01");
        jsonExtensionObject.put("tradeName", "装修订单");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("authCode", "");
        jsonObject.put("deviceType", "android");
        jsonObject.put("openID", "");
        jsonObject.put("sceneInfo", "");

        // mergePayVO repeats the payAdvance body, except that origMerchOrderNo is empty. The order
        // is identified instead by subMerchOrderNo in tradeOrders.
        JSONObject object = new JSONObject();
        object.put("merchId", "");
        object.put("origMerchOrderNo", "");
        object.put("returnUrl", "");
        object.put("userIp", RxDeviceTool.getIPAddress(Utils.getContext()));

        // Uses the same substring rule as payAdvance: payChannel goes into mergePayVO and appID
        // goes into its extra.
        if (payType.contains("微信")) {
            object.put("payChannel", "wx_app");
            jsonObject.put("appID", "YOUR_WECHAT_APP_ID");
        } else if (payType.contains("支付宝")) {
            object.put("payChannel", "ali_app");
            jsonObject.put("appID", "");
        }
        object.put("extra", jsonObject);
        jsonExtensionObject.put("mergePayVO", object);

        JSONArray jsonArray = new JSONArray();
        JSONObject addressObject = new JSONObject();
        addressObject.put("subMerchOrderNo", subMerchOrderNo);
        addressObject.put("tradeName", "装修订单");
        JSONArray profitsObject = new JSONArray();
        addressObject.put("profits", profitsObject);
        jsonArray.add(addressObject);

        jsonExtensionObject.put("tradeOrders", jsonArray);

        mUIController.showLoadDialog();
        // Reports through getPayInfoSuccess, as payAdvance does, so the view cannot tell which of
        // the two calls produced the content string.
        requestHttpData("3", getProvider(DecorateServiceProvider.class).decoratePayAdvance(jsonExtensionObject), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess()){
                    mUIView.getPayInfoSuccess(data.content);
                }else {
                    mUIView.getPayInfoSuccess(null);
                }
            }
        });
    }
}
