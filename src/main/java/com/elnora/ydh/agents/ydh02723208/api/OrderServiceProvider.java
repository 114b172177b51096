/*
 * Exposes order, after-sale, logistics and payment endpoints as RxJava Observables built by
 * Retrofit. The constructor passes the shared base URL, the caller's OkHttp client and
 * ApiOrderService to the base provider, and each public method then calls the inherited service
 * field. Most methods pass their arguments through untouched, but two build the request here.
 * submitLogisticsNumber packs five strings into a JSON body map. getAfterSaleListManageData fixes
 * the page size and adds the stored user ID. Responses arrive in several wrapper shapes
 * (BaseEntity, CommonEntity, RequestResult or a bare entity), so the caller must unwrap each one
 * according to its declared type.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.LogisticsCompanyEntity;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReturnReasonListEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.data.request.WaybillInfoRequest;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply.AfterSaleSubmitOrderDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager.AfterSaleListManageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund.RefundProgressEntity;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class OrderServiceProvider extends BaseServiceProvider<OrderServiceProvider.ApiOrderService>{

    public OrderServiceProvider(OkHttpClient mClient) {
        super(UrlConstants.getBaseUrl(), mClient, ApiOrderService.class);
    }

    public Observable<AfterSaleInfoBean> queryAfterSaleById(String afterSaleId){
        return service.queryAfterSaleById(afterSaleId);
    }

    public Observable<LogisticsCompanyEntity> getLogisticsCompany(){
        return service.getLogisticsCompany();
    }

    /**
     * Each argument is stored under the key of the same name, and the map becomes the JSON body of
     * fillInLogistics. Null arguments are still put into the map, so whether they are sent depends
     * on the body converter.
     */
    public Observable<BaseEntity> submitLogisticsNumber(String afterSaleId, String deliveryCode, String deliveryName, String deliverySn, String applyAfterImg){
        Map<String, String> map = new HashMap<>();
        map.put("afterSaleId", afterSaleId);
        map.put("deliveryCode", deliveryCode);
        map.put("deliveryName", deliveryName);
        map.put("deliverySn", deliverySn);
        map.put("applyAfterImg", applyAfterImg);
        return service.submitLogisticsNumber(map);
    }


    /**
     * The int page number is turned into a string and sent with a fixed page size of "20", the
     * given status and the user ID read from SaveData at call time. For example, pageNo 3 with
     * status "1" queries pageNo=3&pageSize=20&status=1 plus the current stored userId.
     */
    public Observable<AfterSaleListManageEntity> getAfterSaleListManageData(int pageNo,String status){
        String lastPageNo = String.valueOf(pageNo);
        return service.getAfterSaleListManageData(lastPageNo, "20", status, SaveData.getUserID());
    }

    /**
     * Sends an HTTP DELETE with the id as the afterSaleId query parameter and no body.
     */
    public Observable<BaseEntity> cancelAfterSale(String id){
        return service.cancelAfterSale(id);
    }

    /**
     * 获取订单详情
     * @return
     */
    public Observable<CommonEntity<OrderBean>> getOrderInfoRequest(String orderId){
        // The order id travels as the query parameter named id, not orderId.
        return service.getOrderInfoRequest(orderId);
    }

    /**
     * 删除订单
     * @return
     */
    public Observable<RequestResult<String>> deleteOrderRequest(String orderId){
        // Issued as an HTTP DELETE with orderId in the query string; the answer comes in a
        // RequestResult rather than a CommonEntity.
        return service.deleteOrderRequest(orderId);
    }

    /**
     * 延长收货
     * @param orderId
     * @return
     */
    public Observable<RequestResult<String>> afterAcceptOrderRequest(String orderId){
        // A PUT to updateAfterAccept that carries only the orderId query parameter and no body.
        return service.afterAcceptOrderRequest(orderId);
    }

    /**
     * The map is sent as form-encoded fields to pay/express/query. Retrofit fails the request if
     * the FieldMap holds a null key or value, so every entry must be filled.
     */
    public Observable<RequestResult<WaybillInfoRequest>> getWaybillInfoRequest(HashMap<String, String> params){
        return service.getWaybillInfoRequest(params);
    }

    /**
     * The second argument goes out under the query name cancelReason, not cancel.
     */
    public Observable<RequestResult<String>> cancelOrderToRefundRequest(String orderId, String cancel){
        return service.cancelOrderToRefundRequest(orderId, cancel);
    }

    /**
     * Posted with no body and no parameters.
     */
    public Observable<ReturnReasonListEntity> getReturnReasonListData(){
        return service.getReturnReasonListData();
    }

    /**
     * The JSONObject is the whole request body; its fields are not checked or filled in here.
     */
    public Observable<BaseEntity> submitAfterSale(JSONObject jsonObject){
        return service.submitAfterSale(jsonObject);
    }

    public Observable<AfterSaleSubmitOrderDetailEntity> getAfterSaleSubmitOrderData(String id){
        return service.getAfterSaleSubmitOrderData(id);
    }

    public Observable<RefundProgressEntity> getRefundInfoList(String afterSaleId){
        return service.getRefundInfoList(afterSaleId);
    }

    /**
     * Uses the same path as getOrderPayInfo, but as a GET with orderId in the query rather than a
     * POST with a JSON body.
     */
    public Observable<CommonEntity<OrderPayInfo>> getOrderPayInfoRequest(String orderId){
        return service.getOrderPayInfoRequest(orderId);
    }

    /**
     * 获取订单支付信息
     * @param jsonObject
     * @return
     */
    public Observable<CommonEntity<OrderPayInfo>> getOrderPayInfo(JSONObject jsonObject){
        return service.getOrderPayInfo(jsonObject);
    }

    /**
     * 创建预支付订单
     * @param jsonObject
     * @return
     */
    public Observable<CommonEntity<CreateOrderPayInfo.Info>> createPayInfo(JSONObject jsonObject){
        // Posts the caller's JSON to pay/merge/create; the result type Info is nested inside
        // CreateOrderPayInfo.
        return service.createPayInfo(jsonObject);
    }

    /**
     * 获取预支付订单详情
     * @param jsonObject
     * @return
     */
    public Observable<CommonEntity<String>> getPayInfo(JSONObject jsonObject){
        // Posts to pay/merge/pay and returns the payment data as one string inside CommonEntity.
        return service.getPayInfo(jsonObject);
    }

    /**
     * Each method maps to one HTTP call whose path is relative to the base URL given in the
     * constructor. With the Observable return type, nothing is sent until a caller subscribes.
     */
    public interface ApiOrderService{

        @GET("order/afterSale/queryById")
        Observable<AfterSaleInfoBean> queryAfterSaleById(@Query("afterSaleId") String afterSaleId);

        @POST("order/afterSale/add")
        Observable<BaseEntity> submitAfterSale(@Body JSONObject jsonObject);

        /**
         * Both paging values are strings here because the public wrapper converts the int page
         * number itself.
         */
        @GET("order/afterSale/queryPageAll")
        Observable<AfterSaleListManageEntity> getAfterSaleListManageData(@Query("pageNo")String pageNo,@Query("pageSize")String pageSize,
                                                                         @Query("status")String status,@Query("userId")String userId);

        @DELETE("order/afterSale/cancel")
        Observable<BaseEntity> cancelAfterSale(@Query("afterSaleId") String afterSaleId);


        @GET("order/afterSale/findReturnInfo")
        Observable<AfterSaleSubmitOrderDetailEntity> getAfterSaleSubmitOrderData(@Query("id")String id);

        /**
         * 提交退货物流信息
         * @return
         */
        @POST("order/afterSale/fillInLogistics")
        Observable<BaseEntity> submitLogisticsNumber(@Body Map<String, String> map);

        /**
         * 获取物流公司
         * @return
         */
        @GET("order/deliveryInfo/list")
        Observable<LogisticsCompanyEntity> getLogisticsCompany();

        /**
         * 获取退货原因
         * @return
         */
        @POST("order/returnReason/page")
        Observable<ReturnReasonListEntity> getReturnReasonListData();


        /**
         * 获取退款进度
         * @return
         */
        @GET("order/afterSale/getRefundInfoList")
        Observable<RefundProgressEntity> getRefundInfoList(@Query("afterSaleId")String afterSaleId);

        /**
         * 获取订单详情
         * @return
         */
        @GET("order/order/queryOrderById")
        Observable<CommonEntity<OrderBean>> getOrderInfoRequest(@Query("id")String orderId);

        /**
         * 删除订单
         * @return
         */
        @DELETE("order/order/delete")
        Observable<RequestResult<String>> deleteOrderRequest(@Query("orderId")String orderId);

        /**
         * 延长收货
         * @param orderId
         * @return
         */
        @PUT("order/order/updateAfterAccept")
        Observable<RequestResult<String>> afterAcceptOrderRequest(@Query("orderId")String orderId);

        /**
         * 查询物流列表
         * @param params
         * @return
         */
        @FormUrlEncoded
        @POST("pay/express/query")
        Observable<RequestResult<WaybillInfoRequest>> getWaybillInfoRequest(@FieldMap HashMap<String, String> params);

        /**
         * 去退款
         * @param orderId
         * @param cancel
         * @return
         */
        @PUT("order/order/cancelToRefund")
        Observable<RequestResult<String>> cancelOrderToRefundRequest(@Query("orderId") String orderId, @Query("cancelReason") String cancel);

        /**
         * 获取订单支付信息
         * @return
         */
        @POST("order/order/getOrderPayInfo")
        Observable<CommonEntity<OrderPayInfo>> getOrderPayInfo(@Body JSONObject jsonObject);


        /**
         * 获取订单支付信息
         * @param orderId
         * @return
         */
        @GET("order/order/getOrderPayInfo")
        Observable<CommonEntity<OrderPayInfo>> getOrderPayInfoRequest(@Query("orderId")String orderId);

        /**
         * 创建预支付订单
         */
        @POST("pay/merge/create")
        Observable<CommonEntity<CreateOrderPayInfo.Info>> createPayInfo(@Body JSONObject jsonObject);

        /**
         * 获得预支付订单信息
         */
        @POST("pay/merge/pay")
        Observable<CommonEntity<String>> getPayInfo(@Body JSONObject jsonObject);

    }

}
