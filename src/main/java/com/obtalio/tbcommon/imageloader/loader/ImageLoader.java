package com.obtalio.tbcommon.imageloader.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.MemoryCategory;
import com.obtalio.tbcommon.imageloader.config.GlobalConfig;
import com.obtalio.tbcommon.imageloader.config.LoaderConfig;

/**
 * Static entry to image loading:
 * {@code ImageLoader.with(this).setNetworkUrl(url).setPlaceHolderResId(res).into(imageView)}.
 * The request is bound to the Activity or Fragment given to with(), so it stops with it.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Called once from the application.
     *
     * @param baseUrl image host that relative image paths (as the API returns them) are served from
     */
    public static void init(Context context, String baseUrl) {
        GlobalConfig.mContext = context.getApplicationContext();
        GlobalConfig.baseUrl = baseUrl;
        GlobalConfig.getLoader().init(context, MemoryCategory.NORMAL, true);
    }

    public static LoaderConfig.ConfigBuilder with(Context context) {
        return new LoaderConfig.ConfigBuilder(context);
    }

    public static LoaderConfig.ConfigBuilder with(Activity activity) {
        return new LoaderConfig.ConfigBuilder(activity);
    }

    public static LoaderConfig.ConfigBuilder with(Fragment fragment) {
        return new LoaderConfig.ConfigBuilder(fragment);
    }

    /**
     * The full URL of the config's image.
     */
    public static String getNetworkUrl(LoaderConfig config) {
        return getNetworkUrl(config.getNetworkUrl());
    }

    /**
     * A full URL (http, https, file, content…) is returned as it is; a relative path is put after
     * the image host. Null or empty stays as it is.
     */
    public static String getNetworkUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://") || TextUtils.isEmpty(GlobalConfig.baseUrl)) {
            return url;
        }
        String base = GlobalConfig.baseUrl;
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.endsWith("/") && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + url;
    }

    /**
     * Pauses loading, e.g. while a list is flung.
     */
    public static void pauseRequests() {
        GlobalConfig.getLoader().pause();
    }

    public static void resumeRequests() {
        GlobalConfig.getLoader().resume();
    }
}
