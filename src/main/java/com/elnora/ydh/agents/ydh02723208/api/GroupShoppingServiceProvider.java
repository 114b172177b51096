/*
 * Exposes the group-buying backend to the app as RxJava Observables. Each public method fills in
 * or reshapes its arguments, then forwards to the matching method of the nested Retrofit interface
 * through the inherited service field. That field is built from the interface class handed to the
 * superclass constructor. Several methods add the current user themselves from
 * SaveData.getUserID(), as a query value, a map entry or a JSON field, so callers pass only goods
 * or group identifiers. No state is kept here between calls.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserGroupShoppingEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailDiscountEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailOtherGroupEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingJoinDialogEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyDetailsInfoBean;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.CommandInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupOrderDetailBean;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderBean;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import timber.log.Timber;

/**
 * Binds the base URL from UrlConstants and the caller's OkHttpClient, so whatever the client is
 * configured with applies to every request below.
 */
public class GroupShoppingServiceProvider extends BaseServiceProvider<GroupShoppingServiceProvider.ApiGroupShoppingService> {
    public GroupShoppingServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, ApiGroupShoppingService.class);
    }

    /**
     * The page argument fills the {goodsVO} path segment of the shopping goods endpoint, and every
     * map entry is appended as its own query parameter; an empty map adds none.
     */
    public Observable<CommonEntity<GoodsListBean>> getRecommendGoods(final String page, HashMap<String, String> map){
        return service.getRecommendGoods(page, map);
    }
    
    /**
     * The page index becomes the path segment and the page size is fixed at "100", so index 2
     * requests page/recommend/2?pageSize=100&goodsVO=<goodsVO>; goodsVO is logged under tag ddk.tb
     * before the call.
     */
    public Observable<GroupShoppingHomeRecommendEntity> getGroupShoppingHomeRecommendData(int assemblePageIndex,String goodsVO) {
        Timber.tag("ddk.tb").d("拼团首页推荐商品：goodsVO = "+goodsVO);
        return service.getGroupShoppingHomeRecommendData(String.valueOf(assemblePageIndex),"100",goodsVO);
    }

    /**
     * Reads the description of one goods, parsed directly into GroupShoppingDetailEntity with no
     * CommonEntity wrapper around it.
     */
    public Observable<GroupShoppingDetailEntity> getGroupShoppingDetailH5(String goodsId) {
        return service.getGroupShoppingDetailH5(goodsId);
    }

    public Observable<CommonEntity<List<BannerBean>>> getGroupShoppingDetailBannerData(String goodsId) {
        return service.getGroupShoppingDetailBannerData(goodsId);
    }

    /**
     * Same request path as getGoodsInfoById, but the response is read as a CommonEntity wrapping
     * one RecordsEntity instead of a GroupBuyDetailsInfoBean.
     */
    public Observable<CommonEntity<GroupShoppingHomeRecommendEntity.RecordsEntity>> getGroupShoppingDetailInfo(String goodsId) {
        return service.getGroupShoppingDetailInfo(goodsId);
    }

    /**
     * 查询商品是否关注
     */
    public Observable<Object> getGroupShoppingDetailFollow(String goodsId) {
        // The follow check is per user: the logged-in id is sent as the operator query value, and
        // the untyped Object result leaves parsing to the caller.
        return service.getGroupShoppingDetailFollow(goodsId, SaveData.getUserID());
    }

    public Observable<CommonEntity<List<GroupShoppingHomeRecommendEntity.RecordsEntity>>> getGroupShoppingDetailRecommendData(String goodsId) {
        return service.getGroupShoppingDetailRecommendData(goodsId);
    }

    public Observable<GroupShoppingDetailDiscountEntity> getGroupShoppingDetailDiscount(String goodsId) {
        return service.getGroupShoppingDetailDiscount(goodsId);
    }

    /**
     * Loads the default SKU of the goods; getGroupShoppingDetailChangeSku returns the same type
     * for a chosen set of options.
     */
    public Observable<CommonEntity<GoodsSkuBean>> getGroupShoppingDetailSukInfo(String goodsId) {
        return service.getGroupShoppingDetailSukInfo(goodsId);
    }
    /**
     * 根据商品ID查询拼团商品详情
     */
    public Observable<GroupBuyDetailsInfoBean> getGoodsInfoById(String goodsId) {
        return service.getGoodsInfoById(goodsId);
    }

    /**
     * 获取用户拼团订单列表
     * pageNum 当前页数
     * pageSize 页面容量
     * status 订单状态
     * userId 用户ID
     */
    public Observable<GroupShoppingOrderBean> selectAssembleOrderList(int pageNum,int pageSize,int status,String userId) {
        // All three ints are sent as query text, e.g. pageNum=1&pageSize=10&status=0; the userId
        // comes from the caller here, unlike the methods that read SaveData.
        return service.selectAssembleOrderList(pageNum,pageSize,status,userId);
    }

    /**
     * 获取用户拼团订单详情
     * id 订单Id
     */
    public Observable<GroupOrderDetailBean> selectAssembleOrderDetailById(String id) {
        // The order id goes out as the id query parameter of the detail endpoint.
        return service.selectAssembleOrderDetailById(id);
    }

    /**
     * 获取其它团团长信息
     */

    public Observable<GroupShoppingDetailOtherGroupEntity> getGroupShoppingDetailOtherDta(String goodsId,String curremtPage) {
        // Sends goodsId plus the value passed as curremtPage, which the interface sends as the
        // userId query parameter of getAssmbleList.
        return service.getGroupShoppingDetailOtherDta(goodsId,curremtPage);
    }

    /**
     * Adds currentAssmbleSn as one more query value on the same getAssmbleList endpoint; the third
     * argument again goes out as userId.
     */
    public Observable<GroupShoppingDetailOtherGroupEntity> getGroupShoppingDetailOtherDta(String currentAssmbleSn,String goodsId, String curremtPage) {
        return service.getGroupShoppingDetailOtherDta(currentAssmbleSn ,goodsId,curremtPage);
    }

    /**
     * goodsId and pageIndex are path segments and pageSize a query value, so goods 88, page 1,
     * size 10 requests comment/page/88/1?pageSize=10.
     */
    public Observable<CommonEntity<CommentBean>> getGroupShoppingDetailComment(String goodsId,String pageIndex,String pageSize) {
        return service.getGroupShoppingDetailComment(goodsId,pageIndex,pageSize);
    }

    public Observable<BaseEntity> updateGroupShoppingDetailFollow(String goodsId) {
        // The POST body is a two-entry map, goodsId plus the current user under operator, the same
        // key the follow query uses.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("operator", SaveData.getUserID());

        return service.updateGroupShoppingDetailFollow(map);
    }

    public Observable<CommonEntity<List<GoodsSpecBean>>> getGroupShoppingDetailSkuList(String goodsId) {
        return service.getGroupShoppingDetailSkuList(goodsId);
    }
    /**
     * Each element of options is sent as its own optionalIds query parameter, so {"3","7"} yields
     * optionalIds=3&optionalIds=7; an empty array adds none.
     */
    public Observable<CommonEntity<GoodsSkuBean>> getGroupShoppingDetailChangeSku(String goodsId,String[] options) {
        return service.getGroupShoppingDetailChangeSku(goodsId,options);
    }

    /**
     * 获取用户拼团接口
     */

    public Observable<GroupBuyDetailsInfoBean> getGroupBuyDetailsRequest(String assmbleSn , String goodsId) {
        // Both the group serial number and goodsId are query values of getAssmbleById.
        return service.getGroupBuyDetailsRequest(assmbleSn,goodsId);
    }

    /*
     * 分享口令
     */
    public Observable<CommonEntity<String>> generateCommand(int type, String typeId) {
        // Builds the JSON body from the share type, the id of the shared item and the current user
        // id; the body text is logged under ddk.tb before sending.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",type);
        jsonObject.put("typeId",typeId);
        jsonObject.put("userId",SaveData.getUserID());
        Timber.tag("ddk.tb").d("获取分享口令请求参数：\n"+jsonObject.toString());
        return service.generateCommand(jsonObject);
    }

    /*
     * 口令跳转
     */
    public Observable<CommandInfoEntity> getCommandInfo(String ciphertext) {
        // The ciphertext goes out as a form field, not JSON, because the interface method is
        // marked FormUrlEncoded.
        return service.getCommandInfo(ciphertext);
    }

    /**
     * 获取拼团人数等信息
     */

    public Observable<GroupShoppingJoinDialogEntity> getJoinGroupShoppingPopupInfo(String assmbleSn) {
        // The group serial number is the only key; the response is parsed into the join dialog
        // entity.
        return service.getJoinGroupShoppingPopupInfo(assmbleSn);
    }
/**
 * 我的拼团详情
 * */
    public Observable<CommonEntity<UserGroupShoppingEntity>> getUserGroupShoppingData(){
        // Takes no argument: the user is the logged-in one from SaveData.
        return service.getUserGroupShoppingData(SaveData.getUserID());
    }
    /**
     * Relative paths resolve against the base URL given in the constructor, and each return type
     * decides how that response body is parsed.
     */
    public interface ApiGroupShoppingService {
        @GET("shopping/goods/page/{goodsVO}")
        Observable<CommonEntity<GoodsListBean>> getRecommendGoods(@Path("goodsVO") String goodsVO,@QueryMap HashMap<String, String> map);
        
        @GET("assemble/assemble-goods/page/recommend/{assemblePageIndex}")
        Observable<GroupShoppingHomeRecommendEntity> getGroupShoppingHomeRecommendData(@Path("assemblePageIndex") String assemblePageIndex, @Query("pageSize") String pageSize,
                                                                                      @Query("goodsVO") String goodsVO);

        @GET("assemble/desc/query/{goodsId}")
        Observable<GroupShoppingDetailEntity> getGroupShoppingDetailH5(@Path("goodsId") String goodsId);

        @GET("assemble/assemble-goods/query/{goodsId}")
        Observable<CommonEntity<GroupShoppingHomeRecommendEntity.RecordsEntity>> getGroupShoppingDetailInfo(@Path("goodsId") String goodsId);

        @GET("assemble/assemble-goods/is-follow")
        Observable<Object> getGroupShoppingDetailFollow(@Query("goodsId") String goodsId, @Query("operator") String operator);

        @GET("assemble/images/list/{goodsId}")
        Observable<CommonEntity<List<BannerBean>>> getGroupShoppingDetailBannerData(@Path("goodsId") String goodsId);

        @GET("assemble/assemble-goods/list/recommend")
        Observable<CommonEntity<List<GroupShoppingHomeRecommendEntity.RecordsEntity>>> getGroupShoppingDetailRecommendData(@Query("goodsId") String goodsId);

        @GET("assemble/discount/list/{goodsId}")
        Observable<GroupShoppingDetailDiscountEntity> getGroupShoppingDetailDiscount(@Path("goodsId") String goodsId);

        @GET("assemble/item/query/default/{goodsId}")
        Observable<CommonEntity<GoodsSkuBean>> getGroupShoppingDetailSukInfo(@Path("goodsId") String goodsId);

        @GET("assemble/assemble-goods/query/{goodsId}")
        Observable<GroupBuyDetailsInfoBean> getGoodsInfoById(@Path("goodsId") String goodsId);

        @GET("assemble/myAssemble/selectAssembleOrderList")
        Observable<GroupShoppingOrderBean> selectAssembleOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") int status, @Query("userId") String userId);

        @GET("assemble/myAssemble/selectAssembleOrderDetailById")
        Observable<GroupOrderDetailBean> selectAssembleOrderDetailById(@Query("id")String id);

        /**
         * The two overloads share the getAssmbleList path and differ only by the extra
         * currentAssmbleSn query value.
         */
        @GET("assemble/Assemble/getAssmbleList")
        Observable<GroupShoppingDetailOtherGroupEntity> getGroupShoppingDetailOtherDta(@Query("goodsId") String goodsId, @Query("userId") String userId);
        @GET("assemble/Assemble/getAssmbleList")
        Observable<GroupShoppingDetailOtherGroupEntity> getGroupShoppingDetailOtherDta(@Query("currentAssmbleSn") String currentAssmbleSn,@Query("goodsId") String goodsId, @Query("userId") String userId);

        @GET("assemble/comment/page/{goodsId}/{pageIndex}")
        Observable<CommonEntity<CommentBean>> getGroupShoppingDetailComment(@Path("goodsId") String goodsId, @Path("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

        @POST("assemble/assemble-goods/update")
        Observable<BaseEntity> updateGroupShoppingDetailFollow(@Body Map<String, String> map);

        @GET("assemble/optional/list/{goodsId}")
        Observable<CommonEntity<List<GoodsSpecBean>>> getGroupShoppingDetailSkuList(@Path("goodsId") String goodsId);
        /**
         * Declared as String[] so Retrofit repeats the optionalIds key once per element.
         */
        @GET("assemble/item/query/optional/{goodsId}")
        Observable<CommonEntity<GoodsSkuBean>> getGroupShoppingDetailChangeSku(@Path("goodsId") String goodsId, @Query("optionalIds") String[] optionalIds);

        @GET("assemble/Assemble/getAssmbleById")
        Observable<GroupBuyDetailsInfoBean> getGroupBuyDetailsRequest(@Query("assmbleSn") String assmbleSn , @Query("goodsId") String goodsId);

        @POST("assemble/Assemble/generateCommand")
        Observable<CommonEntity<String>> generateCommand(@Body JSONObject jsonObject);

        /**
         * FormUrlEncoded makes the body key=value pairs built from the Field parameters.
         */
        @FormUrlEncoded
        @POST("assemble/Assemble/getCommandInfo")
        Observable<CommandInfoEntity> getCommandInfo(@Field("ciphertext") String ciphertext);

        @GET("assemble/Assemble/getAssmblePopupInfo")
        Observable<GroupShoppingJoinDialogEntity> getJoinGroupShoppingPopupInfo(@Query("assmbleSn") String assmbleSn);

        @GET("assemble/myAssemble/selectAssembleOrderDetailOne")
        Observable<CommonEntity<UserGroupShoppingEntity>> getUserGroupShoppingData(@Query("userId")String userId); 


    }

}
