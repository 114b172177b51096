package com.elnora.ydh.agents.ydh02723208.tools.webview;

import android.content.Context;
import android.text.TextUtils;

import com.obtalio.tbcommon.weight.X5WebView;

/**
 * 向 X5WebView 装入内容：以 http(s) 开头的当作网址打开，其余当作 HTML 片段显示。
 */
public class X5WebViewUtil {

    private X5WebViewUtil() {
    }

    public static void initWebview(Context context, X5WebView webView, String data) {
        if (webView == null) {
            return;
        }
        if (TextUtils.isEmpty(data)) {
            data = "";
        }
        String trimmed = data.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            webView.loadUrl(trimmed);
        } else {
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }
}
