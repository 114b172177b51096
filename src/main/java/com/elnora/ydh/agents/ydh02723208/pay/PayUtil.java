/*
 * Sends a payment to Alipay or WeChat by matching the payment type text, and reports early
 * failures to a listener. Callers set the listener with setPayResultListener before calling either
 * pay overload, because both read it at call time and pass it to AlipayBao for the later result.
 * The WeChat path checks the installed client through the shared mWxApi, then parses the payment
 * JSON into a PayReq. Its outcome is not reported through the listener here.
 */
package com.elnora.ydh.agents.ydh02723208.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.bean.PayTypeBean;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtil {
    private PayResultListener mPayResultListener;
    private IWXAPI mWxApi;


    /**
     * @return 是否支持微信支付
     */
    public boolean isSupportWexinPay() {
        // Created once, with the configured WX_APP_ID, and then kept. wxPay later replaces it with
        // an instance for the appid from the JSON.
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(Utils.getContext(), PayConfig.WX_APP_ID);
        }
        // getWXAppSupportAPI reports the API level of the installed WeChat client. Any level below
        // the threshold, as when no client is installed, returns false.
        int wxSupportApi = mWxApi.getWXAppSupportAPI();
        // 判断是否已经安装微信客户端和API是都支持
        if (wxSupportApi >= 570425345) { // 微信支付所需的最低 API 版本
            return true;
        }
        return false;
    }

    /**
     * The bean's label is matched by substring, and 支付宝 is checked before 微信. A label that
     * contains neither does nothing and still returns this for chaining.
     */
    public PayUtil pay(Activity activity, PayTypeBean mPayTypeBean, String payResultInfo) {
        //在这里根据模式，调用支付
        if (TextUtils.isEmpty(payResultInfo)) {
            if (mPayResultListener != null) {
                mPayResultListener.faile("没有支付信息，支付失败");
            }
        } else {
            if (mPayTypeBean.getPeyType().contains("支付宝")) {
                alipay(activity, payResultInfo);
            } else if (mPayTypeBean.getPeyType().contains("微信")) {
                if (isSupportWexinPay()) {
                    wxPay(payResultInfo);
                } else {
                    if (mPayResultListener != null) {
                        mPayResultListener.faile("未安装微信，支付失败");
                    }
                }
            }
        }
        return this;
    }

    /**
     * Same dispatch as the bean overload, but from a raw label. An empty label fails with the
     * choose-a-method message and returns before payResultInfo is checked. For example, "微信支付"
     * with WeChat installed calls wxPay.
     */
    public PayUtil pay(Activity activity, String payTypeStr, String payResultInfo) {
        //在这里根据模式，调用支付
        if (TextUtils.isEmpty(payTypeStr)) {
            if (mPayResultListener != null) {
                mPayResultListener.faile("请选择支付方式");
            }
            return this;
        }
        if (TextUtils.isEmpty(payResultInfo)) {
            if (mPayResultListener != null) {
                mPayResultListener.faile("没有支付信息，支付失败");
            }
        } else {
            if (payTypeStr.contains("支付宝")) {
                alipay(activity, payResultInfo);
            } else if (payTypeStr.contains("微信")) {
                if (isSupportWexinPay()) {
                    wxPay(payResultInfo);
                } else {
                    if (mPayResultListener != null) {
                        mPayResultListener.faile("未安装微信，支付失败");
                    }
                }
            }
        }
        return this;
    }

    /**
     * Creates a new AlipayBao for each payment on the given activity, so each payment gets its own
     * handler.
     */
    private void alipay(Activity activity, String payResultInfo) {
        new AlipayBao(activity).alipay(payResultInfo, mPayResultListener);
    }

    //微信支付
    private void wxPay(String mPayResultDto) {
        // Payment goes ahead only when tradeState equals NOTPAY. For any other state,
        // tradeStateDesc is shown as a toast instead.
        JSONObject json = JSON.parseObject(mPayResultDto);
        if (TextUtils.equals(json.getString("tradeState"), "NOTPAY")) {
            // After this line mWxApi points at the JSON's appid rather than WX_APP_ID, and later
            // support checks reuse it.
            mWxApi = WXAPIFactory.createWXAPI(Utils.getContext(), json.getString("appid"));
            mWxApi.registerApp(json.getString("appid"));

            PayReq request = new PayReq();
            request.appId = json.getString("appid");
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.packageValue = json.getString("packageValue");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
            request.sign = json.getString("sign");

            // sendReq only hands the request to the WeChat client; nothing on this path calls
            // mPayResultListener.
            mWxApi.sendReq(request);
        } else {
            ToastUtil.showShortSafe(json.getString("tradeStateDesc"));
        }
    }

    /**
     * Returns this so the call can be chained before pay.
     */
    public PayUtil setPayResultListener(PayResultListener mPayResultListener) {
        this.mPayResultListener = mPayResultListener;
        return this;
    }
}
