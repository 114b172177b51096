/*
 * Wraps a Retrofit interface for account-related calls: requesting a phone code, SMS login, user
 * info, order counts, banners and the Huanxin id lookup for a supplier. The constructor hands the
 * shared base URL, the given OkHttp client and the AdminService class to BaseServiceProvider. Each
 * public method forwards to the inherited service field and fills in any value the caller does not
 * pass.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.UserInfoRequestBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class AdminServiceProvider extends BaseServiceProvider<AdminServiceProvider.AdminService> {
    public AdminServiceProvider(OkHttpClient client) {
        super(UrlConstants.getBaseUrl(), client, AdminService.class);
    }

    public Observable<HuanxinEntity> getHuanxinImId(String supplierId) {
        return service.getHuanxinImId(supplierId);
    }

    public Observable<CommonEntity<UserInfoBean>> getUserInfo() {
        return service.getUserInfo();
    }

    public Observable<CommonEntity<UserOrderStatusEntity>> getUserOrderCount() {
        // The user id is read from SaveData when this method is called, so the returned Observable
        // keeps that id even if the stored id changes before anyone subscribes.
        return service.getUserOrderCount(SaveData.getUserID());
    }
    public Observable<CommonEntity<String>> sendPhoneCode(String telephoneNumber){
        return service.sendPhoneCode(telephoneNumber);
    }
    public Observable<CommonEntity<UserInfoRequestBean>> login(String telephoneNumber, String smsCode){
        // The source field is always sent as the fixed string "2"; callers supply only the phone
        // number and the SMS code.
        return service.login(telephoneNumber,smsCode,"2");
    }

    public Observable<CommonEntity<List<BannerBean>>> getBanner(String position) {
        return service.getBanner(position);
    }

    public interface AdminService {
        @GET("admin/sys/user/supplier/query/huanxin/{supplierId}")
        Observable<HuanxinEntity> getHuanxinImId(@Path("supplierId") String supplierId);
        @GET("tbzjusercenter/users/v1/getUserInfo")
        Observable<CommonEntity<UserInfoBean>> getUserInfo();
        @GET("order/order/getOrderStatsByUserId/{userId}")
        Observable<CommonEntity<UserOrderStatusEntity>> getUserOrderCount(@Path("userId") String userId);
        @GET("tbzjusercenter/users/login/getCode")
        Observable<CommonEntity<String>> sendPhoneCode(@Query("telephoneNumber") String telephoneNumber);
        @FormUrlEncoded
        @POST("tbzjusercenter/users/login/signPhone")
        Observable<CommonEntity<UserInfoRequestBean>> login(@Field("telephoneNumber") String telephoneNumber,
                                                            @Field("smsCode") String smsCode,
                                                            @Field("source") String source);
        @GET("index/advert/getAdvertByPosition")
        Observable<CommonEntity<List<BannerBean>>> getBanner(@Query("position") String position);

    }
}
