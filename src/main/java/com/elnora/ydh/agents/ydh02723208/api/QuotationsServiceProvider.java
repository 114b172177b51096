/*
 * Wraps quotation, residential area lookup, decoration style, advisory booking and case collection
 * endpoints as RxJava Observables. The constructor gives the base provider the shared base URL,
 * the OkHttp client and ApiQuotationsService, and each public method calls the inherited service
 * field. Only getQuotationsHomeData adds a value of its own, a fixed source. The rest pass JSON
 * objects, OkHttp request bodies or query values through unchanged. Many paths share the
 * TBZJUSERCENTER prefix, while others sit under index, decoration, kujialeapi and admin.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.HomeOfferEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseVo;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationsDetailDesignerEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationsDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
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

public class QuotationsServiceProvider extends BaseServiceProvider<QuotationsServiceProvider.ApiQuotationsService> {

    /**
     * Joined to several interface paths by string concatenation. It must stay a compile-time
     * constant because annotation values accept only constants, and changing it moves all of those
     * endpoints together.
     */
    private static final String TBZJUSERCENTER = "tbzjusercenter";

    public QuotationsServiceProvider(OkHttpClient mClient) {
        super(UrlConstants.getBaseUrl(), mClient, ApiQuotationsService.class);
    }

    public Observable<HomeOfferEntity> getQuotationsHomeData(){
        // Always sends source "2", so callers cannot pick another source through this method.
        return service.getQuotationsHomeData("2");
    }

    /**
     * Latitude and longitude are passed as strings exactly as given, with no formatting or range
     * check.
     */
    public Observable<CommonEntity<List<VillageEntity>>> getNearVillage(String lat, String lng){
        return service.getNearVillage(lat, lng);
    }

    /**
     * The village name goes out as the villageName query parameter.
     */
    public Observable<CommonEntity<VillageHouseTypeEntity>> getDesignByVillage(String villageName){
        return service.getDesignByVillage(villageName);
    }

    public Observable<QuotationsDetailEntity> generateQuote(JSONObject jsonObject){
        return service.generateQuote(jsonObject);
    }

    /**
     * The No and Yes variants post the same kind of JSON body to two different paths; the caller
     * chooses the path by choosing the method.
     */
    public Observable<CommonEntity<String>> addOneDemmandNo(JSONObject jsonObject){
        return service.addOneDemmandNo(jsonObject);
    }

    public Observable<CommonEntity<String>> addOneDemmandYes(JSONObject jsonObject){
        return service.addOneDemmandYes(jsonObject);
    }


    public Observable<CommonEntity<List<HouseStyleEntity>>> getAllDecorateStyle(){
        return service.getAllDecorateStyle();

    }

    /**
     * quoteId and source are both sent as query parameters, and here, unlike the home data call,
     * source comes from the caller.
     */
    public Observable<CommonEntity<PlanDetailEntity>> selectQuoteAndDesignerOrCenterByQuoteId(String quoteId,String source){
        return service.selectQuoteAndDesignerOrCenterByQuoteId(quoteId,source);
    }

    public Observable<CommonEntity<String>> getRandomByDay(){
        return service.getRandomByDay();
    }

    /**
     * Reads back by id the same bare QuotationsDetailEntity type that generateQuote returns.
     */
    public Observable<QuotationsDetailEntity> getQuotationsDetailData(String id){
        return service.getQuotationsDetailData(id);
    }

    public Observable<QuotationsDetailDesignerEntity> getQuotationsDesignerInfoData(String designerInfoId){
        return service.getQuotationsDesignerInfoData(designerInfoId);
    }

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller sets the content type and encoding, and
     * Retrofit sends the body as is.
     */
    public Observable<CommonEntity<String>> addReserveAdvisory(RequestBody body){
        return service.addReserveAdvisory(body);
    }

    /**
     * The search text is sent as query parameter q, and matches come back as a plain list of
     * strings inside CommonEntity.
     */
    public Observable<CommonEntity<List<String>>> matchVillage(String q){
        return service.matchVillage(q);
    }

    /**
     * 获取关注案例
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Observable<CommonEntity<CaseVo>> getFollowQuote(int pageNo, int pageSize){
        // The paging values stay ints and are sent as given, with no default or bounds applied
        // here.
        return service.getFollowQuote(pageNo, pageSize);
    }

    /**
     * 取消收藏
     * @param body
     * @return
     */
    public Observable<CommonEntity<String>> cancelCollect(RequestBody body){
        // cancelCollect and collectQuote both take prebuilt request bodies and post them to paired
        // kujialeapi paths.
        return service.cancelCollect(body);
    }

    /**
     * 收藏
     * @param body
     * @return
     */
    public Observable<CommonEntity<String>> collectQuote(RequestBody body){
        return service.collectQuote(body);
    }

    /**
     * 查询报价详情
     * @return
     */
    public Observable<CommonEntity<List<QuoteDetailEntity>>> quoteInfo(String quoteId){
        // quoteInfo and quoteInfoFromOrder take the same quoteId and return the same list type,
        // but they read from two different admin paths.
        return service.quoteInfo(quoteId);
    }

    /**
     * 查询报价详情
     * @return
     */
    public Observable<CommonEntity<List<QuoteDetailEntity>>> quoteInfoFromOrder(String quoteId){
        return service.quoteInfoFromOrder(quoteId);
    }

    /**
     * Paths built with TBZJUSERCENTER resolve like this example: getNearVillage becomes
     * tbzjusercenter/quote/getNearVillage, relative to the base URL.
     */
    public interface ApiQuotationsService{

        /**
         *获取报价主页数据
         * @param source
         * @return
         */
        @GET("index/index/getIndexSettings")
        Observable<HomeOfferEntity> getQuotationsHomeData(@Query("source") String source);


        /**
         * 根据经纬度查询附近小区
         * @param lat
         * @param lng
         * @return
         */
        @GET(TBZJUSERCENTER+"/quote/getNearVillage")
        Observable<CommonEntity<List<VillageEntity>>> getNearVillage(@Query("lat") String lat, @Query("lng")
                String lng);

        @GET(TBZJUSERCENTER+"/quote/getDesignByVillage")
        Observable<CommonEntity<VillageHouseTypeEntity>> getDesignByVillage(@Query("villageName")String
                                                                                    villageName);

        /**
         * Returns a bare QuotationsDetailEntity instead of a CommonEntity wrapper, so error
         * handling cannot rely on a common envelope for this call.
         */
        @POST(TBZJUSERCENTER+"/quote/generateQuote")
        Observable<QuotationsDetailEntity> generateQuote(@Body JSONObject jsonObject);


        @POST(TBZJUSERCENTER+"/quote/addOneDemmandNo")
        Observable<CommonEntity<String>> addOneDemmandNo(@Body JSONObject jsonObject);


        @POST(TBZJUSERCENTER+"/quote/addOneDemmandYes")
        Observable<CommonEntity<String>> addOneDemmandYes(@Body JSONObject jsonObject);



        @GET(TBZJUSERCENTER+"/quote/getAllDecorateStyle")
        Observable<CommonEntity<List<HouseStyleEntity>>> getAllDecorateStyle();

        @GET(TBZJUSERCENTER+"/quote/selectQuoteAndDesignerOrCenterByQuoteId")
        Observable<CommonEntity<PlanDetailEntity>> selectQuoteAndDesignerOrCenterByQuoteId(@Query("quoteId")String quoteId,@Query("source")String source);
        /**
         * Takes no parameters, and the result is a single string inside CommonEntity.
         */
        @GET(TBZJUSERCENTER+"/quote/getRandomByDay")
        Observable<CommonEntity<String>> getRandomByDay();

        /**
         * The detail id is sent as query parameter id, and the response is unwrapped like
         * generateQuote's.
         */
        @GET(TBZJUSERCENTER+"/quote/getQuoteById")
        Observable<QuotationsDetailEntity> getQuotationsDetailData(@Query("id")String id);

        /**
         * 设计师、装修公司详情
         * @param designerInfoId
         * @return
         */
        @GET("decoration/reserveAdvisory/query/designer")
        Observable<QuotationsDetailDesignerEntity> getQuotationsDesignerInfoData(@Query("designerInfoId")String designerInfoId);



        /**
         * 预约询问费咨询
         * @return
         */
        @POST("decoration/reserveAdvisory/addReserveAdvisory")
        Observable<CommonEntity<String>> addReserveAdvisory(@Body RequestBody body);

        @GET(TBZJUSERCENTER+"/quote/matchVillage")
        Observable<CommonEntity<List<String>>> matchVillage(@Query("q")String q);


        /**
         * 获取关注案例
         * @param pageNo
         * @param pageSize
         * @return
         */
        @GET("kujialeapi/activation/getFollowQuote")
        Observable<CommonEntity<CaseVo>> getFollowQuote(@Query("pageNo") int pageNo, @Query("pageSize") int
                pageSize);

        /**
         * 取消收藏
         * @param body
         * @return
         */
        @POST("kujialeapi/activation/cancelCollect")
        Observable<CommonEntity<String>> cancelCollect(@Body RequestBody body);

        /**
         * 收藏
         * @param body
         * @return
         */
        @POST("kujialeapi/activation/collectQuote")
        Observable<CommonEntity<String>> collectQuote(@Body RequestBody body);


        /**
         * 查询报价详情
         * @return
         */
        @GET("admin/quote/select/c/quote/info")
        Observable<CommonEntity<List<QuoteDetailEntity>>> quoteInfo(@Query("quoteId") String quoteId);

        /**
         * 下单后查询报价详情
         * @return
         */
        @GET("admin/decorateOrderQuote/select/c/quote/info")
        Observable<CommonEntity<List<QuoteDetailEntity>>> quoteInfoFromOrder(@Query("quoteId") String quoteId);


    }

}
