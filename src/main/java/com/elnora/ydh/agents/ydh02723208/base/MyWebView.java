/*
 * Wraps WebView so that every constructor first passes its context through getFixedContext. On API
 * 17 and later, that swaps in a context built from a blank Configuration, and older devices keep
 * the caller's context.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(getFixedContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        // The four-argument super call passes false as its last argument, so this form never
        // enables the private-browsing flag of that WebView constructor.
        super(getFixedContext(context), attrs, defStyle, false);
    }

    /**
     * API 17 及以上用一个新的 Configuration 创建 Context
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 17)
            return context.createConfigurationContext(new Configuration());

        return context;
    }
}
