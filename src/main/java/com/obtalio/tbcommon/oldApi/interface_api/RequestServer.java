/*
 * Groups Retrofit service declarations as nested interfaces, each path relative to the base URL of
 * the Retrofit instance that creates it, for example through RetrofitManager.getRetorfitInterface.
 * Every method returns an RxJava Observable, and callers that need a token pass it per call as the
 * Authorization header.
 */
package com.obtalio.tbcommon.oldApi.interface_api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@Deprecated
public class RequestServer {
    public interface Login {
        /**
         * Form-encoded POST: each map entry is sent as one form field.
         */
        @FormUrlEncoded
        @POST("user/loginSms")
        Observable<String> login(@FieldMap HashMap<String, String> params);
    }

    public interface File {
        /**
         * Each entry of the map becomes a query parameter, whatever the parameter's name says.
         */
        @GET("file/queryUserVideoList")
        Observable<String> getAllVideoDataRequest(@Header("Authorization") String Authorization, @QueryMap HashMap<String, String> userId);
    }

    public interface Home {
        @GET("user/getUserInfoList")
        Observable<String> getHomeGroup(@Header("Authorization") String Authorization, @QueryMap HashMap<String, String> paramMap);
    }

    public interface Anchor {
        @GET("user/queryUserInfo")
        Observable<String> queryAnchor(@Header("Authorization") String Authorization, @Query("userId") String userId);

    }

    public interface App {
        @GET("app/version")
        Observable<String> getAppVerison();
    }

    public interface UpLoadFile {
        /**
         * Multipart POST with a text part named "description" plus a file part; the raw
         * ResponseBody is returned without conversion.
         */
        @Multipart
        @POST("home/file/imageupload")
        Observable<ResponseBody> upLoadImage1(@Part("description") RequestBody description,
                                              @Part MultipartBody.Part file);

        /**
         * Each PartMap entry becomes a part named by its key, sent alongside the single file part.
         */
        @Multipart
        @POST("file/releaseFile")
        Observable<String> releaseFile(@Header("Authorization") String Authorization,
                                       @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

        @Multipart
        @POST("file/uploadFile")
        Observable<String> upLoadImage(@Part("multipartFile") RequestBody description,
                                       @Part MultipartBody.Part file);
    }
}
