/*
 * Wraps the user-center HTTP endpoints behind one provider that apps call for profile updates,
 * instant-messaging roles, designer and project-manager settlement, quotes, notices, shipping
 * addresses, feedback and address deletion. The constructor hands the nested Retrofit interface
 * class and the shared base URL to BaseServiceProvider, and every public method forwards to the
 * inherited service field. Most methods pass arguments through unchanged. The instant-messaging
 * calls also insert the MODEL path segment, and two of them add the current user id from SaveData.
 * Each method returns the Observable unchanged, so threading, subscription and error handling are
 * left to callers.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.AboutBean;
import com.elnora.ydh.agents.ydh02723208.ui.home.service.HomeServiceEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.DesignerSettlementInfo;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.JoinUsStatusEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ManagerSettlementInfo;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Parameterised with the nested interface so the inherited service field has that type, letting
 * each wrapper call its endpoint method directly without casts.
 */
public class UserCenterServiceProvider extends BaseServiceProvider<UserCenterServiceProvider.ApiUserCenterService> {
    /**
     * Fills the {model} path segment of the three instant-messaging endpoints only; the other
     * endpoints write the same prefix literally, so changing this value leaves them untouched.
     */
    private static final String MODEL = "tbzjusercenter";

    /**
     * The base URL comes from UrlConstants, so every relative path below resolves against it; the
     * client is supplied by the caller rather than built here.
     */
    public UserCenterServiceProvider(OkHttpClient client) {
        super(UrlConstants.getBaseUrl(), client, UserCenterServiceProvider.ApiUserCenterService.class);
    }

    /**
     * The JSONObject is sent whole as the PUT body, so whatever keys the caller puts in reach the
     * server without being checked here.
     */
    public Observable<CommonEntity<String>> updateUserInfo(JSONObject jsonObject) {
        return service.updateUserInfo(jsonObject);
    }

    /**
     * 获取IM角色
     *
     * @param serviceType 角色
     * @return 角色信息
     */
    public Observable<HomeServiceEntity> getIMRole(String serviceType) {
        // The user id is fetched from SaveData on every call rather than kept in the provider, and
        // is sent with MODEL so the request becomes
        // tbzjusercenter/im/getIMRole?serviceType=…&userId=…; the response is a bare
        // HomeServiceEntity, not wrapped in CommonEntity.
        return service.getIMRole(MODEL, serviceType, SaveData.getUserID());
    }

    /**
     * 转换IM角色
     *
     * @param serviceType 角色
     * @return 转换后的角色信息
     */
    public Observable<HomeServiceEntity> changeIMRole(String serviceType) {
        // Same path building and user lookup as getIMRole, but against the changeIMRole endpoint;
        // it is still an HTTP GET, so it carries no body and every input travels in the query
        // string.
        return service.changeIMRole(MODEL, serviceType, SaveData.getUserID());
    }

    /**
     * 获取平台客服IM id
     *
     * @return 平台客服IM id
     */
    public Observable<CommonEntity<String>> getPlatformerCustomerServiceIm() {
        // Only the model segment is needed here, giving tbzjusercenter/im/getPlatformer with no
        // query parameters.
        return service.getPlatformerCustomerServiceIm(MODEL);
    }

    /**
     * The type string is passed through as the type query parameter; the accepted values are
     * decided by the server.
     */
    public Observable<CommonEntity<JoinUsStatusEntity>> joinUs(String type) {
        return service.joinUs(type);
    }

    /**
     * Unlike designerDetailInfo, this sends the key designerId and returns the data as a raw
     * String inside CommonEntity, leaving parsing to the caller.
     */
    public Observable<CommonEntity<String>> designerDetails(String designerId) {
        return service.designerDetails(designerId);
    }

    /**
     * Takes no arguments, so the server must pick the designer from whatever the shared client
     * sends, such as headers or cookies configured outside this class.
     */
    public Observable<CommonEntity<DesignerSettlementInfo>> designerSettlementInfo() {
        return service.designerSettlementInfo();
    }

    public Observable<CommonEntity<String>> checkDesignerAccountStatus() {
        return service.checkDesignerAccountStatus();
    }

    /**
     * The params object becomes the POST body as is; field names and required keys are whatever
     * the server expects.
     */
    public Observable<CommonEntity<String>> designerInsert(JSONObject params) {
        return service.designerInsert(params);
    }

    /**
     * Here the manager is picked by the phone query parameter rather than by the session, unlike
     * the designer settlement call above.
     */
    public Observable<CommonEntity<ManagerSettlementInfo>> projectManagerInfo(String phone) {
        return service.projectManagerInfo(phone);
    }

    public Observable<CommonEntity<String>> checkManagerAccountStatus(String phone) {
        return service.checkManagerAccountStatus(phone);
    }

    public Observable<CommonEntity<String>> projectManagerInsert(JSONObject params) {
        return service.projectManagerInsert(params);
    }

    /**
     * Sends the id under the query key id to the v1 search endpoint and returns a typed
     * DesignerEntity.
     */
    public Observable<CommonEntity<DesignerEntity>> designerDetailInfo(String id) {
        return service.designerDetailInfo(id);
    }

    /**
     * Looks the designer up through a quote: the quoteId is sent as quoteId to designer/quote.
     */
    public Observable<CommonEntity<DesignerEntity>> designerInfo(String quoteId) {
        return service.designerInfo(quoteId);
    }

    /**
     * The caller's quoteId is sent under the query key id, because the interface names that
     * parameter id.
     */
    public Observable<CommonEntity<QuoteEntity>> quoteDetail(String quoteId) {
        return service.quoteDetail(quoteId);
    }

    /**
     * No parameters; the notices come back as a list inside the CommonEntity wrapper.
     */
    public Observable<CommonEntity<List<AboutBean>>> getNotice() {
        return service.getNotice();
    }

    /**
     * The type value goes into the query string unchanged, and the result is a plain list of
     * ContentEntity rather than a paged wrapper.
     */
    public Observable<CommonEntity<List<AddressManagerListBean.ContentEntity>>> getAddressList(String type) {
        return service.getAddressList(type);
    }

    public Observable<CommonEntity<String>> addShippingAddress(String city_id, String consignee, String district_id,
                                                               String mobile, String province_id, String status, String street,
                                                               String type) {

        // All eight values are sent as query parameters on a POST, not as a body. Retrofit leaves
        // out any query parameter whose value is null, so passing null drops that key instead of
        // sending an empty value.
        return service.addShippingAddress(city_id, consignee, district_id, mobile, province_id, status, street, type);
    }

    public Observable<CommonEntity<String>> updateUserAddress(String id, String city_id, String consignee, String district_id,
                                                              String mobile, String province_id, String status, String street,
                                                              String type) {

        // Every argument is a String passed by position, so the order here must match the
        // interface exactly; swapping two, for example mobile and street, still compiles and sends
        // the wrong values.
        return service.updateUserAddress(id, city_id, consignee, district_id, mobile, province_id, status, street, type);
    }

    public Observable<CommonEntity<String>> insertAdvice(String advice_title, String content, String user_id) {
        return service.insertAdvice(advice_title, content);
    }

    /**
     * The address id goes into the query string of a DELETE request, so the request has no body.
     */
    public Observable<CommonEntity<String>> deleteAddress(String addressId) {
        return service.deleteAddress(addressId);
    }


    /**
     * Paths without a leading slash are resolved relative to the base URL, so the base must end
     * with a slash to keep its last segment. Return types differ: the two IM role methods return
     * HomeServiceEntity directly, while the rest wrap their payload in CommonEntity.
     */
    public interface ApiUserCenterService {
        /**
         * 修改用户信息
         *
         * @param params 用户信息
         * @return API
         */
        @PUT("tbzjusercenter/users/updateUserinfo")
        Observable<CommonEntity<String>> updateUserInfo(@Body JSONObject params);

        /**
         * 获取IM角色
         *
         * @param model       模块
         * @param serviceType 角色
         * @param userId      用户id
         * @return 角色信息
         */
        @GET("{model}/im/getIMRole")
        Observable<HomeServiceEntity> getIMRole(@Path("model") String model, @Query("serviceType") String serviceType, @Query("userId") String userId);

        /**
         * 转换IM角色
         *
         * @param model       模块
         * @param serviceType 角色
         * @param userId      用户id
         * @return 角色信息
         */
        @GET("{model}/im/changeIMRole")
        Observable<HomeServiceEntity> changeIMRole(@Path("model") String model, @Query("serviceType") String serviceType, @Query("userId") String userId);

        /**
         * 获取平台客服IM id
         *
         * @param model 模块
         * @return 平台客服IM id
         */
        @GET("{model}/im/getPlatformer")
        Observable<CommonEntity<String>> getPlatformerCustomerServiceIm(@Path("model") String model);

        /**
         * 申请加入
         *
         * @param type 类型
         * @return 申请信息以及状态
         */
        @GET("tbzjusercenter/joinUs/picture")
        Observable<CommonEntity<JoinUsStatusEntity>> joinUs(@Query("type") String type);

        /**
         * 设计师详情
         *
         * @param designerId 设计师id
         * @return 设计师详情信息
         */
        @GET("tbzjusercenter/designer/details")
        Observable<CommonEntity<String>> designerDetails(@Query("designerId") String designerId);

        /**
         * 设计师结算信息
         *
         * @return 详情信息
         */
        @GET("tbzjusercenter/designer/info")
        Observable<CommonEntity<DesignerSettlementInfo>> designerSettlementInfo();

        /**
         * 检查设计师账户状态
         *
         * @return 账户状态
         */
        @GET("tbzjusercenter/designer/check/accountStatus")
        Observable<CommonEntity<String>> checkDesignerAccountStatus();

        /**
         * 提交设计师信息
         *
         * @return API
         */
        @POST("tbzjusercenter/designer/insert")
        Observable<CommonEntity<String>> designerInsert(@Body JSONObject paramsBody);

        /**
         * 项目经理查看结算信息
         *
         * @return 详情信息
         */
        @GET("tbzjusercenter/projectManager/info")
        Observable<CommonEntity<ManagerSettlementInfo>> projectManagerInfo(@Query("phone") String phone);

        /**
         * 检查项目经理账户状态
         *
         * @return 账户状态
         */
        @GET("tbzjusercenter/projectManager/check/accountStatus")
        Observable<CommonEntity<String>> checkManagerAccountStatus(@Query("phone") String phone);

        /**
         * 提交项目经理信息
         *
         * @return API
         */
        @POST("tbzjusercenter/projectManager/insert")
        Observable<CommonEntity<String>> projectManagerInsert(@Body JSONObject paramsBody);

        /**
         * 查询设计师详情
         *
         * @return 设计师详情
         */
        @GET("tbzjusercenter/designer/v1/search")
        Observable<CommonEntity<DesignerEntity>> designerDetailInfo(@Query("id") String id);

        /**
         * 查询报价设计师信息
         *
         * @return 设计师信息
         */
        @GET("tbzjusercenter/designer/quote")
        Observable<CommonEntity<DesignerEntity>> designerInfo(@Query("quoteId") String quoteId);

        /**
         * 查询报价详情
         *
         * @return 报价详情
         */
        @GET("tbzjusercenter/quote/query/quote")
        Observable<CommonEntity<QuoteEntity>> quoteDetail(@Query("id") String id);

        /**
         * 获取公告
         *
         * @return API
         */
        @GET("tbzjusercenter/decorate/getNotice")
        Observable<CommonEntity<List<AboutBean>>> getNotice();

        /**
         * 收货地址列表
         *
         * @return API
         */
        @GET("tbzjusercenter/address/addressList")
        Observable<CommonEntity<List<AddressManagerListBean.ContentEntity>>> getAddressList(@Query("type") String type);

        /**
         * 添加收货地址
         *
         * @return API
         */
        @POST("tbzjusercenter/users/insertUserAddress")
        Observable<CommonEntity<String>> addShippingAddress(@Query("city_id") String city_id,
                                                            @Query("consignee") String consignee,
                                                            @Query("district_id") String district_id,
                                                            @Query("mobile") String mobile,
                                                            @Query("province_id") String province_id,
                                                            @Query("status") String status,
                                                            @Query("street") String street,
                                                            @Query("type") String type);

        /**
         * 修改收货地址
         *
         * @return API
         */
        @POST("tbzjusercenter/users/updateUserAddress")
        Observable<CommonEntity<String>> updateUserAddress(@Query("id") String id,
                                                           @Query("city_id") String city_id,
                                                           @Query("consignee") String consignee,
                                                           @Query("district_id") String district_id,
                                                           @Query("mobile") String mobile,
                                                           @Query("province_id") String province_id,
                                                           @Query("status") String status,
                                                           @Query("street") String street,
                                                           @Query("type") String type);

        /**
         * 提交用户意见
         *
         * @return API
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertAdvice")
        Observable<CommonEntity<String>> insertAdvice(@Field("advice_title") String advice_title,
                                                      @Field("content") String content);

        /**
         * 删除地址
         *
         * @return API
         */
        @DELETE("tbzjusercenter/users/deleteUserAddress")
        Observable<CommonEntity<String>> deleteAddress(@Query("addressId") String addressId);
    }
}
