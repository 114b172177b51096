/*
 * Builds two Retrofit instances lazily and caches them in static fields: one on
 * UrlConstants.getBaseUrl() and one for file requests on the system property api.file.url, falling
 * back to fileBaseUrl. Both use 60-second connect, read and write timeouts, the RxJava2 call
 * adapter and the Gson converter. getRetorfitInterface and getRetorfitInterface1 create service
 * proxies from the main and file instance respectively.
 */
package com.obtalio.tbcommon.oldApi.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class RetrofitManager {

    private static String BaseUrlTest = AccessInterfaceConfig.getPath();

    private static String fileBaseUrl = "https://file.company.example/";

    private static Retrofit retrofit;

    private static Retrofit retrofitFile;

    private static Retrofit getRetrofit() {
        // Built on the first call and reused afterwards, so the base URL is read only once; a
        // later change in UrlConstants does not reach the cached instance.
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS);

            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(UrlConstants.getBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Each call creates a new proxy, but all proxies share the cached instance and its OkHttp
     * client.
     */
    public static <T> T getRetorfitInterface(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    /**
     * A separate client and instance bound to the file host in fileBaseUrl (or the api.file.url setting, as
     * UrlConstants reads it), cached the same way.
     */
    private static Retrofit getFileRetrofit() {
        if (retrofitFile == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS);

            retrofitFile = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(System.getProperty("api.file.url", fileBaseUrl))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitFile;
    }

    /**
     * Same as getRetorfitInterface but bound to the file host instance.
     */
    public static <T> T getRetorfitInterface1(Class<T> clazz) {
        return getFileRetrofit().create(clazz);
    }
}
