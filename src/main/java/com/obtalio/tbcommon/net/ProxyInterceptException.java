package com.obtalio.tbcommon.net;

import java.io.IOException;

/**
 * Thrown by ProxyInterceptor when an http or https proxy is set; the request is not sent.
 */
public class ProxyInterceptException extends IOException {

    public ProxyInterceptException() {
        super("请关闭网络代理");
    }
}
