package com.obtalio.tbcommon.imageloader.config;

import android.content.Context;

import com.obtalio.tbcommon.imageloader.loader.GlideLoader;
import com.obtalio.tbcommon.imageloader.loader.ILoader;

/**
 * Process-wide state of the image loader, set by ImageLoader.init: the application context, the
 * image host that relative image paths are resolved against, and the loading engine.
 */
public class GlobalConfig {

    /**
     * Application context, set by ImageLoader.init.
     */
    public static Context mContext;

    /**
     * Image host base URL (ends with '/').
     */
    public static String baseUrl;

    private static ILoader loader;

    /**
     * The engine in use (Glide).
     */
    public static ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }
}
