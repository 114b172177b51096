/*
 * Builds one OkHttpClient per instance and hands it to Retrofit services and service providers.
 * The constructor sets up a disk cache, 30 second timeouts, HTTP/1.1 only and no system proxy,
 * then adds the proxy-check and common-params interceptors. getProvider creates one provider per
 * class through reflection and caches it, while getApiService builds a fresh Retrofit service on
 * every call.
 */
package com.obtalio.tbcommon.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpController {

    /**
     * 磁盘缓存大小 50M
     */
    private static final long DISK_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * 链接超时时间、读取超时时间、写入超时时间 单位为s
     */
    private static final long OUT_TIME = 30;

    /**
     * Keyed by the requested class; holds one provider instance per class for the controller's
     * lifetime.
     */
    private Map<Class<?>, BaseServiceProvider<?>> providerCache = new HashMap<>();

    private OkHttpClient mOkHttpClient;

    private CommonApplication application;

    public HttpController(CommonApplication application) {
        this.application = application;
        createOkHttpClient();
    }

    private void createOkHttpClient() {
        // The cache lives in an http folder inside the app cache directory; DISK_CACHE_SIZE is
        // 50*1024*1024 = 52428800 bytes.
        File cacheFile = new File(application.getCacheDir(), "http");
        Cache cache = new Cache(cacheFile, DISK_CACHE_SIZE);

        // Proxy.NO_PROXY makes connections bypass any system proxy, and only HTTP/1.1 is
        // negotiated.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(OUT_TIME, TimeUnit.SECONDS)
                .readTimeout(OUT_TIME, TimeUnit.SECONDS)
                .writeTimeout(OUT_TIME, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .cache(cache)
                .proxy(Proxy.NO_PROXY);

        // Added first so a proxy or no-network condition fails the call before
        // CommonParamsInterceptor rewrites it.
        builder.addInterceptor(new ProxyInterceptor(application));

        builder.addInterceptor(new CommonParamsInterceptor());

        mOkHttpClient = builder.build();
    }

    public <T extends BaseServiceProvider<?>> T getProvider(Class<T> clz) {
        T instance;
        @SuppressWarnings("unchecked")
        T cachedInstance = (T) providerCache.get(clz);
        // A miss and a stored null look alike, so a provider that failed to construct is tried
        // again on the next call.
        if (null == cachedInstance) {
            instance = createProvider(clz);
            providerCache.put(clz, instance);
        } else {
            instance = cachedInstance;
        }
        return instance;
    }

    private <T extends BaseServiceProvider<?>> T createProvider(Class<T> clazz) {
        T instance = null;
        try {
            // getConstructor finds only a public constructor taking exactly an OkHttpClient; any
            // reflection failure is printed and null is returned.
            Constructor<T> constructor = clazz.getConstructor(OkHttpClient.class);
            instance = constructor.newInstance(mOkHttpClient);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return instance;
    }

    public <T> T getApiService(Class<T> clz){
        // The base URL is read on each call, so a changed api.base.url system property applies to
        // services created afterwards.
        return new Retrofit.Builder()
                .baseUrl(UrlConstants.getBaseUrl())
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(clz);
    }
}
