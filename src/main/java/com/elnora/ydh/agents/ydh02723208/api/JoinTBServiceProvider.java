/*
 * Wraps three designer-company endpoints: submitting a company join application, loading a company
 * by id and reading the join rules. Each method forwards to the nested Retrofit interface without
 * changes.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.ui.mine.jointb.JoinRuleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.jointb.JoinTBEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class JoinTBServiceProvider extends BaseServiceProvider<JoinTBServiceProvider.ApiService> {
    public JoinTBServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, ApiService.class);
    }

    /**
     * The application fields travel as the JSON body, while each ID-card and image entry is added
     * as a repeated idCards or images query parameter.
     */
    public Observable<CommonEntity<JoinTBEntity>> companyJoin(JSONObject jsonObject,String[] idCards,String[] images){
        return service.companyJoin( jsonObject,idCards,images);
    }

    public Observable<CommonEntity<JoinTBEntity>> getCompanyById(String id){
        // The id fills the {id} path segment of the company detail endpoint.
        return service.getCompanyByUserId(id);
    }

    public Observable<CommonEntity<JoinRuleEntity>> ruleIntroduction(){
        return service.ruleIntroduction();
    }

    public interface ApiService {
        @POST("decoration/designer/insert/company")
        Observable<CommonEntity<JoinTBEntity>> companyJoin(@Body JSONObject jsonObject, @Query(value = "idCards",encoded = false) String[] idCards, @Query(value = "images",encoded = false) String[] images);

        @GET("decoration/designer/query/company/detail/{id}")
        Observable<CommonEntity<JoinTBEntity>> getCompanyByUserId(@Path(value = "id") String id);

        @GET("decoration/designer/query/company/ruleIntroduction")
        Observable<CommonEntity<JoinRuleEntity>> ruleIntroduction();
    }

}
