/*
 * OkHttp interceptor that, after the request completes, rewrites the response to be publicly
 * cacheable while the device is online and leaves it unchanged offline.
 */
package com.obtalio.tbcommon.net;

import android.content.Context;

import com.obtalio.tbcommon.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存策略，获取缓存的策略
 */
public class CacheStrategyInterceptor implements Interceptor {

    private Context mContext;

    public CacheStrategyInterceptor(Context context){
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request always goes to the network first; connectivity is checked only afterwards,
        // to decide on the headers.
        Response response= chain.proceed(request);

        if (NetworkUtils.isConnected(mContext)) {
            //有网络时把缓存时长设为两天
           return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public ," + "max-age=" + 60 * 60 * 24 * 2)
                    .build();
        }else {
            //无网络时原样返回
            return response;
        }
    }
}
