/*
 * Runs image loads through Glide for the LoaderConfig options. init sets the disk cache and memory
 * category of the Glide singleton. request chooses a RequestManager from the config's lifecycle
 * owner, chooses a source (URL before file), builds RequestOptions from the config, and delivers
 * the result to the ImageView or to a BitmapListener. When no manager or source can be found it
 * sets a fallback image on the view directly. The remaining methods act on the Glide instance
 * obtained from GlobalConfig.mContext.
 */
package com.obtalio.tbcommon.imageloader.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.imageloader.config.GlobalConfig;
import com.obtalio.tbcommon.imageloader.config.LoaderConfig;
import com.obtalio.tbcommon.imageloader.transformation.CropTransformation;
import com.obtalio.tbcommon.utils.FileUtils;

import timber.log.Timber;

/**
 * glide loader
 */
public class GlideLoader implements ILoader {

    /**
     * Both factories get 300 * 1024 * 1024 = 314,572,800 bytes; the flag only picks the app's
     * internal or external cache directory.
     */
    @Override
    public void init(Context context, MemoryCategory memoryCategory, boolean isInternalCache) {
        // 定义缓存大小
        GlideBuilder glideBuilder = new GlideBuilder();
        if (isInternalCache) {
            // 磁盘缓存 300M
            glideBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context, 300 * 1024 * 1024));
        } else {
            glideBuilder.setDiskCache(new ExternalCacheDiskCacheFactory(context, 300 * 1024 * 1024));
        }
        // Builds the Glide singleton from the builder (a Glide already started is torn down first),
        // then applies the memory category to it.
        Glide.init(context, glideBuilder);
        Glide.get(context).setMemoryCategory(memoryCategory);
    }

    @Override
    public void request(final LoaderConfig config) {
        // Non-ImageView targets return without loading or showing any fallback.
        if (config.getTarget() == null || !(config.getTarget() instanceof ImageView)) {
            return;
        }
        RequestManager requestManager = null;
        try {
            // Glide.with on a destroyed Activity throws, which is why each lifecycle owner is
            // checked as alive before use; any exception still thrown here ends the request with
            // no fallback image.
            if (config.getActivity() != null && !config.getActivity().isDestroyed()) {
                requestManager = Glide.with(config.getActivity());
            } else if (config.getFragment() != null && config.getFragment().getActivity() != null && !config.getFragment().getActivity().isDestroyed()) {
                requestManager = Glide.with(config.getFragment());
            } else if (config.getContext() != null) {
                requestManager = Glide.with(config.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Null only when the Activity and Fragment checks failed and no Context was given.
        if (requestManager == null) {
            showErrorRequest(config);
            return;
        }

        // Bitmap mode with no listener does nothing at all.
        if (config.isAsBitmap()) {
            if (config.getBitmapListener() != null) {
                RequestBuilder<Bitmap> requestBuilder = getBitmapRequestUrl(requestManager, config);
                if (requestBuilder == null) {
                    showErrorRequest(config);
                    return;
                }
                // The no-argument CustomTarget asks for the original image size unless the options
                // set an override.
                requestBuilder.apply(getOptions(config)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        config.getBitmapListener().onSuccess(bitmap);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        config.getBitmapListener().onFail();
                    }

                    // No view holds the bitmap, so there is nothing to detach when Glide clears
                    // the request.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        } else {
            RequestBuilder<Drawable> requestBuilder = getRequestUrl(requestManager, config);
            if (requestBuilder == null) {
                showErrorRequest(config);
                return;
            }
            requestBuilder.apply(getOptions(config)).into((ImageView) config.getTarget());
        }
    }

    /**
     * Fallback order: head icon for circle avatars, then error resource, error drawable,
     * placeholder resource, placeholder drawable; if none is set the view is left as it is.
     */
    private void showErrorRequest(LoaderConfig config) {
        if (config.getTarget() instanceof ImageView) {
            if (config.isShowCircleAvatar()) {
                ((ImageView) config.getTarget()).setImageResource(R.drawable.icon_head_default);
                return;
            }
            if (config.getErrorResId() > 0) {
                ((ImageView) config.getTarget()).setImageResource(config.getErrorResId());
                return;
            }
            if (config.getErrorDrawable() != null) {
                ((ImageView) config.getTarget()).setImageDrawable(config.getErrorDrawable());
                return;
            }
            if (config.getPlaceHolderResId() > 0) {
                ((ImageView) config.getTarget()).setImageResource(config.getPlaceHolderResId());
                return;
            }
            if (config.getPlaceHolderDrawable() != null) {
                ((ImageView) config.getTarget()).setImageDrawable(config.getPlaceHolderDrawable());
            }
        }
    }

    /**
     * The URL is passed through ImageLoader.getNetworkUrl first; a file that does not exist
     * returns null, which makes request show the fallback image.
     */
    private RequestBuilder<Drawable> getRequestUrl(RequestManager requestManager, LoaderConfig config) {
        if (!TextUtils.isEmpty(config.getNetworkUrl())) {
            return requestManager.load(ImageLoader.getNetworkUrl(config));
        } else if (config.getFile() != null && config.getFile().exists()) {
            return requestManager.load(config.getFile());
        }
        return null;
    }

    /**
     * Same source choice as getRequestUrl, but through asBitmap() so the result is decoded to a
     * Bitmap.
     */
    private RequestBuilder<Bitmap> getBitmapRequestUrl(RequestManager requestManager, LoaderConfig config) {
        if (!TextUtils.isEmpty(config.getNetworkUrl())) {
            return requestManager.asBitmap().load(ImageLoader.getNetworkUrl(config));
        } else if (config.getFile() != null && config.getFile().exists()) {
            return requestManager.asBitmap().load(config.getFile());
        }
        return null;
    }

    /**
     * Order matters: a later transform call replaces the fitCenter or centerCrop from
     * setScaleMode, so a custom transformation or shape mode replaces the scale mode, and the
     * circle-avatar block runs last so it overrides error, placeholder and any transformation.
     */
    private RequestOptions getOptions(LoaderConfig config) {
        RequestOptions options = new RequestOptions();
        setError(options, config);
        setPlaceHolder(options, config);
        setDiskCacheStrategy(options, config);
        setPriority(options, config);
        setScaleMode(options, config);
        override(options, config);

        if (config.getTransformation() != null) {
            options.transform(config.getTransformation());
        } else {
            setShapeModeAndBlur(options, config);
        }
        if (config.isShowCircleAvatar()) {
            options.placeholder(R.drawable.icon_head_default)
                    .error(R.drawable.icon_head_default).transform(new CircleCrop());
        }
        return options;
    }

    /**
     * A resource id above 0 is preferred to the Drawable.
     */
    private void setError(RequestOptions options, LoaderConfig config) {
        if (config.getErrorResId() > 0) {
            options.error(config.getErrorResId());
        } else if (config.getErrorDrawable() != null) {
            options.error(config.getErrorDrawable());
        }
    }

    private void setPlaceHolder(RequestOptions options, LoaderConfig config) {
        if (config.getPlaceHolderResId() > 0) {
            options.placeholder(config.getPlaceHolderResId());
        } else if (config.getPlaceHolderDrawable() != null) {
            options.placeholder(config.getPlaceHolderDrawable());
        }
    }

    private void setDiskCacheStrategy(RequestOptions options, LoaderConfig config) {
        if (config.getDiskCacheStrategy() != null) {
            options.diskCacheStrategy(config.getDiskCacheStrategy());
        }
    }

    /**
     * One positive side gives a square, e.g. width 300 and height 0 calls override(300), which
     * Glide treats as 300 by 300; with neither side positive no override is set.
     */
    private void override(RequestOptions options, LoaderConfig config) {
        if (config.getWidth() > 0 && config.getHeight() > 0) {
            options.override(config.getWidth(), config.getHeight());
        } else if (config.getWidth() > 0 && config.getHeight() <= 0) {
            options.override(config.getWidth());
        } else if (config.getHeight() > 0 && config.getWidth() <= 0) {
            options.override(config.getHeight());
        }
    }

    /**
     * An unset priority of 0 falls to the default case, so requests run as IMMEDIATE unless 1, 2
     * or 3 is set.
     */
    private void setPriority(RequestOptions options, LoaderConfig config) {
        switch (config.getPriority()) {
            case 1:
                options.priority(Priority.LOW);
                break;
            case 2:
                options.priority(Priority.NORMAL);
                break;
            case 3:
                options.priority(Priority.HIGH);
                break;
            default:
                options.priority(Priority.IMMEDIATE);
                break;
        }
    }

    /**
     * An unset scale mode of 0 gives fitCenter; only 1 gives centerCrop.
     */
    private void setScaleMode(RequestOptions options, LoaderConfig config) {
        if (config.getScaleMode() != 1) {
            options.fitCenter();
        } else {
            options.centerCrop();
        }
    }

    /**
     * The array has one slot for shape mode 1 or 2 and none otherwise, so with shape mode 0 no
     * transform call is made and the scale mode from setScaleMode stays in effect.
     */
    private void setShapeModeAndBlur(RequestOptions options, LoaderConfig config) {
        Transformation[] transformation = new Transformation[statisticsCount(config)];
        switch (config.getShapeMode()) {
            case 1:
                transformation[0] = new CircleCrop();
                break;
            case 2:
                // Width and height come from the config, so a rounded-rect load without an
                // override gets 0 for both here.
                transformation[0] = new CropTransformation(config.getWidth(), config.getHeight(),
                        config.getRectRoundRadius(), config.getCropMode(), config.isNeedScale());
                break;
        }
        if (transformation.length != 0) {
            options.transform(transformation);
        }
    }

    private int statisticsCount(LoaderConfig config) {
        int count = 0;
        if (config.getShapeMode() == 1 || config.getShapeMode() == 2) {
            count++;
        }
        return count;
    }

    @Override
    public void pause() {
        // Pauses the requests of the manager for GlobalConfig.mContext and of its child managers;
        // resume reverses this.
        Glide.with(GlobalConfig.mContext).pauseRequestsRecursive();
    }

    @Override
    public void resume() {
        Glide.with(GlobalConfig.mContext).resumeRequestsRecursive();
    }

    @Override
    public void clearDiskCache() {
        try {
            // Glide's disk cache clear must not run on the main thread, so on the main thread it
            // is moved to a new thread and this method returns before it finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> Glide.get(GlobalConfig.mContext).clearDiskCache()).start();
            } else {
                Glide.get(GlobalConfig.mContext).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearMemoryCache(View view) {
        // Cancels the request attached to this view and frees the resources it held.
        Glide.with(GlobalConfig.mContext).clear(view);
    }

    @Override
    public void clearMemory() {
        try {
            // Glide's memory clear is meant for the main thread; any exception it throws is
            // printed and swallowed.
            Glide.get(GlobalConfig.mContext).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trimMemory(int level) {
        // Passes the system trim level to Glide so it can shrink its caches to match.
        Glide.with(GlobalConfig.mContext).onTrimMemory(level);
    }

    @Override
    public void clearAllMemoryCaches() {
        Timber.e("删除图片缓存");
        // The disk clear may still be running on its background thread when this returns.
        clearDiskCache();
        clearMemory();
        try {
            // image_manager_disk_cache is Glide's default disk cache directory name, so this
            // removes that directory from the external cache dir.
            FileUtils.deleteDirectory(GlobalConfig.mContext.getExternalCacheDir() + "/image_manager_disk_cache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCached(String url) {
        return false;
    }

}
