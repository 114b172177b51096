/*
 * Wraps the house-design endpoints under tbzjusercenter as RxJava Observables. Each public method
 * passes its arguments unchanged to the nested Retrofit interface through the inherited service
 * field. The lookup lists for decoration styles, house types and classic cases take no arguments,
 * while the plan list is filtered by style and house type and paged.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseTypeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.HouseTypeVo;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanDetailsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HouseDesignServiceProvider extends BaseServiceProvider<HouseDesignServiceProvider.ApiHouseDesignService> {
    public HouseDesignServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, ApiHouseDesignService.class);
    }
    /*
    获取方案详情
    * */
    public Observable<PlanDetailsEntity> getDesignDetailsRequest(String id ) {
        return service.getDesignDetails(id);
    }
    /*
    * 添加设计需求
    * */
    public Observable<CommonEntity<String>> addDesignDemandRequest(RequestBody jsonObject ) {
        // The caller builds the RequestBody, so its media type and encoding are whatever the
        // caller chose; it is forwarded untouched.
        return service.addDesingDemand(jsonObject);
    }
    /*
    * 获取装修风格列表
    **/
    public Observable<CommonEntity<List<HouseStyleEntity>>> selectAllDecorationStyleList(){
        return service.selectAllDecorationStyleList();
    }
    /*
    * 获取户型经典案例
    * */
    public Observable<CommonEntity<List<HouseTypeEntity>>> houseTypeDetailList(){
        // Served from the decorate path, not houseDesign, unlike the other lookups here.
        return service.houseTypeDetailList();
    }
    /**
     * 获取所有户型列表
     */
    public Observable<CommonEntity<List<HouseTypeVo>>> selectAllHouseDesignList(){
        return service.selectAllHouseDesignList();
    }
    /*
    * 根据风格和户型查询设计方案列表
    * */
    public Observable<CommonEntity<RecordsRequest<PlanEntity>>> selectListByStyleId(String styleId,String designHouseTypeId,String currentPage,String pageSize) {
        // designHouseTypeId is sent as the typeId query value and currentPage as pageNum, e.g.
        // styleId=5&typeId=2&pageNum=1&pageSize=10; Retrofit leaves a null argument out of the
        // query.
        return service.selectListByStyleId(styleId,designHouseTypeId,currentPage,pageSize);
    }
    public interface ApiHouseDesignService {
        /*
        * 查询设计方案详情
        * */
        @GET("tbzjusercenter/houseDesign/getHouseDesignById")
        Observable<PlanDetailsEntity> getDesignDetails(@Query("id")String id);
        /*
        * 添加设计需求
        * */
        @POST("tbzjusercenter/houseDesign/addDesignDemand")
        Observable<CommonEntity<String>> addDesingDemand(@Body RequestBody jsonObject);
        /*
        * 查询设计需求风格列表
        * */
        @GET("tbzjusercenter/houseDesign/selectAllDecorationStyleList")
        Observable<CommonEntity<List<HouseStyleEntity>>> selectAllDecorationStyleList();
        /*
       * 查询户型列表
       * */
        @GET("tbzjusercenter/decorate/houseTypeDetailList")
        Observable<CommonEntity<List<HouseTypeEntity>>> houseTypeDetailList();

        /*
       * 查询所有户型列表
       * */
        @GET("tbzjusercenter/houseDesign/selectAllHouseDesignList")
        Observable<CommonEntity<List<HouseTypeVo>>> selectAllHouseDesignList();
        /*
       * 根据风格和户型查询设计方案列表
       * */
        @GET("tbzjusercenter/houseDesign/selectListByStyleId")
        Observable<CommonEntity<RecordsRequest<PlanEntity>>> selectListByStyleId(@Query("styleId")String styleId,@Query("typeId")String typeId,
                                                         @Query("pageNum")String pageNum,@Query("pageSize")String pageSize);

    }
}
