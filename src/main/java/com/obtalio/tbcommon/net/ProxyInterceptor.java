/*
 * OkHttp interceptor that fails a call before it is sent when the JVM has an HTTP or HTTPS proxy
 * configured or the device is offline. It throws ProxyInterceptException or NetworkException,
 * which BaseResultObserver maps to toasts.
 */
package com.obtalio.tbcommon.net;

import android.app.Application;
import android.text.TextUtils;

import com.obtalio.tbcommon.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 无网、网络代理拦截器
 */
public class ProxyInterceptor implements Interceptor {

    private Application application;

    public ProxyInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The proxy check comes first, so with a proxy set and no network the proxy error is the
        // one reported.
        if (isNetWorkProxy()) {
            throw new ProxyInterceptException();
        }

        if (!NetworkUtils.isConnected(application)) {
            throw new NetworkException();
        }

        return chain.proceed(chain.request());
    }

    private boolean isNetWorkProxy() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPortStr = System.getProperty("http.proxyPort");
        // An empty or missing port becomes -1, meaning no proxy; a non-numeric value makes
        // parseInt throw NumberFormatException.
        int proxyPort = Integer.parseInt(
                TextUtils.isEmpty(proxyPortStr) ? "-1" : proxyPortStr);

        String httpsProxyHost = System.getProperty("https.proxyHost");
        String httpsProxyPortStr = System.getProperty("https.proxyPort");
        int httpsProxyPort = Integer.parseInt(
                TextUtils.isEmpty(httpsProxyPortStr) ? "-1" : httpsProxyPortStr);

        // A scheme counts as proxied only when both its host and port are set, e.g. a host with no
        // port gives false.
        boolean isHttpProxy = (!TextUtils.isEmpty(proxyHost)) && (proxyPort != -1);
        boolean isHttpsProxy = (!TextUtils.isEmpty(httpsProxyHost)) && (httpsProxyPort != -1);
        return isHttpProxy || isHttpsProxy;
    }
}
