package com.obtalio.tbcommon.imageloader.loader;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.MemoryCategory;
import com.obtalio.tbcommon.imageloader.config.LoaderConfig;

/**
 * An image loading engine behind ImageLoader (GlideLoader is the one in use).
 */
public interface ILoader {

    /**
     * @param memoryCategory  share of memory the memory cache may take
     * @param isInternalCache disk cache in the internal (true) or external cache directory
     */
    void init(Context context, MemoryCategory memoryCategory, boolean isInternalCache);

    /**
     * Loads the image that config describes into its target.
     */
    void request(LoaderConfig config);

    void pause();

    void resume();

    void clearDiskCache();

    void clearMemoryCache(View view);

    void clearMemory();

    void trimMemory(int level);

    void clearAllMemoryCaches();

    boolean isCached(String url);
}
