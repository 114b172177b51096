package com.obtalio.tbcommon.net.provider;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the *ServiceProvider classes: builds the Retrofit service S for one host on the shared
 * OkHttpClient. Subclasses wrap its calls; HttpController creates them through their
 * (OkHttpClient) constructor and caches one per class.
 *
 * @param <S> Retrofit service interface
 */
public abstract class BaseServiceProvider<S> {

    protected S service;

    /**
     * @param baseUrl      host the service's relative paths are resolved against (ends with '/')
     * @param client       the shared client, with its interceptors and cache
     * @param serviceClass Retrofit service interface
     */
    public BaseServiceProvider(String baseUrl, OkHttpClient client, Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(serviceClass);
    }
}
