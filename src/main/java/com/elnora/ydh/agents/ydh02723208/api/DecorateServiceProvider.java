/*
 * Wraps the decoration-order, payment, additions and service-provider endpoints behind one
 * Retrofit interface. Every POST and PUT here takes a fastjson JSONObject sent as the request
 * @Body, so the caller decides which fields go in. Every GET takes query parameters or nothing.
 * The MODULAR constant prefixes the first group of paths; later paths write the same prefix
 * literally or start with a slash. Every public method forwards to the inherited service field
 * without changing its arguments.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsInfoVo;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsVo;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallDetailVo;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallNodeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order.DecorationOrderDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.BusinessSettlementInfo;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class DecorateServiceProvider extends BaseServiceProvider<DecorateServiceProvider.DecorateService> {
    /**
     * This constant is used inside annotation values, so it must stay a compile-time constant.
     * With it, "/decorateOrder/query/decoratenNum" becomes
     * decorate/decorateOrder/query/decoratenNum.
     */
    private static final String MODULAR = "decorate";

    public DecorateServiceProvider(OkHttpClient client) {
        super(UrlConstants.getBaseUrl(), client, DecorateService.class);
    }

    public Observable<CommonEntity<DecorateOrderEntity>> decoratenOrder() {
        return service.decoratenOrder();
    }

    public Observable<CommonEntity<List<DecorateOrderEntity>>> decoratenOrders() {
        return service.decoratenOrders();
    }

    /**
     * Returns only an Integer count, not the order list that decoratenOrders returns.
     */
    public Observable<CommonEntity<Integer>> decoratenNum() {
        return service.decoratenNum();
    }

    public Observable<CommonEntity<DecorationOrderDetailEntity>> decorateOrderDetail(String orderId) {
        // orderId goes into the query string. Retrofit drops a null value, so the request then
        // carries no orderId at all.
        return service.decorateOrderDetail(orderId);
    }

    public Observable<CommonEntity<Integer>> decoratenOrderIsRead() {
        // The flag comes back as an Integer; readDecoratenOrder targets the matching update path
        // .../update/new/decoratenOrder/isRead.
        return service.decoratenOrderIsRead();
    }

    public Observable<CommonEntity<List<SmallNodeEntity>>> selectSmallNodeByBigNode(JSONObject requestJson) {
        // The JSONObject is sent as given. Nothing here adds or checks keys, so the caller must
        // supply every field the endpoint needs.
        return service.selectSmallNodeByBigNode(requestJson);
    }

    public Observable<CommonEntity<SmallDetailVo>> decorationInfo(JSONObject requestJson) {
        return service.decorationInfo(requestJson);
    }

    public Observable<CommonEntity<String>> readDecorationInfo(JSONObject requestJson) {
        // Posts to the addView path, unlike decorationInfo, which posts the same kind of body to
        // the query path.
        return service.readDecorationInfo(requestJson);
    }

    public Observable<CommonEntity<String>> checkBigNode(JSONObject requestJson) {
        return service.checkBigNode(requestJson);
    }

    public Observable<CommonEntity<String>> startToDecorate(JSONObject requestJson) {
        return service.startToDecorate(requestJson);
    }

    public Observable<CommonEntity<String>> contentComplaint(JSONObject requestJson) {
        return service.contentComplaint(requestJson);
    }

    public Observable<CommonEntity<String>> readDecoratenOrder(JSONObject requestJson) {
        return service.readDecoratenOrder(requestJson);
    }

    public Observable<CreateOrderPayInfo> createPayAdvance(JSONObject requestJson) {
        // Returns CreateOrderPayInfo directly instead of the CommonEntity wrapper used by every
        // other call in this file.
        return service.createPayAdvance(requestJson);
    }

    public Observable<CommonEntity<String>> decoratePayAdvance(JSONObject requestJson) {
        return service.decoratePayAdvance(requestJson);
    }

    public Observable<CommonEntity<String>> addDecorateOrderIsRead(JSONObject requestJson) {
        return service.addDecorateOrderIsRead(requestJson);
    }

    public Observable<CommonEntity<String>> payAdvance(JSONObject requestJson) {
        return service.payAdvance(requestJson);
    }

    public Observable<CommonEntity<String>> additionsInfoRead(JSONObject requestJson) {
        return service.additionsInfoRead(requestJson);
    }

    public Observable<CommonEntity<String>> checkAdditions(JSONObject requestJson) {
        return service.checkAdditions(requestJson);
    }

    public Observable<CommonEntity<AdditionsVo>> decoratenOrderAdditions(String orderId, int page, int pageSize) {
        // The page size is sent under the lowercase query key pagesize. For example, ("o1", 1, 10)
        // gives ?orderId=o1&page=1&pagesize=10.
        return service.decoratenOrderAdditions(orderId, page, pageSize);
    }

    public Observable<CommonEntity<AdditionsInfoVo>> decoratenOrderAdditionsInfo(String additionsId, int page, int pageSize) {
        // Uses the same paging keys as decoratenOrderAdditions, but looks up by an additions id
        // instead of an order id.
        return service.decoratenOrderAdditionsInfo(additionsId, page, pageSize);
    }

    public Observable<CommonEntity<BusinessSettlementInfo>> businessInfo(String phone) {
        // Looks up provider info by phone number; checkBusinessAccountStatus sends the same phone
        // key to a separate status path.
        return service.businessInfo(phone);
    }

    public Observable<CommonEntity<String>> checkBusinessAccountStatus(String phone) {
        return service.checkBusinessAccountStatus(phone);
    }

    public Observable<CommonEntity<String>> businessInert(JSONObject requestJson) {
        // The method businessInert maps to the serviceProviders/insert endpoint.
        return service.businessInert(requestJson);
    }

    public Observable<CommonEntity<String>> bankCode(String bankNum) {
        // The bank number is sent as a query parameter, and the result comes back as a plain
        // String inside CommonEntity.
        return service.bankCode(bankNum);
    }

    /**
     * Paths without a leading slash resolve under the path of the base URL. Paths starting with
     * "/" replace that path and resolve from the host root, which matters whenever the base URL
     * carries a path segment.
     */
    public interface DecorateService {

        /**
         * 查询最新进行中的订单
         */
        @GET(MODULAR + "/decorateOrder/query/new/decoratenOrder")
        Observable<CommonEntity<DecorateOrderEntity>> decoratenOrder();

        @GET(MODULAR + "/decorateOrder/query/decoratenOrders")
        Observable<CommonEntity<List<DecorateOrderEntity>>> decoratenOrders();

        @GET(MODULAR + "/decorateOrder/query/decoratenNum")
        Observable<CommonEntity<Integer>> decoratenNum();

        @GET(MODULAR+"/decorateOrder/query/decorateOrder/detail")
        Observable<CommonEntity<DecorationOrderDetailEntity>> decorateOrderDetail(@Query("orderId")String orderId);

        /**
         * 查询最新进行中的订单是否已读
         */
        @GET(MODULAR + "/decorateOrder/query/new/decoratenOrder/isRead")
        Observable<CommonEntity<Integer>> decoratenOrderIsRead();

        /**
         * From here on, the decorate prefix is written literally instead of using MODULAR; both
         * forms produce the same relative path.
         */
        @POST("decorate/decorationInfo/selectSmallNodeByBigNode")
        Observable<CommonEntity<List<SmallNodeEntity>>> selectSmallNodeByBigNode(@Body JSONObject requestJson);

        @POST("decorate/decorationInfo/qeury/decorationInfo")
        Observable<CommonEntity<SmallDetailVo>> decorationInfo(@Body JSONObject requestJson);

        @POST("decorate/decorationInfo/addView/decorationInfo")
        Observable<CommonEntity<String>> readDecorationInfo(@Body JSONObject requestJson);

        @PUT("decorate/decorationInfo/check/bigNode")
        Observable<CommonEntity<String>> checkBigNode(@Body JSONObject requestJson);

        @PUT("decorate/decorateOrder/update/decoratenOrder/startToDecorate")
        Observable<CommonEntity<String>> startToDecorate(@Body JSONObject requestJson);

        @PUT("decorate/decorateOrder/update/decoratenOrder/contentComplaint")
        Observable<CommonEntity<String>> contentComplaint(@Body JSONObject requestJson);

        @PUT("decorate/decorateOrder/update/new/decoratenOrder/isRead")
        Observable<CommonEntity<String>> readDecoratenOrder(@Body JSONObject requestJson);

        @POST("/pay/decoratePay/createPayAdvance")
        Observable<CreateOrderPayInfo> createPayAdvance(@Body JSONObject requestJson);

        /**
         * Same path as createPayAdvance. Retrofit allows two methods on one path, and each parses
         * the response into its own return type.
         */
        @POST("/pay/decoratePay/createPayAdvance")
        Observable<CommonEntity<String>> decoratePayAdvance(@Body JSONObject requestJson);
        /**
         * This path starts with a slash, so it resolves from the host root even though it shares
         * the decorate prefix with the relative paths above.
         */
        @POST("/decorate/decorationInfo/addView/addDecorateOrderIsRead")
        Observable<CommonEntity<String>> addDecorateOrderIsRead(@Body JSONObject requestJson);

        @POST("/pay/decoratePay/payAdvance")
        Observable<CommonEntity<String>> payAdvance(@Body JSONObject requestJson);

        @POST("decorate/decorateOrder/insert/additionsInfo/view")
        Observable<CommonEntity<String>>   additionsInfoRead(@Body JSONObject requestJson);

        @PUT("decorate/decorateOrder/update/additions/status")
        Observable<CommonEntity<String>>   checkAdditions(@Body JSONObject requestJson);

        @GET("decorate/decorateOrder/query/decoratenOrder/additions")
        Observable<CommonEntity<AdditionsVo>> decoratenOrderAdditions(@Query("orderId")String orderId,
                                                                      @Query("page")int page,
                                                                      @Query("pagesize")int pageSize);

        @GET("decorate/decorateOrder/query/decoratenOrder/additions/info")
        Observable<CommonEntity<AdditionsInfoVo>> decoratenOrderAdditionsInfo(@Query("additionsId")String additionsId,
                                                                              @Query("page")int page,
                                                                              @Query("pagesize")int pageSize);

        @GET("decorate/serviceProviders/info")
        Observable<CommonEntity<BusinessSettlementInfo>> businessInfo(@Query("phone") String phone);

        @POST("decorate/serviceProviders/insert")
        Observable<CommonEntity<String>> businessInert(@Body JSONObject requestJson);

        @GET("decorate/serviceProviders/check/accountStatus")
        Observable<CommonEntity<String>>   checkBusinessAccountStatus(@Query("phone")String phone);

        @GET("decorate/decorate/bankCode")
        Observable<CommonEntity<String>> bankCode(@Query("bankNum") String bankNum);
    }

}
