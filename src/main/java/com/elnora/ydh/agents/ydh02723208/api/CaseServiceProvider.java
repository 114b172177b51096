/*
 * Exposes three case-related GET calls through Retrofit: a filtered, paged quote list, a paged
 * customized list, and the full list of house styles. The constructor binds DecorateApiService to
 * the shared base URL and the given client. Each method passes its arguments straight through.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseVo;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CaseServiceProvider extends BaseServiceProvider<CaseServiceProvider.DecorateApiService>
{
    public CaseServiceProvider(OkHttpClient client)
    {
        super(UrlConstants.getBaseUrl(), client, DecorateApiService.class);
    }

    public Observable<CommonEntity<CaseVo>> betterQuote(int pageNo, int pageSize, String houseType, String style, String minArea,
                                                        String maxArea, String minPrice, String maxPrice)
    {
        return service.betterQuote(pageNo, pageSize, houseType, style, minArea, maxArea, minPrice, maxPrice);
    }

    public Observable<CommonEntity<CaseVo>> customized(int pageNo, int pageSize)
    {
        // Uses the same CaseVo page shape as betterQuote but takes no filters.
        return service.customized(pageNo, pageSize);
    }

    public Observable<CommonEntity<List<HouseStyleEntity>>> decorateStyleDetailListAll()
    {
        // Calls the same endpoint as DesignerNewService.getStyleFilterRequest, but parses the
        // items as HouseStyleEntity.
        return service.decorateStyleDetailListAll();
    }

    public interface DecorateApiService
    {
        @GET("tbzjusercenter/quote/betterQuote")
        Observable<CommonEntity<CaseVo>> betterQuote(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("houseType") String houseType,
                                                     @Query("style") String style, @Query("minArea") String minArea, @Query("maxArea") String maxArea,
                                                     @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice);

        @GET("tbzjusercenter/quote/customized")
        Observable<CommonEntity<CaseVo>> customized(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        @GET("tbzjusercenter/decorate/decorateStyleDetailListAll")
        Observable<CommonEntity<List<HouseStyleEntity>>> decorateStyleDetailListAll();
    }
}
