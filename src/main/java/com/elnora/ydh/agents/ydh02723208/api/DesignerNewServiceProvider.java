/*
 * Groups the designer-related calls: price and style filter lists, a paged list of city operation
 * centers, a designer list and a reservation request (both posted as raw OkHttp RequestBody
 * values), and the poster settings for a source. The constructor binds DesignerNewService to the
 * shared base URL and the given client. Every public method forwards its arguments unchanged.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerPosterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.OperationBean;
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

public class DesignerNewServiceProvider extends BaseServiceProvider<DesignerNewServiceProvider.DesignerNewService>
{
    public DesignerNewServiceProvider(OkHttpClient client)
    {
        super(UrlConstants.getBaseUrl(), client, DesignerNewService.class);
    }


    public Observable<CommonEntity<List<DesignerFilterBean>>> getPriceFilterRequest()
    {
        return service.getPriceFilterRequest();
    }

    public Observable<CommonEntity<List<DesignerFilterBean>>> getStyleFilterRequest()
    {
        return service.getStyleFilterRequest();
    }


    public Observable<CommonEntity<RecordsRequest<OperationBean>>> getCityOperationRequest(String code, String pageNum, String pageSize)
    {
        // The paging values are Strings here, not ints as in CaseServiceProvider and
        // CircleServiceProvider, so the caller formats them. For example, ("c1", "1", "20") sends
        // code=c1&pageNum=1&pageSize=20.
        return service.getCityOperationRequest(code, pageNum, pageSize);
    }

    public Observable<CommonEntity<RecordsRequest<DesignerBean>>> getDesignerRequest(RequestBody body)
    {
        // Takes a prebuilt okhttp3 RequestBody, so the caller chooses both the content and its
        // media type; nothing here converts it.
        return service.getDesignerRequest(body);
    }

    public Observable<CommonEntity<String>> addReserveAdvisory(RequestBody body)
    {
        // Uses the same raw-body pattern as getDesignerRequest; the reply is only a String inside
        // CommonEntity.
        return service.addReserveAdvisory(body);
    }

    public Observable<CommonEntity<DesignerPosterBean>> getPosterRequest(String source)
    {
        // The source value is passed through as the only query parameter, with no check.
        return service.getPosterRequest(source);
    }

    /**
     * The style filter path is the same one CaseServiceProvider uses for
     * decorateStyleDetailListAll, but here the items are parsed as DesignerFilterBean.
     */
    public interface DesignerNewService
    {

        //设计师筛选  价格
        @GET("tbzjusercenter/decorate/decorateChargeListAll")
        Observable<CommonEntity<List<DesignerFilterBean>>> getPriceFilterRequest();

        //设计师筛选  风格
        @GET("tbzjusercenter/decorate/decorateStyleDetailListAll")
        Observable<CommonEntity<List<DesignerFilterBean>>> getStyleFilterRequest();

        //同城运营中心
        @GET("businesscenter/businessCenter/selectListNew")
        Observable<CommonEntity<RecordsRequest<OperationBean>>> getCityOperationRequest(@Query("code") String code,
                @Query("pageNum") String pageNum,
                @Query("pageSize") String pageSize);

        //装修设计师首页
        @POST("decoration/designer/selectDesignerList")
        Observable<CommonEntity<RecordsRequest<DesignerBean>>> getDesignerRequest(@Body RequestBody requestBody);

        //预约设计
        @POST("decoration/reserveAdvisory/addReserveAdvisory")
        Observable<CommonEntity<String>> addReserveAdvisory(@Body RequestBody requestBody);

        //首页设置中的海报
        @GET("index/index/getIndexSettings")
        Observable<CommonEntity<DesignerPosterBean>> getPosterRequest(@Query("source") String source);

    }


}
