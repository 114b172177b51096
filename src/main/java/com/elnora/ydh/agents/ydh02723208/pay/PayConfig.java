/*
 * Holds constants for the payment code: trade mode codes, payment channel strings, the device
 * type, Alipay result status codes and the app ids used to reach the Alipay and WeChat SDKs.
 */
package com.elnora.ydh.agents.ydh02723208.pay;

public class PayConfig {
    //交易模式
    public static final String TRADEMODEL_01 = "01";
    public static final String TRADEMODEL_02 = "02";
    public static final String PAY_TYPE_WX_PUB = "wx_pub";         // wx_pub    微信内H5 页面支付
    public static final String PAY_TYPE_WX_QR = "wx_qr";         // wx_qr    微信扫一扫二维码
    public static final String PAY_TYPE_WX_MINI = "wx_mini";         //   wx_mini   微信小程序
    public static final String PAY_TYPE_WX_APP = "wx_app";         // wx_app   微信APP支付
    public static final String PAY_TYPE_WX_H5 = "wx_h5";         // wx_h5   微信H5支付
    public static final String PAY_TYPE_WX_SQR = "wx_sqr";        // wx_sqr   微信是手机扫码
    public static final String PAY_TYPE_ALI_SQR = "ali_sqr";
    public static final String PAY_TYPE_ALI_QR = "ali_qr";
    public static final String PAY_TYPE_ALI_PUB = "ali_pub";        // ali_pub   支付宝页面支付
    public static final String PAY_TYPE_ALI_APP = "ali_app";        // ali_app   支付宝APP支付
    public static final String DEVICETYPE = "android";              //  设备类型
    /**
     * AlipayBao compares the returned status with this value after turning it into the string
     * "9000".
     */
    public static final int ALIPAYSUCCESS = 9000;              //  支付宝支付成功
    public static final int ALIPAYFAILURE = 4000;              //  支付宝支付失败
    public static final int ALIPAUNETERROR = 6002;             //  网络异常
    public static final int ALIPAYCANCEL = 6001;             //   取消支付


    /**
     * PayUtil.isSupportWexinPay uses WX_APP_ID to create the WeChat API that checks the installed
     * client. wxPay instead takes its app id from the payment JSON.
     */
    public static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
