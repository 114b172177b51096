/*
 * Wraps the city operation center endpoints as RxJava Observables: a full list, a detail, paged
 * company and goods lists, and a lookup that turns an address code into its name. The constructor
 * hands the shared base URL, the caller's OkHttp client and the nested interface class to the base
 * provider. Every public method forwards its arguments unchanged to the inherited service field
 * typed by that interface. Nothing here reshapes responses, so callers unwrap CommonEntity
 * themselves; the code lookup is the exception, because its result arrives without that wrapper.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class OperateCenterServiceProvider extends BaseServiceProvider<OperateCenterServiceProvider.ApiOperateCenterService>{

    public OperateCenterServiceProvider(OkHttpClient mClient) {
        super(UrlConstants.getBaseUrl(), mClient, ApiOperateCenterService.class);
    }

    /**
     * Sends the code as the code query parameter and expects the whole list in one response, with
     * no paging values.
     */
    public Observable<CommonEntity<List<CityOperationBean>>> getOperateListRequest(String code){
        return service.getOperateListRequest(code);
    }

    public Observable<CommonEntity<CityOperationBean>> getOperateDetailsRequest(String id){
        return service.getOperationDetailsRequest(id);
    }

    /**
     * pageNum and pageSize are sent exactly as given, so the page base and any size limit are set
     * by the server, not here.
     */
    public Observable<CommonEntity<RecordsRequest<CityOperationBean>>> getOperationCompanyListRequest(int pageNum, int pageSize, String centerId){
        return service.getOperationCompanyListRequest(pageNum, pageSize, centerId);
    }

    /**
     * Unlike the other calls, the response type is CityToStrEntity itself rather than a
     * CommonEntity wrapper, and the path sits under the user center prefix instead of
     * businesscenter.
     */
    public Observable<CityToStrEntity> codeToStringRequest(String code){
        return service.codeToStringRequest(code);
    }

    /**
     * The public name differs from the interface method it calls; the request goes to
     * selectGoodsList with the same three paging and center values as the company list.
     */
    public Observable<CommonEntity<RecordsRequest<CityOperationCommodityBean>>> getOperationPackListRequest(int pageNum, int pageSize, String centerId){
        return service.getOperationPackageListRequest(pageNum, pageSize, centerId);
    }

    public interface ApiOperateCenterService{
        @GET("businesscenter/businessCenter/selectList")
        Observable<CommonEntity<List<CityOperationBean>>> getOperateListRequest(@Query("code")String code);

        @GET("businesscenter/businessCenter/selectBusinessCenterById")
        Observable<CommonEntity<CityOperationBean>> getOperationDetailsRequest(@Query("id")String id);

        @GET("businesscenter/trimCompany/selectList")
        Observable<CommonEntity<RecordsRequest<CityOperationBean>>> getOperationCompanyListRequest(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize, @Query("centerId")String centerId);
        
        /**
         * 地址code转名称
         * @param code
         * @return
         */
        @GET("tbzjusercenter/address/getNameByCode")
        Observable<CityToStrEntity> codeToStringRequest(@Query("code")String code);
        
        @GET("businesscenter/businessCenter/selectGoodsList")
        Observable<CommonEntity<RecordsRequest<CityOperationCommodityBean>>> getOperationPackageListRequest(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize, @Query("centerId")String centerId);
    }

}
