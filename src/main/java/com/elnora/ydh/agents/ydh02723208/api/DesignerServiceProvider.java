/*
 * Exposes the designer, inspiration-image, style and house-type endpoints to the app as RxJava
 * Observables. The nested ApiDesignerService interface declares each HTTP call with Retrofit
 * annotations. Every public method of the outer class forwards its arguments to the matching
 * interface method through the service field inherited from BaseServiceProvider. Two methods,
 * isCollectedDesigner and collectedOrCancelDesigner, read the current user id from SaveData at
 * call time instead of taking it as a parameter. The class keeps no other state of its own.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerProductEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseTypeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.data.InspirationGoods;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 设计者
 */

public class DesignerServiceProvider extends BaseServiceProvider<DesignerServiceProvider.ApiDesignerService> {
    /**
     * Passes the base URL, the shared OkHttp client and the interface class up to the base class,
     * which supplies the service field every method below delegates to.
     */
    public DesignerServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, ApiDesignerService.class);
    }

    /**
     * The banner position code is sent as the position query parameter, and the list comes back
     * wrapped in CommonEntity like most calls here.
     */
    public Observable<CommonEntity<List<BannerBean>>> getBanner(String code) {
        return service.getHomeBanner(code);
    }

    /**
     * Both ids go out as query parameters, inspiration_id and userId, so here the caller supplies
     * the user id rather than it being read from SaveData.
     */
    public Observable<CommonEntity<com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean>> detailByInspirationId(String inspiration_id,
                                                                                                                           String userId) {
        return service.detailByInspirationId(inspiration_id, userId);
    }

    /**
     * The id is put into a path segment of a PUT request; Retrofit refuses a null path value, so
     * callers must pass a non-null id.
     */
    public Observable<CommonEntity<String>> inspirationVisitsNumAdd(String inspirationId) {
        return service.inspirationVisitsNumAdd(inspirationId);
    }

    /**
     * Sent as a form-encoded POST with inspirationId and userId fields, unlike
     * collectedOrCancelDesigner, which posts a JSON body.
     */
    public Observable<CommonEntity<String>> collectionInspiration(String inspirationId, String userId) {
        return service.collectionInspiration(inspirationId, userId);
    }

    /**
     * The inspiration id travels under the query name id, not inspirationId.
     */
    public Observable<CommonEntity<List<InspirationGoods>>> selectInspirationGoodsRelationById(String inspirationId) {
        return service.selectInspirationGoodsRelationById(inspirationId);
    }

    /**
     * pageIndex becomes a path segment and name is sent as the content query. Retrofit leaves out
     * query parameters whose value is null, so a null sort, isDesc or name is simply absent from
     * the URL. The response is parsed straight into DesignerVo without the CommonEntity wrapper.
     */
    public Observable<DesignerVo> getDesignerList(int pageIndex,
                                                  String sort,
                                                  String isDesc,
                                                  String name,
                                                  String pageSize) {
        return service.getDesignerList(pageIndex, sort, isDesc, name, pageSize);
    }

    public Observable<CommonEntity<List<DesignerProductEntity>>> selectInspirationTopList() {
        return service.selectInspirationTopList();
    }

    /**
     * designerId fills the path and type goes as a query, and the result is the nested
     * DesignerVo.RecordsBean type.
     */
    public Observable<CommonEntity<DesignerVo.RecordsBean>> getDesignerInfo(String designerId, String type) {
        return service.getDesignerInfo(designerId, type);
    }

    /**
     * Both designerId and pageIndex are path segments while pageSize is a query, so designer 12,
     * page 2 and size 10 request decoration/design-drawing/page/12/2?pageSize=10.
     */
    public Observable<CommonEntity<List<DesignerProductEntity>>> getDesignerProductList(String designerId, int pageIndex,
                                                                                        int pageSize) {
        return service.getDesignerProductList(designerId, pageIndex, pageSize);
    }

    /**
     * Unlike getDesignerProductList, this call has no paging and sends the designer id as a query
     * parameter.
     */
    public Observable<CommonEntity<List<DesignerProductEntity>>>
    selectInspirationByDesignerId(String designerId) {
        return service.selectInspirationByDesignerId(designerId);
    }

    public Observable<CommonEntity<String>> isCollectedDesigner(String designerId) {
        // The operator is whatever SaveData holds when this is called; a null id would make
        // Retrofit drop the operator parameter from the URL.
        return service.isCollectedDesigner(designerId, SaveData.getUserID());
    }

    /**
     * Takes no arguments and returns the whole style list; houseTypeDetailList below works the
     * same way for house types.
     */
    public Observable<CommonEntity<List<HouseStyleEntity>>> selectAllDecorationStyleList() {
        return service.selectAllDecorationStyleList();
    }

    public Observable<CommonEntity<List<HouseTypeEntity>>> houseTypeDetailList() {
        return service.houseTypeDetailList();
    }

    /**
     * One endpoint serves both collecting and cancelling, and the JSON body carries only the
     * designer and the operator, with no field saying which of the two is wanted.
     */
    public Observable<CommonEntity<String>> collectedOrCancelDesigner(String designerId) {
        JSONObject json = new JSONObject();
        json.put("designerId", designerId);
        // The operator comes from SaveData exactly as in isCollectedDesigner, so the check and the
        // toggle name the same user.
        json.put("operator", SaveData.getUserID());
        return service.collectedOrCancelDesigner(json);
    }

    /**
     * Every path is relative and resolves against the base URL handed to the constructor.
     */
    public interface ApiDesignerService {

        @GET("index/advert/getAdvertByPosition")
        Observable<CommonEntity<List<BannerBean>>> getHomeBanner(@Query("position") String code);

        @GET("inspiration/inspiration/detailByInspirationId")
        Observable<CommonEntity<com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean>> detailByInspirationId(@Query("inspiration_id") String
                                                                                                                                inspirationId,
                                                                                                                        @Query("userId") String userId);

        //浏览量加1
        @PUT("inspiration/inspiration/visits/{inspirationId}")
        Observable<CommonEntity<String>> inspirationVisitsNumAdd(@Path("inspirationId") String inspirationId);

        //收藏灵感图
        @FormUrlEncoded
        @POST("inspiration/inspiration/collectionInspiration")
        Observable<CommonEntity<String>> collectionInspiration(@Field("inspirationId") String inspirationId,
                                                               @Field("userId") String userId);

        //根据灵感图查询相关商品列表
        @GET("inspiration/inspiration/selectInspirationGoodsRelationById")
        Observable<CommonEntity<List<InspirationGoods>>> selectInspirationGoodsRelationById(@Query("id") String id);

        /**
         * 设计师模块
         */
//设计师列表
        @GET("decoration/designer/page/{pageIndex}")
        Observable<DesignerVo> getDesignerList(@Path("pageIndex") int pageIndex,
                                               @Query("sort") String sort,
                                               @Query("isDesc") String isDesc,
                                               @Query("content") String content,
                                               @Query("pageSize") String pageSize);
//灵感图
        @GET("inspiration/inspiration/selectInspirationTopList")
        Observable<CommonEntity<List<DesignerProductEntity>>> selectInspirationTopList();

//设计师详情
        @GET("decoration/designer/query/{designerId}")
        Observable<CommonEntity<DesignerVo.RecordsBean>> getDesignerInfo(@Path("designerId") String designerId,
                                                                             @Query("type") String type);

//设计师设计图
        @GET("decoration/design-drawing/page/{designerId}/{pageIndex}")
        Observable<CommonEntity<List<DesignerProductEntity>>> getDesignerProductList(@Path("designerId") String designerId,
                                                                                     @Path("pageIndex") int pageIndex,
                                                                                     @Query("pageSize") int pageSize);

//设计师灵感图
        @GET("inspiration/inspiration/selectInspirationByDesignerId")
        Observable<CommonEntity<List<DesignerProductEntity>>>
        selectInspirationByDesignerId(@Query("designerId") String designerId);

        //是否收藏了
        @GET("decoration/designer/is-follow")
        Observable<CommonEntity<String>> isCollectedDesigner(@Query("designerId") String designerId,
                                                             @Query("operator") String operator);

        //风格列表
        @GET("tbzjusercenter/houseDesign/selectAllDecorationStyleList")
        Observable<CommonEntity<List<HouseStyleEntity>>> selectAllDecorationStyleList();

        //彩图类型详情
        @GET("tbzjusercenter/decorate/houseTypeDetailList")
        Observable<CommonEntity<List<HouseTypeEntity>>> houseTypeDetailList();

        //取消或收藏设计师
        @Headers("Content-Type:application/json")
        @POST("decoration/designer/update")
        Observable<CommonEntity<String>> collectedOrCancelDesigner(@Body JSONObject json);

    }
}
