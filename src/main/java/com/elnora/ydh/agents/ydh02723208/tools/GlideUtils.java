/*
 * Static helpers built on Glide that load resource ids, URLs and video frames into an ImageView
 * with center crop, rounded corners, circle crop or blur, plus a full-screen image browser and a
 * synchronous video frame grab. The shared skipMemoryCache flag feeds most of the preset options,
 * so those loads bypass Glide's memory cache. Most of the deprecated loaders wrap the request in a
 * try/catch that drops the exception, so a failure there reaches neither the caller nor the log.
 * The two-argument loaders that take a RequestOptions use the caller's options as given, with none
 * of the defaults above.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.tools.glide.GlideBlurTransformation;
import com.maning.imagebrowserlibrary.MNImageBrowser;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class GlideUtils {

    /**是否跳过内存缓存*/
    private static boolean skipMemoryCache = true;

    /**
     * 加载图片(本地)
     */
    @Deprecated
    public static void showImg(Context activity, int img_id, ImageView mView) {
        try {
            // centerCropTransform starts the options with a center crop; AUTOMATIC lets Glide pick
            // per source whether to keep original data, transformed results or both on disk.
            RequestOptions options = RequestOptions.centerCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(skipMemoryCache);
            // Glide.with ties the request to the lifecycle of the given context, so an Activity
            // context pauses and clears the load with that screen.
            Glide.with(activity)
                    .load(img_id)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片
     */
    @Deprecated
    public static void showImg(Context activity, String url, int img_id, ImageView mView) {
        try {
            // The placeholder is shown while the URL loads; no error drawable is set here.
            RequestOptions options = RequestOptions.centerCropTransform()
                    .placeholder(img_id)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(skipMemoryCache);
            Glide.with(activity)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片
     */
    @Deprecated
    public static void showImg(Context activity, String url, ImageView mView) {
        try {
            RequestOptions options = RequestOptions.centerCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(skipMemoryCache);
            Glide.with(activity)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * No crop, cache or placeholder defaults are added, so the skipMemoryCache flag has no effect
     * on this load unless the caller's options set it.
     */
    @Deprecated
    public static void showImg(Context activity, String url, RequestOptions options, ImageView mView) {
        try {
            Glide.with(activity)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * Same as the URL overload, but the model is a resource id, so no asDrawable() is needed.
     */
    @Deprecated
    public static void showImg(Context activity, int url, RequestOptions options, ImageView mView) {
        try {
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 设置图片为圆角
     */
    @Deprecated
    public static void cornerShow(Context activity, int imgLogo, int radius, ImageView mView) {
        // Unlike its neighbours this call has no try/catch, so any exception from Glide here
        // reaches the caller. bitmapTransform makes rounded corners the only transform, so there
        // is no center crop first, and the radius is in pixels.
        RequestOptions requestOptionsCorner = RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(skipMemoryCache);
        Glide.with(activity)
                .load(imgLogo)
                .apply(requestOptionsCorner)
                .into(mView);
    }

    /**
     * 圆形图片
     */
    @Deprecated
    public static void circleShow(Context activity, int img_id, ImageView mView) {
        try {
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(skipMemoryCache);
            Glide.with(activity)
                    .load(img_id)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 圆形图片
     */
    @Deprecated
    public static void circleNetWorkShow(Context activity, String url, int placeholder, ImageView mView) {
        try {
            // ALL keeps both the downloaded data and the circle-cropped result on disk; one
            // drawable serves as both loading placeholder and error image.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .skipMemoryCache(skipMemoryCache);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
            // Of the loaders that catch exceptions, this one alone logs the failure.
            Timber.tag("ddk.tb").d("头像加载失败：\n" + e.getMessage());
        }
    }

    /**
     * 加载网络圆角图片
     */
    @Deprecated
    public static void cornerNetWorkShow(Context activity, String url, int radius, ImageView mView) {
        try {
            RequestOptions requestOptionsRounded = RequestOptions.bitmapTransform(new RoundedCorners(radius))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(skipMemoryCache);
            Glide.with(activity)
                    .load(url)
                    .apply(requestOptionsRounded)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载网络圆角图片
     */
    @Deprecated
    public static void cornerNetWorkShow(Context activity, String url, int placeholder, int radius, ImageView mView) {
        try {
            // Same as the overload above, with a placeholder shown while loading.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(placeholder)
                    .skipMemoryCache(skipMemoryCache);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 圆形图片
     */
    @Deprecated
    public static void circleNetWorkShow(Context activity, String url, int img_id, ImageView mView, boolean logo) {
        try {
            RequestOptions options = RequestOptions.circleCropTransform()
                    .placeholder(img_id)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(skipMemoryCache);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载网络图片
     */
    @Deprecated
    public static void showNetWorkSplicingImage(Context activity, String url, ImageView mView, int img_id) {
        try {
            // Normalises the URL: null or empty becomes "", and a path without an "http" prefix
            // (which also covers "https") is prefixed, e.g. "img/a.png" becomes
            // ImageConfig.NETWORK_IMAGE_HEAD + "img/a.png".
            if (TextUtils.isEmpty(url)) {
                url = "";
            } else if (!url.startsWith("http")) {//图片不是完整路径的时候，增加图片头
                url = ImageConfig.NETWORK_IMAGE_HEAD + url;
            }
            RequestOptions options = new RequestOptions();
            // Resource id 0 is never a valid Android resource, so it means no placeholder.
            if (img_id != 0) {
                // A freshly built RequestOptions is not locked, so placeholder() changes it in
                // place and the return value can be ignored.
                options.placeholder(img_id);
            }
            // Logs the final URL at error level on every call.
            Log.e("GlideUtils", "图片地址：" + url);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载网络图片
     */
    @Deprecated
    public static void showNetWorkSplicingImage(Context activity, String url, ImageView mView, RequestOptions options) {
        try {
            if (TextUtils.isEmpty(url)) {
                url = "";
            } else if (!url.startsWith("http")) {//图片不是完整路径的时候，增加图片头
                // Same prefix rule as the placeholder overload; the caller's options are applied
                // unchanged.
                url = ImageConfig.NETWORK_IMAGE_HEAD + url;
            }
            Log.e("GlideUtils", "图片地址：" + url);
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载本地图片
     */
    @Deprecated
    public static void showLocationVideoImage(Context activity, String url, ImageView mView) {
        try {
            // Disk caching is turned off on the builder; the options applied next set no disk
            // strategy, so NONE stays in force while crop, placeholder and error image are added.
            RequestBuilder requestBuilder = Glide.with(activity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.picture_icon_placeholder)
                    .error(R.drawable.picture_icon_placeholder);
            requestBuilder
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 模糊化图片
     */
    @Deprecated
    public static void showBlurTransformationImage(Context activity, String url, ImageView mView) {
        try {
            RequestBuilder requestBuilder = Glide.with(activity)
                    .asDrawable()
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // skipMemoryCache(false) overrides the class flag, so blurred results can be served
            // from memory; dontAnimate above makes the image appear without a cross-fade.
            RequestOptions options = new RequestOptions()
                    .transform(new GlideBlurTransformation(activity))
                    .skipMemoryCache(false);
            requestBuilder
                    .apply(options)
                    .into(mView);
        } catch (Exception e) {
        }
    }

    /**
     * 显示大图
     */
    public static void showBigImg(Context context, ArrayList<String> imgData, int currentPosition, View view) {
        // Opens the browser at currentPosition within imgData, with each image loaded through
        // GlideImageEngine, a custom progress layout, full-screen mode and the pull-down gesture
        // turned on.
        MNImageBrowser.with(context)
                .setCurrentPosition(currentPosition)
                .setImageEngine(new GlideImageEngine())
                .setImageList(imgData)
                .setCustomProgressViewLayoutID(R.layout.img_loading_layout)
                .setFullScreenMode(true)
                .setOpenPullDownGestureEffect(true)
                .show(view);
    }

    /**
     * 加载视频图片缩略
     */
    public static void loadCover(ImageView iv, String url, Context mContext) {
        // frame() takes microseconds, so 100000 picks the frame at 0.1 s. The options apply to
        // this load only, not to the RequestManager shared by the screen.
        Glide.with(mContext)
                .load(url)
                .apply(
                        new RequestOptions().frame(100000)
                )
                .placeholder(R.drawable.ic_default) //占位图
                .into(iv);
    }

    /**
     * 加载视频图片缩略
     */
    public static void loadCoverCenter(ImageView iv, String url, Context mContext) {
        // The scale type is set on the view as well, so the placeholder is also center-cropped;
        // the frame at 100000 µs (0.1 s) is taken as in loadCover.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext)
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(100000)
                                .centerCrop()
                )
                .placeholder(R.drawable.ic_default) //占位图
                .into(iv);
    }

    /**
     * 获取网络视频的缩略图
     */
    public static Bitmap getNetVideoBitmap(String url) {
        // Runs on the calling thread, including any network reads. The empty header map selects
        // the URL-with-headers form of setDataSource, and getFrameAtTime() with no argument lets
        // the retriever choose the frame. An IllegalArgumentException yields null, release() runs
        // in the finally block on every path, and any other throwable leaves through sneakyThrow
        // unchanged.
        try {
            Bitmap bitmap = null;
            //MediaMetadataRetriever多媒体数据检索器
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url, new HashMap<String, String>());
                bitmap = retriever.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                retriever.release();
            }
            return bitmap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // release() may declare a checked exception; pass it on without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), which the compiler
        // treats as ending the method.
        throw (T) thrown;
    }
}
