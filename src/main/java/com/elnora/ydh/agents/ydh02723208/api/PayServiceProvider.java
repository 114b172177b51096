/*
 * Sends two payment requests, a deposit payment and a goods order payment, each as a POST whose
 * body is the caller's JSONObject. Both return the server's payment data typed as WxPayEntity
 * inside CommonEntity. The constructor gives the base provider the shared base URL, the OkHttp
 * client and ApiService, and both public methods forward to the inherited service field without
 * changing the body.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.wxapi.WxPayEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class PayServiceProvider extends BaseServiceProvider<PayServiceProvider.ApiService> {

    public PayServiceProvider(OkHttpClient mClient) {
        super(UrlConstants.getBaseUrl(), mClient, ApiService.class);
    }

    public Observable<CommonEntity<WxPayEntity>> earnestMoneyPay(JSONObject jsonObject) {
        return service.earnestMoneyPay(jsonObject);
    }

    public Observable<CommonEntity<WxPayEntity>> goodsOrderPay(JSONObject jsonObject) {
        return service.goodsOrderPay(jsonObject);
    }

    public interface ApiService {

        /**
         * 支付保证金
         * @param jsonObject
         * @return
         */
        @POST("pay/v3/directMerchants/distribution/earnestMoney/pay")
        Observable<CommonEntity<WxPayEntity>> earnestMoneyPay(@Body JSONObject jsonObject);

        /**
         * 商品订单支付
         * @param jsonObject
         * @return
         */
        @POST("pay/v3/directMerchants/shop/order/pay")
        Observable<CommonEntity<WxPayEntity>> goodsOrderPay(@Body JSONObject jsonObject);

    }

}
