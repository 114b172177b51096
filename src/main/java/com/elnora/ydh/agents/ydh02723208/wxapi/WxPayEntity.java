package com.elnora.ydh.agents.ydh02723208.wxapi;

import java.io.Serializable;

/**
 * 微信 APP 支付下单结果：服务端返回后原样转成 JSON 交给 PayUtil.wxPay 调起微信。
 * tradeState 为 NOTPAY 时才会调起支付，否则提示 tradeStateDesc。
 */
public class WxPayEntity implements Serializable {

    /**
     * 交易状态，如 NOTPAY 未支付、SUCCESS 已支付
     */
    public String tradeState;
    /**
     * 交易状态描述
     */
    public String tradeStateDesc;
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * 扩展字段，固定为 Sign=WXPay
     */
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
