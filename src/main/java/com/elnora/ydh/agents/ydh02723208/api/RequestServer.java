/*
 * Declares Retrofit service interfaces, grouped by feature inside one holder class. Each method
 * maps to an HTTP verb, a path relative to the base URL of whichever Retrofit instance creates the
 * proxy, and a place for each argument: path segment, query, form field, multipart part, header or
 * body. Every method returns an RxJava Observable, so no request is sent until something
 * subscribes, and each subscription sends a fresh request. Replies are parsed by the instance's
 * registered converters, either into a typed wrapper such as RequestResult, CommonEntity or a bare
 * bean, or into Object for the caller to unpick. The interfaces share no state, and several paths
 * are declared more than once with different encodings or return types, so the method chosen
 * decides how the same endpoint is called and parsed.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.DecorationTypeBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultAddressBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeDiscountSelectBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeRecommendBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.InformationBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderRequestBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.SKUCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserDecorateScheduleBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserDecorationBean;
import com.elnora.ydh.agents.ydh02723208.data.request.AddressRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBuyRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandSaleVo;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderVo;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyleContentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.LoginRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.OrderCouponBean;
import com.elnora.ydh.agents.ydh02723208.data.request.PayOrderRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.data.request.SendCodeRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.SpecBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;
import com.elnora.ydh.agents.ydh02723208.ui.order.data.WaybillListRequest;
import com.obtalio.tbcommon.base.entity.CommonEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Marked deprecated, so the compiler flags uses of this holder. The class has no fields or methods
 * of its own and only namespaces the nested interfaces. Retrofit builds proxies from those
 * interfaces the same way regardless of this annotation.
 */
@Deprecated
public class RequestServer {

    //-------------------------------------------------------组合购--------------------------------------------------------------
    public interface GroupBuy {

        //获取组合购分类列表
        @GET("assemble/assemble-goods/category/list")
        Observable<RequestResult<List<MenuBean>>> groupBannerRequest();

        //获取组合购列表
        @GET("assemble/goods/page/{pageIndex}")
        Observable<RequestResult<ShopSetRequest>> getShopSetListRequest(@Path("pageIndex") String pageIndex, @QueryMap HashMap<String, String> params);

        //商品集筛选(分类)
        @GET("assemble/currency/list/{categoryId}")
        Observable<RequestResult<List<ShopSetFilterRequest>>> getShopSetFilterListClassificatioRequest(@Path("categoryId") String categoryId);

    }

    //-------------------------------------------------------支付服务-------------------------------------------------------------
    public interface Pay {
        //获取预支付参数
        @POST("merge/create")
        Observable<PayOrderRequest> createPayParamsRequest(@Body RequestBody body);

        /**
         * Targets the same path as createPayParamsRequest but sends
         * application/x-www-form-urlencoded instead of a raw body. Each map entry becomes one
         * field, and Retrofit throws IllegalArgumentException while building the request if any
         * key or value is null. The reply is left as Object, so its shape depends on the
         * converter.
         */
        @FormUrlEncoded
        @POST("merge/create")
        Observable<Object> createPayParamsRequest1(@FieldMap HashMap<String, String> map);

        //支付接口
        @GET("order/order/getOrderPayInfo")
        Observable<RequestResult<OrderPayInfo>> getOrderPayInfoRequest(@Query("orderId")
                                                                               String orderId);

        /**
         * Form-encoded POST whose fields all come from the caller's map. For example, a map with
         * entries a=1 and b=2 yields the body a=1&b=2, with keys and values URL-encoded. A null
         * entry fails request building, and the typed reply wraps a WaybillListRequest.
         */
        @FormUrlEncoded
        @POST("pay/express/query")
        Observable<RequestResult<WaybillListRequest>> getWaybillInfoRequest(@FieldMap HashMap<String, String> hashMap);


        /**
         * 交易账户开通
         *
         * @param params
         * @return
         */
        @POST("pay/account/open")
        Observable<Object> openAccount(@Body JSONObject params);

        //快捷支付绑定、支付
        @POST("pay/quick/bindAndPay")
        Observable<Object> bindAndPay(@Body JSONObject params);

        //获取单个订单支付参数
        @POST("order/order/getOrderPayInfo")
        Observable<RequestResult<OrderPayInfo>> getOrderPayInfo(@Body JSONObject params);

        //获取合并支付上传参数
        @POST("pay/merge/create")
        Observable<Object> createPayInfo(@Body JSONObject params);

        //合并支付/购物车支付
        @POST("pay/merge/pay")
        Observable<Object> getPayInfo(@Body JSONObject params);

    }

    //-------------------------------------------------------地址数据-------------------------------------------------------------
    public interface Location {

        /**
         * Takes no arguments, and the reply is parsed straight into AddressRequest with no
         * RequestResult wrapper, unlike most typed calls here. It pairs with getCityIDRequest,
         * which takes a code as its only input and returns the same type.
         */
        @GET("tbzjusercenter/address/addr_queryProvince")
        Observable<AddressRequest> getProvinceIDRequest();

        /**
         * The cri_code argument goes into the query string. A null value makes Retrofit omit the
         * parameter entirely rather than send it empty, so the server then receives no code at
         * all.
         */
        @GET("tbzjusercenter/address/addr_queryRegion")
        Observable<AddressRequest> getCityIDRequest(@Query("cri_code") String cri_code);
    }

    //登录相关接口
    public interface Login {

        /**
         * Same path as Decorate.decorationTypeDetailList. This variant asks the converter for a
         * RequestResult holding a list of DecorationTypeBean, so it only emits if the reply body
         * fits that wrapper.
         */
        @GET("tbzjusercenter/decorate/decorationTypeDetailList")
        Observable<RequestResult<List<DecorationTypeBean>>> getDecorationTypeRequest();

        /**
         * Posts every entry of the caller's map as form fields and expects a ResultResponse. A
         * null key or value throws while the request is built. Decorate.insertDecorationType
         * targets the same path with three fixed fields instead of a map.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertDecorationType")
        Observable<ResultResponse> submitDecorationTypeRequest(@FieldMap HashMap<String, String> hashMap);

        /**
         * Same path as Decorate.decorateStyleDetailList, but typed. The body must fit
         * RequestResult of a single DecorationStyleContentBean rather than a list.
         */
        @GET("tbzjusercenter/decorate/decorateStyleDetailList")
        Observable<RequestResult<DecorationStyleContentBean>> getDecorationStyleRequest();

        /**
         * Sends a map as form fields to the path that Decorate.insertStyleDetailList also targets.
         * That method puts its map in the POST's query string instead, so the server receives the
         * same keys in a different place depending on which method is called.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertStyleDetailList")
        Observable<ResultResponse> submitDecorationStyleRequest(@FieldMap HashMap<String, String> hashMap);


        //一键登录
        @POST("tbzjusercenter/users/login/oneKeyLogin")
        Observable<LoginRequest> fastLogin(@Header("token") String token,
                                           @Header("telephoneNumber") String telephoneNumber);

        //发送验证码
        @GET("tbzjusercenter/users/login/getCode")
        Observable<SendCodeRequest> sendPhoneCode(@Query("telephoneNumber") String telephoneNumber);

        //验证验证码
        @GET("tbzjusercenter/users/login/checkCode")
        Observable<Object> checkVerifyCode(@Query("code") String verifyCode,
                                           @Query("telephoneNumber") String phone);

        //登录
        @FormUrlEncoded
        @POST("tbzjusercenter/users/login/signPhone")
        Observable<LoginRequest> login(@FieldMap HashMap<String, String> params);

        /**
         * The query key is user_id with an underscore, while many sibling calls use userId. The
         * key string must match what this endpoint reads, so it cannot be unified with the others
         * safely.
         */
        @GET("tbzjusercenter/decorate/mySchedulist")
        Observable<RequestResult<List<UserDecorateScheduleBean>>> getUserDecorationSchedule(@Query("user_id") String userId);


    }

    //支持平台api
    public interface App {

        /**
         * Same path and verb as getServiceTimeRequest. The two differ only in return type, so one
         * request yields either a bare String or a RequestResult wrapper, depending on which
         * method the caller uses.
         */
        @GET("app/version")
        Observable<String> getAppVerison();

        /**
         * Shares app/version with getAppVerison, but the payload is read as RequestResult of
         * String. The converter must be able to parse the body into that wrapper for the
         * Observable to emit rather than error.
         */
        @GET("app/version")
        Observable<RequestResult<String>> getServiceTimeRequest();
    }

    //文件上传接口api
    public interface UpLoadFile {

        @Multipart
        @POST("fileserver/file/uploadFile")
        Observable<RequestResult<List<FileBean>>> upLoadImage(@Part("file") RequestBody description, @Part MultipartBody.Part file);


        /**
         * Takes whole parts from a map: each key becomes a part name and each RequestBody becomes
         * that part's content. Retrofit rejects null keys or values when building the request, and
         * the Object reply leaves parsing to the converter.
         */
        @Multipart
        @POST("fileserver/file/uploadFile")
        Observable<Object> uploadFile(@PartMap Map<String, RequestBody> partMap);

        /**
         * Iterates the list and emits one part named file per element, passing each File through
         * the registered request body converter. An empty list leaves the multipart body with no
         * parts, which OkHttp refuses to build.
         */
        @Multipart
        @POST("fileserver/file/uploadFile")
        Observable<Object> uploadFile(@Part("file") List<File> file);
    }


    //地址管理
    public interface AddressManager {
        /**
         * Both values go into the query string in parameter order, type first and then user_id. A
         * null value drops its key instead of sending it empty.
         */
        @GET("tbzjusercenter/address/addressList")
        Observable<Object> getAddressList(@Query("type") String type, @Query("user_id") String userId);

        /**
         * A POST whose nine values all travel as query parameters while the body stays empty. Null
         * arguments are dropped from the URL, so a partial address simply omits those keys. The
         * user key here is userId, while the list call uses user_id.
         */
        @POST("tbzjusercenter/users/insertUserAddress")
        Observable<Object> addShippingAddress(@Query("city_id") String cityId, @Query("consignee") String consignee, @Query("district_id") String districtId,
                                              @Query("mobile") String mobile, @Query("province_id") String provinceId, @Query("status") String status, @Query("street") String street, @Query("type") String type, @Query("userId") String userId);

        /**
         * Same query-string layout as addShippingAddress, plus a leading id that selects the
         * record to change. Each value is sent exactly as given, with no trimming or validation on
         * the client side.
         */
        @POST("tbzjusercenter/users/updateUserAddress")
        Observable<Object> updateUserAddress(@Query("id") String id, @Query("city_id") String cityId, @Query("consignee") String consignee, @Query("district_id") String districtId,
                                             @Query("mobile") String mobile, @Query("province_id") String provinceId, @Query("status") String status, @Query("street") String street, @Query("type") String type, @Query("userId") String userId);

        /**
         * DELETE with no body, so both identifiers ride in the query string. A null addressId
         * drops that key rather than failing locally.
         */
        @DELETE("tbzjusercenter/users/deleteUserAddress")
        Observable<Object> deleteAddress(@Query("addressId") String addressId, @Query("userId") String userId);

        /**
         * Takes no arguments and returns the province, city and district data in one reply. The
         * result is whatever the converter produces for Object.
         */
        @GET("tbzjusercenter/address/getProvinceCityDistrict")
        Observable<Object> getAllAddressData();

        /**
         * The only typed call among the address calls. The body must fit RequestResult of
         * DefaultAddressBean, and the lookup is keyed by userId in the query string.
         */
        @GET("tbzjusercenter/address/getDefaultAddressByUserId")
        Observable<RequestResult<DefaultAddressBean>> getUserDefaultAddressRequest(@Query("userId") String userId);
    }

    /**
     * 消息
     */
    public interface Message {

        /**
         * 获取所有消息
         *
         * @param userId
         * @return
         */
        @GET("messagetip/msg/getAllMsg")
        Observable<Object> getAllMsg(@Query("userId") String userId);

        /**
         * 查询消息接收状态(是否接收消息提醒)
         *
         * @param userId
         * @return
         */
        @GET("messagetip/msgTip/getReceviceStatus")
        Observable<Object> getReceviceStatus(@Query("userId") String userId);

        /**
         * 查询消息提醒方式
         *
         * @param userId
         * @return
         */
        @GET("messagetip/msgTipMode/getReceviceStatus")
        Observable<Object> getReceviceTipStatus(@Query("userId") String userId);

        /**
         * 获取未读消息个数
         *
         * @param userId
         * @return
         */
        @GET("messagetip/msg/getUnReadCount")
        Observable<Object> getUnReadCount(@Query("userId") String userId);

        /**
         * 获取未读消息
         *
         * @param userId
         * @return
         */
        @GET("messagetip/msg/getUnReadMsg")
        Observable<Object> getUnReadMsg(@Query("userId") String userId);

        /**
         * 发送消息
         *
         * @param params
         * @return
         */
        @POST("messagetip/msg/sendMsg")
        Observable<Object> sendChatMsg(@Body RequestBody params);

        /**
         * 更新消息接收状态
         *
         * @param params
         * @return
         */
        @POST("messagetip/msgTip/updateReceviceStatus")
        Observable<Object> updateReceviceStatus(@Body RequestBody params);

        /**
         * 更新消息提醒方式
         *
         * @param params
         * @return
         */
        @POST("messagetip/msgTipMode/updateTipModeStatus")
        Observable<Object> updateTipModeStatus(@Body RequestBody params);

    }

    //banner接口
    public interface Banner {

        /**
         * The position string selects which banner slot is fetched. A null position removes the
         * query key, so the server receives the bare path.
         */
        @GET("index/advert/getAdvertByPosition")
        Observable<RequestResult<List<BannerBean>>> getHomeBanner(@Query("position") String position);

        /**
         * Sends the caller's RequestBody unchanged as the POST body, so the caller sets the
         * content type when creating it. The reply is parsed as RequestResult of Object.
         */
        @POST("index/advert/addAdvert")
        Observable<RequestResult<Object>> test_Add_ImageRequest(@Body RequestBody params);

        /**
         * Same path as Home.getHomeDiscountSelectRequest. This one leaves the reply untyped, while
         * the Home version expects RequestResult of a HomeDiscountSelectBean list.
         */
        @GET("index/specialOffers/find")
        Observable<Object> getHomeDiscountSelectData();
    }

    //商城页面接口
    public interface Mall {

        /**
         * Takes no arguments and returns the whole category list untyped, so callers must walk the
         * converted structure themselves.
         */
        @GET("shopping/category/list")
        Observable<Object> getAllCategoryList();

        /**
         * Takes no arguments, so no brand id is sent. Compare
         * Shop.getShopSetClassificationFilterRequest, which appends a brand id as a path segment.
         */
        @GET("shopping/category/list/brand")
        Observable<Object> getCategoryListByBrandId();

        /**
         * Same path as Home.getHomeClassificationListRequest, which types the reply as
         * RequestResult of a MenuBean list. This one stays untyped.
         */
        @GET("shopping/category/Index/list")
        Observable<Object> getCategoryList();

        /**
         * 根据一级分类查二三级分类
         *
         * @param parentId
         * @return
         */
        @GET("shopping/category/list/{parentId}")
        Observable<Object> getCategoryListByParentId(@Path("parentId") String parentId);

        /**
         * 根据三级分类查品牌
         *
         * @param categoryId
         * @return
         */
        // 1.一级分类级别，2.二三级分类id
        @GET("shopping/brand/list/{level}/{categoryId}")
        Observable<Object> getBrandListByCategoryId(@Path("categoryId") String categoryId, @Path("level") int level);

        /**
         * 根据品牌id查品牌
         *
         * @param brandId
         * @return
         */
        @GET("shopping/brand/query/{brandId}")
        Observable<Object> getBrandListByBrandId(@Path("brandId") String brandId);

        /**
         * Returns the brand list with no filter. getBrandListByCategoryId and
         * getBrandListByBrandId narrow the same data through path segments.
         */
        @GET("shopping/brand/list")
        Observable<Object> getBrandList();
    }

    //品牌接口
    public interface Brand {
        /**
         * Takes no arguments and reads under the brand-day-goods prefix.
         * Home.getBrandRecommodityListRequest pages the same prefix with pageIndex in the path.
         */
        @GET("shopping/brand-day-goods/list")
        Observable<Object> getBrandTemaiHotGoods();

        /**
         * Another call with no arguments under the brand-day-goods prefix, returning an untyped
         * body.
         */
        @GET("shopping/brand-day-goods/query")
        Observable<Object> getzhongcao();

    }

    //购物车相关接口
    public interface Cart {
        //更新商品的数量,goodsItemId商品skuid,num要改变的数量,userId用户id
        @PUT("shopcar/cart/save/{goodsItemId}/{num}/{userId}")
        Observable<Object> updateShopcarGoodsNum(@Path("goodsItemId") String goodsItemId, @Path("num") int num, @Path("userId") String userId);

        //删除购物车商品
        @Headers("Content-Type:application/x-www-form-urlencoded")
        @HTTP(method = "DELETE", path = "shopcar/cart/delete", hasBody = true)
        Observable<Object> deleteShopcarGoods(@Query("ids") List<String> ids);

        //查询用户购物车所有商品，userId用户id
        @GET("shopcar/cart/queryList/{userId}")
        Observable<Object> queryListShopCar(@Path("userId") String userId);

    }

    //商品接口
    public interface Goods {
        //获取用户收藏的商品列表
        @GET("shopping/goods/list/follow/{userId}")
        Observable<Object> getCollectionGoodsByUser(@Path("userId") String userId);

        //获取商品默认的sku
        @GET("shopping/item/query/default/{goodsId}")
        Observable<Object> getGoodsDefaultSku(@Path("goodsId") String goodsId);

        //获取商品详情
        @GET("shopping/desc/query/{goodsId}")
        Observable<Object> getGoodsDetail(@Path("goodsId") String goodsId);

        //获取商品信息
        @GET("shopping/goods/query/{goodsId}")
        Observable<Object> getGoodsInfo(@Path("goodsId") String goodsId);

        //获取秒杀(限时拼购)商品详情
        @GET("shopping/seckill/query/{goodsId}")
        Observable<RequestResult<SpikeRecommodityBean>> getKillGoodsItemInfo(@Path("goodsId") String goodsId);

        //商品促销信息
        @GET("shopping/discount/list/{goodsId}")
        Observable<Object> getGoodsInfoDiscount(@Path("goodsId") String goodsId);


        //获取购物车商品规格
        @GET("shopping/optional/list")
        Observable<Object> getSpecByOptionalIds(@Query("specOptionalIds") String[] specOptionalIds);

        //查看商品的规格详情
        @GET("shopping/optional/list/{goodsId}")
        Observable<Object> getGoodsSpec(@Path("goodsId") String goodsId);

        //查看商品的工人详情
        @GET("shopping/goods-worker/query/{goodsId}")
        Observable<Object> getGoodsWorker(@Path("goodsId") String goodsId);

        //用过商品筛选规格 goodsId商品id optionalIds规格id
        @GET("shopping/item/query/optional/{goodsId}")
        Observable<Object> getGoodsSkuByOptionals(@Path("goodsId") String goodsId, @Query("optionalIds") String[] optionalIds);

        //查看商品的sku
        @GET("shopping/item/list/{goodsId}")
        Observable<Object> getGoodsSkuList(@Path("goodsId") String goodsId);

        //组合商品上传生成指令集(订单)
        @POST("assemble/Assemble/generateCommand")
        Observable<Object> generateCommand(@Body JSONObject jsonBody);

        //查询推荐商品
        @GET("shopping/goods/page/{pageIndex}")
        Observable<Object> getRecommendGoods(@Path("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        @GET("shopping/goods/page/{pageIndex}")
        Observable<Object> getRecommendGoods(
                @Path("pageIndex") String pageIndex, @QueryMap HashMap<String, String> map);

        @GET("shopping/goods/page/{pageIndex}")
        Observable<Object> getRecommendGoods(@Path("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                             @Query("brandIds") String brandIds, @Query("categoryId") String categoryId, @Query("categoryType") String categoryType,
                                             @Query("content") String content, @Query("currencyList") String currencyList, @Query("descType") String descType,
                                             @Query("discountIdList") String discountIdList, @Query("isDiscount") String isDiscount, @Query("isGift") String isGift,
                                             @Query("isNewGoods") String isNewGoods, @Query("max") String max, @Query("min") String min,
                                             @Query("sortType") String sortType, @Query("supplierId") String supplierId);

        //收藏或取消商品
        @Headers("Content-Type:application/json")
        @POST("shopping/goods/update")
        Observable<Object> collectedOrCancelGoods(@Body JSONObject params);

        //获取当前用户是否已关注该商品
        @GET("shopping/goods/is-follow")
        Observable<Object> getUserIsFollowGoods(@Query("goodsId") String goodsId, @Query("operator") String operator);

        /**
         * 获取商家针对该商品可领取优惠券
         *
         * @param shppoingId
         * @return
         */
        @GET("tbzjusercenter/users/couponListByShopping")
        Observable<Object> couponListByShopping(@Query("shppoing_id") String shppoingId);

    }

    //优惠券相关接口
    public interface Coupon {
        /**
         * Coupon lookups here send identifiers as query strings on a GET. rules_id selects the
         * rule set, and a null value omits the key.
         */
        @GET("tbzjusercenter/users/couponRules")
        Observable<Object> couponRules(@Query("rules_id") String rulesId);

        /**
         * Filters by used and userId. The used value is passed as an opaque string, so the caller
         * must build whatever form the server expects.
         */
        @GET("tbzjusercenter/users/couponList")
        Observable<Object> couponList(@Query("used") String used, @Query("userId") String userId);

        /**
         * Sends only user_id. couponReceiveByUsed and couponReceiveByStatus add one more filter to
         * the same kind of lookup.
         */
        @GET("tbzjusercenter/users/couponReceive")
        Observable<Object> couponReceive(@Query("user_id") String userId);

        /**
         * Adds the used filter to the user_id lookup. The key is spelled user_id here, unlike
         * couponList's userId.
         */
        @GET("tbzjusercenter/users/couponReceiveByUsed")
        Observable<Object> couponReceiveByUsed(@Query("used") String used, @Query("user_id") String userId);

        /**
         * Same pattern as couponReceiveByUsed, with a status filter instead of used.
         */
        @GET("tbzjusercenter/users/couponReceiveByStatus")
        Observable<Object> couponReceiveByStatus(@Query("status") String status, @Query("user_id") String userId);

        /**
         * Sends coupon_id and user_id as query values; the untyped reply is left to the caller to
         * interpret.
         */
        @GET("tbzjusercenter/users/booleanReceive")
        Observable<Object> booleanReceive(@Query("coupon_id") String couponId, @Query("user_id") String userId);

        /**
         * Form-encoded POST with three named fields. A null argument is skipped from the body, and
         * coupon_num is a string, so the caller must format the count.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/users/userCenterGetCoupon")
        Observable<Object> userCenterGetCoupon(@Field("coupon_id") String couponId, @Field("coupon_num") String couponNum, @Field("user_id") String userId);

        /**
         * A DELETE that carries a form body. hasBody lets Retrofit attach the encoded fields to a
         * DELETE, which it would otherwise reject. The explicit header names the same content type
         * that form encoding uses.
         */
        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "tbzjusercenter/users/deleteBycouponId", hasBody = true)
        @Headers("Content-Type:application/x-www-form-urlencoded")
        Observable<Object> deleteBycouponId(@Field("coupon_id") String couponId, @Field("user_id") String userId);

        /**
         * A JSON body on a DELETE, allowed by hasBody. The JSONObject is serialized by the
         * registered converter, so the bytes sent depend on that converter.
         */
        @HTTP(method = "DELETE", path = "tbzjusercenter/users/deleteByCouponIdList", hasBody = true)
        @Headers("Content-Type:application/json")
        Observable<Object> deleteByCouponIdList(@Body JSONObject body);

        /**
         * The query key here is couponId in camel case, unlike the snake_case coupon_id used by
         * most coupon calls.
         */
        @GET("tbzjusercenter/users/couponDetailByCouponId")
        Observable<Object> couponDetailByCouponId(@Query("couponId") String couponId);

        /**
         * Two camel-case query keys, targetId and then userId, placed in the URL in parameter
         * order.
         */
        @GET("tbzjusercenter/users/couponReceiveByUserIdAndTargetId")
        Observable<Object> couponReceiveByUserIdAndTargetId(@Query("targetId") String targetId, @Query("userId") String userId);

        /**
         * POSTs a RequestBody that the caller builds. The reply must fit RequestResult of an
         * OrderCouponBean list for the Observable to emit a value.
         */
        @POST("tbzjusercenter/users/getCouponListByGoodsId")
        Observable<RequestResult<List<OrderCouponBean>>> getGoodsItemCouponRequest(@Body RequestBody params);
    }

    //装修相关接口
    public interface Decorate {
        /**
         * Decoration calls mostly take one of two forms: GETs with no arguments that return option
         * lists, and form POSTs keyed by decorate_id and user_id. This one lists records by
         * user_id.
         */
        @GET("tbzjusercenter/decorate/list")
        Observable<Object> decorateList(@Query("user_id") String userId);

        /**
         * Same path as Login.getDecorationStyleRequest, left untyped here.
         */
        @GET("tbzjusercenter/decorate/decorateStyleDetailList")
        Observable<Object> decorateStyleDetailList();

        /**
         * Takes no arguments and differs from decorateStyleDetailList only in its path suffix.
         */
        @GET("tbzjusercenter/decorate/decorateStyleDetailListAll")
        Observable<Object> decorateStyleDetailListAll();

        /**
         * An option list with no arguments, read back as Object.
         */
        @GET("tbzjusercenter/decorate/decorationStageDetailList")
        Observable<Object> decorationStageDetailList();

        /**
         * Takes no arguments and returns an untyped body. insertDecorationTime is the write call
         * under the same decorate prefix.
         */
        @GET("tbzjusercenter/decorate/decorationTimeList")
        Observable<Object> decorationTimeList();

        /**
         * Same path as Login.getDecorationTypeRequest, which parses the reply into a typed list.
         * This one leaves it as Object.
         */
        @GET("tbzjusercenter/decorate/decorationTypeDetailList")
        Observable<Object> decorationTypeDetailList();

        /**
         * Takes no arguments and returns an untyped body. insertDecorationWay is the matching form
         * POST.
         */
        @GET("tbzjusercenter/decorate/decorationWayDetailList")
        Observable<Object> decorationWayDetailList();

        /**
         * Takes no arguments, so this declaration sends nothing specific to a user.
         */
        @GET("tbzjusercenter/decorate/getNotice")
        Observable<Object> getNotice();

        /**
         * Retrofit URL-encodes the title before putting it in the query string, so spaces and
         * non-ASCII text are escaped.
         */
        @GET("tbzjusercenter/decorate/getVillageByTitle")
        Observable<Object> getVillageByTitle(@Query("title") String title);

        /**
         * An option list with no arguments. insertHouseType is the form POST that sends a
         * house_type_id field.
         */
        @GET("tbzjusercenter/decorate/houseTypeDetailList")
        Observable<Object> houseTypeDetailList();

        /**
         * Form POST of three fields. A null title or content is dropped from the body rather than
         * sent empty.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertAdvice")
        Observable<Object> insertAdvice(@Field("advice_title") String adviceTitle, @Field("content") String content,
                                        @Field("user_id") String userId);

        /**
         * Each insert call pairs decorate_id and user_id with one field for the chosen value, here
         * the stage. All values are strings, so numeric ids must be formatted by the caller.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertDecorationStage")
        Observable<Object> insertDecorationStage(@Field("decorate_id") String decorateId,
                                                 @Field("decoration_stage_id") String decorationStageId, @Field("user_id") String userId);

        /**
         * Same three-field shape, with decoration_time_id as the middle field.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertDecorationTime")
        Observable<Object> insertDecorationTime(@Field("decorate_id") String decorateId, @Field("decoration_time_id") String decorationTimeId,
                                                @Field("user_id") String userId);

        /**
         * The middle field is decorate_type_id. The path matches
         * Login.submitDecorationTypeRequest, which sends a free-form map instead.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertDecorationType")
        Observable<Object> insertDecorationType(@Field("decorate_id") String decorateId, @Field("decorate_type_id") String decorateTypeId,
                                                @Field("user_id") String userId);

        /**
         * Same three-field shape, with decoration_way_id as the middle field.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertDecorationWay")
        Observable<Object> insertDecorationWay(@Field("decorate_id") String decorateId, @Field("decoration_way_id") String decorationWayId,
                                               @Field("user_id") String userId);

        /**
         * house_area is sent as a string, so any unit or decimal formatting is up to the caller.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertHouseArea")
        Observable<Object> insertHouseArea(@Field("decorate_id") String decorateId, @Field("house_area") String houseArea,
                                           @Field("user_id") String userId);

        /**
         * Same three-field shape, with house_type_id as the middle field.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertHouseType")
        Observable<Object> insertHouseType(@Field("decorate_id") String decorateId, @Field("house_type_id") String houseTypeId,
                                           @Field("user_id") String userId);

        /**
         * Unlike the form POSTs around it, this puts the map in the query string and leaves the
         * body empty. Retrofit throws on a null key or value while building the URL.
         * Login.submitDecorationStyleRequest sends the same kind of map to this path as form
         * fields.
         */
        @POST("tbzjusercenter/decorate/insertStyleDetailList")
        Observable<Object> insertStyleDetailList(@QueryMap Map<String, String> map);

        /**
         * Six form fields describing a location. The order of the parameters sets the order of
         * fields in the encoded body, and null values are left out.
         */
        @FormUrlEncoded
        @POST("tbzjusercenter/decorate/insertUserVillageAddress")
        Observable<Object> insertUserVillageAddress(@Field("city_id") String cityId, @Field("district_id") String districtId,
                                                    @Field("province_id") String provinceId, @Field("street") String street, @Field("village_name") String villageName,
                                                    @Field("user_id") String userId);

        /**
         * Uses the userId key. User.getUserDecorationRequest targets the same path with an
         * arbitrary query map and a typed reply.
         */
        @GET("tbzjusercenter/decorate/myDecorate")
        Observable<Object> myDecorate(@Query("userId") String userId);

        /**
         * POSTs a string map as the body through the registered converter. The map is serialized
         * rather than form-encoded, so its keys do not appear as URL-encoded pairs.
         */
        @POST("tbzjusercenter/decorate/updateDecorateInfo")
        Observable<Object> updateVillage(@Body Map<String, String> params);
    }

    //个人中心相关接口
    public interface User {

        /**
         * A GET under the users prefix with no arguments and an untyped reply.
         */
        @GET("tbzjusercenter/users/joinTB")
        Observable<Object> joinTB();

        /**
         * deviceType and userId both go in the query string; a null value is omitted.
         */
        @GET("tbzjusercenter/users/checkLasestVersion")
        Observable<Object> checkVersion(@Query("deviceType") String deviceType, @Query("userId") String userId);

        /**
         * One query key, userId, with an untyped reply.
         */
        @GET("tbzjusercenter/users/identity_type")
        Observable<Object> identitytype(@Query("userId") String userId);

        /**
         * Same path as Decorate.myDecorate, but every map entry becomes a query parameter. The
         * reply must fit RequestResult of UserDecorationBean, and a null key or value fails when
         * the request is built.
         */
        @GET("tbzjusercenter/decorate/myDecorate")
        Observable<RequestResult<UserDecorationBean>> getUserDecorationRequest(@QueryMap HashMap<String, String> map);


        /**
         * Looks up a profile by the userId query value; the reply is untyped.
         */
        @GET("tbzjusercenter/users/getUserInfo")
        Observable<Object> getUserDataById(@Query("userId") String userId);

        /**
         * A PUT with no body: gender and id ride in the query string, so the value appears in the
         * URL rather than in a body.
         */
        @PUT("tbzjusercenter/users/updateGender")
        Observable<Object> updateGender(@Query("gender") String gender, @Query("id") String id);

        /**
         * Same PUT-with-query form as updateGender. Retrofit URL-encodes the nickname, so any
         * characters can be passed from the client.
         */
        @PUT("tbzjusercenter/users/updateNickname")
        Observable<Object> updateNickname(@Query("nickname") String nickname, @Query("userId") String userId);

        /**
         * The reply parses into LoginRequest, the type that login and fastLogin also return, so a
         * refresh can be handled like a login result. Every map entry becomes a query parameter.
         */
        @GET("tbzjusercenter/users/userInfo")
        Observable<LoginRequest> refreshUserInfoRequest(@QueryMap HashMap<String, String> map);

        //更换新手机
        @POST("tbzjusercenter/users/updateBandDingPhone")
        Observable<Object> bindNewMobile(@Query("oldTelephoneNumber") String oldMobile, @Query("smsCode") String smsCode,
                                         @Query("telephoneNumber") String newMobile);

        /**
         * 个人信息修改
         *
         * @param params
         * @return
         */
        @Headers("Content-Type:application/json")
        @PUT("tbzjusercenter/users/updateUserinfo")
        Observable<Object> updateUserinfo(@Body JSONObject params);
    }

    //设计师相关接口
    public interface Designer {
        //获取推荐设计师,pageIndex(页面下标),sort(排序,0推荐排序，1根据接单量倒序),content(昵称模糊查询);
        @GET("decoration/designer/page/{pageIndex}")
        Observable<Object> getDesignerList(@Path("pageIndex") int pageIndex, @Query("sort") String sort,
                                           @Query("isDesc") String isDesc, @Query("content") String content, @Query("pageSize") String pageSize);

        //获取推荐设计师,pageIndex(页面下标),sort(排序,0推荐排序，1根据接单量倒序),content(昵称模糊查询);
        @GET("decoration/designer/page/{pageIndex}")
        Observable<Object> getDesignerList(@Path("pageIndex") int pageIndex, @QueryMap HashMap<String, String> map);

        //获取设计师详情,designerId(设计师id);
        @GET("decoration/designer/query/{designerId}")
        Observable<Object> getDesignerInfo(@Path("designerId") String designerId, @Query("type") String type);

        //获取设计师作品，designerId(设计师id),pageIndex(页面下标);
        @GET("decoration/design-drawing/page/{designerId}/{pageIndex}")
        Observable<Object> getDesignerDraw(@Path("designerId") String designerId, @Path("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        //获取关注该设计师的所有用户,designerId(设计师id),operator(当前登录用户id);
        @GET("decoration/designer/is-follow")
        Observable<Object> isCollectedDesigner(@Query("designerId") String designerId, @Query("operator") String operator);

        //获取用户收藏的设计师
        @GET("decoration/designer/list/follow/{userId}")
        Observable<Object> getCollectionDesignerByUser(@Path("userId") String userId);

        //收藏或取消设计师
        @Headers("Content-Type:application/json")
        @POST("decoration/designer/update")
        Observable<Object> collectedOrCancelDesigner(@Body JSONObject params);

        //获取设计师评论内容,designerId(设计师id),pageIndex(页面下标),commentType(评论类型);
        @GET("decoration/comment/page/{designerId}/{pageIndex}")
        Observable<Object> getCommentListByDesigner(@Path("designerId") String designerId, @Path("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize, @Query("commentType") int commentType);

        //获取设计师各类评论数量,designerId(设计师id);
        @GET("decoration/comment/count/group/{designerId}")
        Observable<Object> getCommentCountByDesigner(@Path("designerId") String designerId);
    }

    //评论相关接口
    public interface Comment {
        /**
         * 追评接口
         *
         * @param params
         * @return
         */
        @POST("shopping/append-comment/save")
        Observable<Object> commentGoodsAppend(@Body JSONObject params);

        /**
         * 评论接口
         *
         * @param params
         * @return
         */
        @POST("shopping/comment/save")
        Observable<Object> commentGoods(@Body JSONObject params);

        /**
         * 评论
         *
         * @param content
         * @param goodsCommentId
         * @param operator
         * @param attitude
         * @param images
         * @return
         */
        @FormUrlEncoded
        @POST("shopping/append-comment/save")
        Observable<Object> commentGoodsAppend(@Field("appendDesc") String content, @Field("appendId") String goodsCommentId,
                                              @Field("operator") String operator, @Field("appendType") String attitude,
                                              @Field("appendStatus") String images, @Field("appendImages") String imgs);

        /**
         * 删除评论
         */
        @DELETE("shopping/comment/delete/{goodsCommentId}")
        Observable<Object> deletecommentGoods(@Path("goodsCommentId") String goodsCommentId);

        /**
         * 根据用户id获取评论列表
         */
        @GET("shopping/comment/list/comment/user")
        Observable<Object> getUserCommentsOfGoods(@Query("isComment") boolean isComment, @Query("userId") String userId);


        //获取商品评论内容
        @GET("shopping/comment/page/{goodsId}/{pageIndex}")
        Observable<Object> getCommentList(@Path("pageIndex") int pageIndex, @Path("goodsId") String goodsId,
                                          @Query("pageSize") int pageSize, @Query("commentType") String commentType);

        //获取商品评论各种数量
        @GET("shopping/comment/count/group/{goodsId}")
        Observable<Object> getCommentCountByGoodsId(@Path("goodsId") String goodsId);

        //获取商品skuId
        @GET("shopping/item/query/{goodsItemId}")
        Observable<Object> getGoodsInfoByGoodsItemId(@Path("goodsItemId") String goodsItemId);

        //获取规格详细数据
        @GET("shopping/optional/list/goods-comment/{goodsCommentId}")
        Observable<Object> getSpecInfo(@Path("goodsCommentId") String goodsCommentId);

        /**
         * 根据规格id查商品
         *
         * @param optionalIds
         * @return
         */
        @GET("shopping/optional/list")
        Observable<Object> optionalList(@Query("specOptionalIds") String optionalIds);

        /**
         * 更具订单项id获取商品是否评论
         *
         * @param orderItemId
         * @return
         */
        @GET("shopping/comment/query/order/{orderItemId}")
        Observable<Object> getCommentInfoByorderItemId(@Path("orderItemId") String orderItemId);

        /**
         * 获取全部订单
         *
         * @param userId
         * @return
         */
        @GET("order/order/queryAll/{userId}")
        Observable<Object> getAllOrder(@Path("userId") String userId);

        /**
         * 获取各种状态下订单
         *
         * @param orderStatus 待支付:UNPAID，待发货:UNSENT，待收货:SENT，已评价:COMMENTED，退款/售后:REFUNDS
         *                    全部(null):ALL
         * @return
         */
        @GET("order/order/queryByStatus/{userId}/{orderStatus}")
        Observable<Object> getOrderByStatus(@Path("userId") String userId, @Path("orderStatus") String orderStatus);

    }

    //首页接口
    public interface Home {

        //获取首页特价优惠
        @GET("index/specialOffers/find")
        Observable<RequestResult<List<HomeDiscountSelectBean>>> getHomeDiscountSelectRequest();

        //获取首页推送消息
        @GET("index/index/pushMassage")
        Observable<RequestResult<RecordsRequest<HomeRecommendBean>>> getHomeRecommodityRequest();

        //获取首页行业资讯消息
        @GET("index/index/getNewHotsList")
        Observable<RequestResult<List<InformationBean>>> getHomeInformationListRequest();

        //获取首页"品牌日推荐"
        @GET("shopping/brand-day/today")
        Observable<RequestResult<BrandSaleVo>> getHomeBrandListRequest();

        //获取秒杀商品
        @GET("shopping/seckill/get-now")
        Observable<RequestResult<SpikeRecommodityBean>> getHomeSpecKillRecommodityRequest();

        //获取品牌日主打商品列表
        @GET("shopping/brand-day-goods/page/{pageIndex}")
        Observable<RequestResult<BrandBuyRequest>> getBrandRecommodityListRequest(@Path("pageIndex") String pageIndex,
                                                                                  @Query("pageSize") String pageSize);

        //"查询大分类分类(分类页面使用)，0.分类id"
        @GET("shopping/category/list/{parentId}")
        Observable<RequestResult<List<MenuBean>>> getClassificationListRequest(@Path("parentId") String parentId);

        //查询全分类(分类页面使用)，0.分类id
        @GET("shopping/category/list/all/{categoryId}")
        Observable<RequestResult<List<MenuBean>>> getClassificationList(@Path("categoryId") String categoryId);

        //查询一级分类(首页使用)
        @GET("shopping/category/Index/list")
        Observable<RequestResult<List<MenuBean>>> getHomeClassificationListRequest();

        //获取首页商品推荐
        @GET("shopping/goods/page/recommend/{pageIndex}")
        Observable<RequestResult<List<HomeRecommendBean>>> getHomeRecommoendListRequest(@Path("pageIndex") String pageIndex,
                                                                                        @QueryMap HashMap<String, String> map);
    }

    //店铺接口
    public interface Shop {

        //查询店铺信息，根据店铺id查询
        @GET("shopping/supplier/query/{supplierId}")
        Observable<Object> getShopInfo(@Path("supplierId") String supplierId);

        //查询商品某角度所有品牌
        @GET("shopping/brand/list/{level}/{categoryId}")
        Observable<RequestResult<List<BrandBean>>> getShopSetBrandFilterRequest(@Path("level") int level, @Path("categoryId") String categoryId);

        //商品集筛选品牌
        @GET("shopping/category/list/brand/{brandId}")
        Observable<RequestResult<List<ShopBrandBean>>> getShopSetClassificationFilterRequest(@Path("brandId") String brandId);

        //商品集筛选(分类)
        @GET("shopping/currency/list/{categoryId}")
        Observable<RequestResult<List<ShopSetFilterRequest>>> getShopSetFilterListClassificatioRequest(@Path("categoryId") String categoryId);

        //商品集筛选（品牌）
        @GET("shopping/currency/list/brand/{brandId}")
        Observable<RequestResult<List<ShopSetFilterRequest>>> getShopSetFilterListBrandRequest(@Path("brandId") String brandId);

        //获取商品集(商家屏蔽商品)
        @GET("shopping/goods/page/{pageIndex}")
        Observable<RequestResult<ShopSetRequest>> getShopSetListRequest(@Path("pageIndex") String pageIndex, @QueryMap HashMap<String, String> params);

        //查询商品详情
        @GET("shopping/goods/query/{goodsId}")
        Observable<Object> getShopGoodsInfoRequest(@Path("goodsId") String goodsId);

        //获取商品详情banner
        @GET("shopping/images/list/{goodsId}")
        Observable<Object> getGoodsBanner(@Path("goodsId") String goodsId);

        //获取订单中sku信息
        @GET("shopping/item/query/{goodsItemId}")
        Observable<RequestResult<SKUCommodityBean>> getOrderShopGoodsInfoRequest(@Path("goodsItemId") String goodsItemId);

    }

    //订单接口
    public interface Order {
        //获取完成商品规格包含多个sku
        @GET("shopping/optional/list")
        Observable<RequestResult<List<SpecBean>>> getOrderGoodSScepInfoRequest(@Query("specOptionalIds") String[] specOptionalIds);

        /**
         * Reads one order by the id query value; the reply wraps a single OrderBean.
         */
        @GET("order/order/queryOrderById")
        Observable<RequestResult<OrderBean>> getOrderInfoRequest(@Query("id") String id);

        /**
         * A GET that carries orderId and payType as path segments. Retrofit URL-encodes each one
         * and throws if either is null, since a path value cannot be left out.
         */
        @GET("order/order/updateAfterPay/{orderId}/{payType}")
        Observable<RequestResult<OrderBean>> payOrderRequest(@Path("orderId") String orderId, @Path("payType") String payType);

        /**
         * A PUT with both values in the query string and an empty body. A null cancelReason drops
         * that key.
         */
        @PUT("order/order/cancel")
        Observable<RequestResult<String>> cancelOrderRequest(@Query("orderId") String orderId, @Query("cancelReason") String cancelReason);

        /**
         * A DELETE keyed by the orderId query value; the reply wraps a plain String.
         */
        @DELETE("order/order/delete")
        Observable<RequestResult<String>> deleteOrderRequest(@Query("orderId") String orderId);

        /**
         * Same path as Comment.getAllOrder. This version expects RequestResult of an
         * OrderRequestBean list rather than Object.
         */
        @GET("order/order/queryAll/{userId}")
        Observable<RequestResult<List<OrderRequestBean>>> getUserAllOrderListRequest(@Path("userId") String userId);

        /**
         * Same query layout as cancelOrderRequest but a separate path; the reason travels in the
         * URL.
         */
        @PUT("order/order/cancelToRefund")
        Observable<RequestResult<String>> cancelOrderToRefundRequest(@Query("orderId") String orderId, @Query("cancelReason") String cancelReason);

        //确认收货
        @PUT("order/order/updateAfterAccept")
        Observable<RequestResult<String>> afterAcceptOrderRequest(@Query("orderId") String orderId);

        //根据状态获取订单列表
        @GET("order/order/queryByStatus")
        Observable<Object> queryOrderByStatus(@Query("userId") String userId,
                                              @Query("orderStatus") String orderStatus,
                                              @Query("pageNo") String pageNo,
                                              @Query("pageSize") String pageSize);

        /**
         * Same path and parameters as queryOrderByStatus, typed here as RequestResult of a single
         * OrderRequestBean rather than a list. Page values are strings, so callers format the
         * numbers, for example pageNo "1" and pageSize "10".
         */
        @GET("order/order/queryByStatus")
        Observable<RequestResult<OrderRequestBean>> getUserOrderListRequest(@Query("userId") String userId,
                                                                            @Query("orderStatus") String orderStatus,
                                                                            @Query("pageNo") String pageNo,
                                                                            @Query("pageSize") String pageSize);

        /**
         * userId is a path segment here, so a null value throws while the request is built instead
         * of being omitted as a query value would be.
         */
        @GET("order/order/getOrderStatsByUserId/{userId}")
        Observable<RequestResult<UserOrderStatusEntity>> getUserOrderStatusNum(@Path("userId") String userId);

        //删除单个订单商品
        @GET("order/order/deleteOrderAndItem")
        Observable<RequestResult<String>> deleteOrderItemRequest(@Query("orderItemId") String orderItemId);


        //创建任意状态下订单
        @POST("order/order/{httpUrl}")
        Observable<RequestResult<List<String>>> createOrderRequest(@Path("httpUrl") String httpUrl, @Body RequestBody params);

        //计算订单金额
        @PUT("order/order/calculateOrderMoney")
        Observable<RequestResult<CreateOrderVo>> getCreteOrderGoodsItemListRequest(@Body RequestBody params);

        /**
         * 查询全部退款/售后单
         */
        @GET("order/afterSale/queryAll")
        Observable<Object> queryAfterSaleAll(@Query("userId") String userId);

        /**
         * 更具状态获取退款/售后单
         */
        @GET("order/afterSale/queryByStatus")
        Observable<Object> queryAfterSaleIng(@Query("userId") String userId);

        /**
         * 提交退售后单
         */
        @POST("order/afterSale/add")
        Observable<Object> submitAfterSale(@Body JSONObject params);

        /**
         * 填入物流单号
         */
        @POST("order/afterSale/fillInLogistics")
        Observable<Object> submitLogisticsNumber(@Body Map<String, String> params);

        /**
         * 查退售后单详情
         */
        @GET("order/afterSale/queryById")
        Observable<Object> queryAfterSaleById(@Query("afterSaleId") String afterSaleId);

        /**
         * 撤销售后单
         */
        @DELETE("order/afterSale/cancel")
        Observable<Object> cancelAfterSale(@Query("afterSaleId") String afterSaleId);

        /**
         * 退货原因列表
         */
        @POST("order/returnReason/page")
        Observable<Object> getReturnReasonListData();

        /**
         * 获取物流公司列表
         */
        @GET("order/deliveryInfo/list")
        Observable<Object> getLogisticsCompany();
    }

    /**
     * A separate holder whose only call shares its path with Goods.generateCommand but types the
     * reply as CommonEntity of String instead of Object.
     */
    public interface Chat {

        /**
         * POSTs the JSONObject through the registered converter. The Observable emits only if the
         * reply fits CommonEntity of String; otherwise it signals an error.
         */
        @POST("assemble/Assemble/generateCommand")
        Observable<CommonEntity<String>> generateCommand(@Body JSONObject params);
    }

    //设计窝(圈子)文章页
    public interface Circle {
        /**
         * 查询所有问题
         *
         * @return
         */
        @GET("circle/problem/queryAll")
        Observable<Object> getAllQuestion();

        /**
         * 查询所有频道
         *
         * @return
         */
        @GET("circle/channel/queryAll")
        Observable<Object> queryAll();

        /**
         * 查询全部收藏频道
         *
         * @return
         */
        @GET("circle/channel/queryChannelCollections/{userId}")
        Observable<Object> queryChannelCollections(@Path("userId") String userId);

        /**
         * 查询频道详情
         *
         * @param channelId
         * @param userId
         * @return
         */
        @GET("circle/channel/queryChannelDetailById/{channelId}/{userId}")
        Observable<Object> queryChannelDetailByChannelId(@Path("channelId") String channelId, @Path("userId") String userId);

        /**
         * 根据频道查询描述
         *
         * @param channelId
         * @return
         */
        @GET("circle/channel/queryByChannelId/{channelId}")
        Observable<Object> queryByChannelId(@Path("channelId") String channelId);

        /**
         * 频道收藏
         *
         * @param channelId
         * @param userId
         * @return
         */
        @PUT("circle/channel/channelCollecting/{userId}/{channelId}")
        Observable<Object> channelCollecting(@Path("channelId") String channelId, @Path("userId") String userId);

        /**
         * 查询频道列表多页面调用
         *
         * @param channelId
         * @param userId
         * @param sourceType
         * @param offset
         * @param limit
         * @return
         */
        @GET("circle/channel/queryArticleListByChannelId/{channelId}/{userId}/{sourceType}/{pageNo}/{pageSize}")
        Observable<Object> queryArticleListByChannelId(@Path("channelId") String channelId, @Path("userId") String userId,
                                                       @Path("sourceType") String sourceType, @Path("pageNo") int offset, @Path("pageSize") int limit);

        /**
         * (频道)查询最新频道文章
         *
         * @param userId
         * @param offset
         * @param limit
         * @return
         */
        @GET("circle/channel/queryById/{channelId}/{userId}/{pageNo}/{pageSize}")
        Observable<Object> queryChannelDetailById(@Path("channelId") String channelId, @Path("userId") String userId,
                                                  @Path("pageNo") int offset, @Path("pageSize") int limit);

        /**
         * 根据频道查询文章
         *
         * @return
         */
        @GET("circle/channel/queryBetterByChannelId/{channelId}/{userId}/{pageNo}/{pageSize}")
        Observable<Object> queryBetterByChannelId(@Path("channelId") String channelId, @Path("userId") String userId,
                                                  @Path("pageNo") int offset, @Path("pageSize") int limit);

        /**
         * 查询今日优选（所有频道）
         *
         * @return
         * @param userId
         * @param offset
         * @param limit
         */
        @GET("circle/article/queryTodayArticles/{userId}/{pageNo}/{pageSize}")
        Observable<Object> queryTodayArticles(@Path("userId") String userId, @Path("pageNo") int offset, @Path("pageSize") int limit);

        /**
         * 查询全部文章
         *
         * @return
         */
        @GET("circle/article/queryList")
        Observable<Object> queryList();

        /**
         * 查询热门文章
         *
         * @return
         */
        @GET("circle/article/selectHotArticle")
        Observable<Object> selectHotArticle();

        /**
         * 查询用户收藏的文章
         *
         * @return
         */
        @GET("circle/article/queryArticleCollections/{userId}/{pageNo}/{pageSize}")
        Observable<Object> queryArticleCollections(@Path("userId") String userId, @Path("pageNo") int offset, @Path("pageSize") int limit);

        /**
         * 更具文章id查询文章详情
         *
         * @return
         */
        @GET("circle/article/queryById/{articleId}/{userId}")
        Observable<CommonEntity<Article>> queryArticleDetailById(@Path("articleId") String articleId, @Path("userId") String userId);

        /**
         * 文章收藏
         *
         * @param articleId
         * @param userId
         * @return
         */
        @PUT("circle/article/articleCollecting/{articleId}/{userId}")
        Observable<Object> articleCollecting(@Path("articleId") String articleId, @Path("userId") String userId);

        /**
         * 文章点赞
         *
         * @param articleId
         * @param userId
         * @return
         */
        @PUT("circle/article/thumpUp/{articleId}/{userId}")
        Observable<Object> thumpUpArticle(@Path("articleId") String articleId, @Path("userId") String userId);

        /**
         * 文章访问量+1
         *
         * @param articleId
         * @return
         */
        @PUT("circle/article/visits/{articleId}")
        Observable<Object> articleVisitsNumAdd(@Path("articleId") String articleId);
    }

    /**
     * These calls mix query GETs, form POSTs and DELETEs with bodies. The user key alternates
     * between userId and user_id, so each method's key must match its endpoint.
     */
    public interface Inspiration {
        /**
         * 查询设计师作品列表
         *
         * @param map
         * @return
         */
        @GET("inspiration/inspiration/listBy")
        Observable<Object> listBy(@QueryMap HashMap<String, String> map);

        /**
         * The query key houseType_id mixes cases and is sent exactly as written.
         */
        @GET("inspiration/inspiration/listByhouseTypeId")
        Observable<Object> listByhouseTypeId(@Query("houseType_id") String houseType_id);

        /**
         * Sends one decorate_style_id query value and returns an untyped reply.
         */
        @GET("inspiration/inspiration/listByDecorateStyleId")
        Observable<Object> listByDecorateStyleId(@Query("decorate_style_id") String decorate_style_id);

        /**
         * 更具设计师id查询作品
         *
         * @param designerId
         * @return
         */
        @GET("inspiration/inspiration/selectInspirationByDesignerId")
        Observable<Object> selectInspirationByDesignerId(@Query("designerId") String designerId);

        /**
         * 灵感点赞
         *
         * @param inspirationId
         * @param userId
         * @return
         */
        @FormUrlEncoded
        @POST("inspiration/inspiration/collectionInspiration")
        Observable<Object> collectionInspiration(@Field("inspirationId") String inspirationId,
                                                 @Field("userId") String userId);

        /**
         * 删除灵感点赞
         *
         * @param inspirationId
         * @param userId
         * @return
         */
        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "inspiration/inspiration/deleteByinspirationId", hasBody = true)
        @Headers("Content-Type:application/x-www-form-urlencoded")
        Observable<Object> deleteByinspirationId(@Field("inspirationId") String inspirationId,
                                                 @Field("userId") String userId);

        /**
         * 批量删除灵感点赞
         *
         * @param list
         * @return
         */
        @HTTP(method = "DELETE", path = "inspiration/inspiration/deleteByinspirationIdList", hasBody = true)
        @Headers("Content-Type:application/json")
        Observable<Object> deleteByinspirationIdList(@Body List<String> list);

        /**
         * 根据雇主用户id查询雇主点赞的列表
         *
         * @param page
         * @param pagesize
         * @param userId
         * @return
         */
        @GET("inspiration/inspiration/getInspirationByUserId")
        Observable<Object> getInspirationByUserId(@Query("page") int page, @Query("pagesize") int pagesize, @Query("user_id") String userId);

        /**
         * 根据灵感id查询详情
         *
         * @param inspirationId
         * @param userId
         * @return
         */
        @GET("inspiration/inspiration/detailByInspirationId")
        Observable<Object> detailByInspirationId(@Query("inspiration_id") String inspirationId, @Query("userId") String userId);

        /**
         * Its path prefix, admin, differs from the inspiration prefix of the calls around it.
         * designerId is a required path segment.
         */
        @GET("admin/designer/query/{designerId}")
        Observable<Object> getDesignerById(@Path("designerId") String designerId);

        /**
         * 添加收藏
         *
         * @param inspirationId
         * @param userId
         * @return
         */
        @FormUrlEncoded
        @POST("inspiration/inspiration/addCollection")
        Observable<Object> addCollection(@Field("inspiration_id") String inspirationId,
                                         @Field("user_id") String userId);

        /**
         * 是否收藏案例
         *
         * @param inspirationId
         * @param userId
         * @return
         */
        @GET("inspiration/inspiration/findIsCollecte")
        Observable<Object> findIsCollecte(@Query("inspiration_id") String inspirationId,
                                          @Query("user_id") String userId);

        /**
         * 作品访问量+1
         *
         * @param inspirationId
         * @return
         */
        @PUT("inspiration/inspiration/visits/{inspirationId}")
        Observable<Object> inspirationVisitsNumAdd(@Path("inspirationId") String inspirationId);

        /**
         * 根据灵感id查询设计师
         *
         * @param inspiration_id
         * @return
         */
        @GET("inspiration/inspiration/findDesignerByInspirationId")
        Observable<Object> findDesignerByInspirationId(@Query("inspiration_id") String inspiration_id);
    }

    /**
     * Two search calls. The goods search sends paging and the key as query values, while the
     * article search puts paging in the path and only the key in the query.
     */
    public interface Search {

        /**
         * 发现推荐页面根据商品名称搜索
         */
        @GET("shopping/goods/search")
        Observable<Object> queryGoodsByKey(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("name") String key);

        /**
         * 设计窝根据文章名称搜索
         */
        @GET("circle/article/queryList/{userId}/{pageNo}/{pageSize}")
        Observable<Object> queryArticleByKey(@Path("userId") String userId, @Path("pageNo") int offset, @Path("pageSize") int limit, @Query("name") String key);

    }

    /**
     * A single call that supplies its own Authorization header instead of relying on the proxy's
     * defaults.
     */
    public interface Anchor {

        /**
         * The token is sent verbatim as the Authorization header, so any scheme prefix must
         * already be part of the string. A null token makes Retrofit skip the header, and the
         * reply is converted to String.
         */
        @GET("user/queryUserInfo")
        Observable<String> queryAnchor(@Header("Authorization") String token, @Query("userId") String userId);

    }

    //资讯模块接口
    public interface Index {
        /**
         * 获取首页咨询信息
         *
         * @return
         */
        @GET("index/index/getNewList")
        Observable<Object> getNewList();

        /**
         * 获取行业资讯信息
         *
         * @return
         */
        @GET("index/index/getNewHotsList")
        Observable<Object> getNewHotsList();

        /**
         * 获取视频列表信息
         *
         * @return
         */
        @GET("index/index/getNewListVideo")
        Observable<Object> getNewListVideo();

        /**
         * 获取指定文章内容
         *
         * @param newId
         * @return
         */
        @GET("index/index/getNewDetailById")
        Observable<Object> getNewDetailById(@Query("newId") String newId);

        /**
         * 新增文章点击量
         *
         * @param id
         * @return
         */
        @GET("index/index/addViews")
        Observable<Object> addBrowseCount(@Query("id") String id);
    }
}
