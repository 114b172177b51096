/*
 * Carries the options for one image load from a caller to whatever loader GlobalConfig holds.
 * Callers chain ConfigBuilder setters, and into(target) stores the view, copies each builder field
 * into a new LoaderConfig and passes it to that loader's request through show(). After
 * construction only width and height can change. Int fields left unset stay 0, which the Glide
 * loader reads as "none" for resource ids and sizes, and as the fallback case for the mode
 * switches (priority 0 becomes IMMEDIATE, scale mode 0 becomes fitCenter).
 */
package com.obtalio.tbcommon.imageloader.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * loader config
 */
public class LoaderConfig {

    /**
     * The Glide loader picks its request manager from these in order: a live Activity first, then
     * a Fragment whose Activity is alive, then this Context.
     */
    private Context mContext;
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * A non-empty URL wins over file, so the file is only loaded when this is null or empty.
     */
    private String networkUrl;

    /**
     * The loader returns at once unless this is an ImageView, even in bitmap mode.
     */
    private View target;
    /**
     * Resource ids count only when above 0, and an id is preferred to the matching Drawable.
     */
    private int placeHolderResId;
    private int errorResId;
    private Drawable placeHolderDrawable;
    private Drawable errorDrawable;
    /**
     * Null leaves Glide's default disk cache strategy in place.
     */
    private DiskCacheStrategy diskCacheStrategy;
    private int priority;
    /**
     * Only 1 gives centerCrop, so an unset 0 gives fitCenter.
     */
    private int scaleMode;

    private File file;
    /**
     * Used both as the Glide override size and as the target size of the rounded-rect crop when
     * shape mode is 2.
     */
    private int width;
    private int height;

    private int thumbnailWidth;
    private int thumbnailHeight;

    private int shapeMode;
    private int rectRoundRadius;
    private boolean needScale;
    /**
     * When set, the loader applies it instead of the shape mode transformation.
     */
    private Transformation<Bitmap> transformation;
    private int cropMode;

    /**
     * When true, the decoded Bitmap goes to mBitmapListener instead of the view, and nothing is
     * loaded if the listener is null.
     */
    private boolean asBitmap;
    private BitmapListener mBitmapListener;

    /**
     * Forces the default head icon as placeholder and error image and adds a circle crop,
     * overriding the other shape, error and placeholder settings.
     */
    private boolean isShowCircleAvatar;

    /**
     * Copies field by field, so a field added to the builder but not copied here keeps its Java
     * default (0, false or null) in the built config.
     */
    public LoaderConfig(ConfigBuilder builder) {
        this.mContext = builder.mContext;
        this.mActivity = builder.mActivity;
        this.mFragment = builder.mFragment;
        this.networkUrl = builder.networkUrl;

        this.target = builder.target;
        this.placeHolderResId = builder.placeHolderResId;
        this.errorResId = builder.errorResId;
        this.placeHolderDrawable = builder.placeHolderDrawable;
        this.errorDrawable = builder.errorDrawable;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.priority = builder.priority;
        this.scaleMode = builder.scaleMode;
        this.file = builder.file;
        this.width = builder.width;
        this.height = builder.height;
        this.shapeMode = builder.shapeMode;
        this.rectRoundRadius = builder.rectRoundRadius;
        this.needScale = builder.needScale;
        this.transformation = builder.transformation;
        this.cropMode = builder.cropMode;
        this.asBitmap = builder.asBitmap;
        this.mBitmapListener = builder.mBitmapListener;
        this.isShowCircleAvatar = builder.isShowCircleAvatar;
        this.thumbnailWidth = builder.thumbnailWidth;
        this.thumbnailHeight = builder.thumbnailHeight;
    }

    public Context getContext() {
        return mContext;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public String getNetworkUrl() {
        return networkUrl;
    }

    public View getTarget() {
        return target;
    }

    public int getPlaceHolderResId() {
        return placeHolderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public Drawable getPlaceHolderDrawable() {
        return placeHolderDrawable;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getPriority() {
        return priority;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public File getFile() {
        return file;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Changing this after build alters both the override size and the rounded-rect crop size used
     * when the request is made.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getShapeMode() {
        return shapeMode;
    }

    public int getRectRoundRadius() {
        return rectRoundRadius;
    }

    public boolean isNeedScale() {
        return needScale;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public int getCropMode() {
        return cropMode;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public BitmapListener getBitmapListener() {
        return mBitmapListener;
    }

    public boolean isShowCircleAvatar() {
        return isShowCircleAvatar;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    /**
     * build and display
     */
    public void show() {
        // Dispatches synchronously to the loader GlobalConfig returns, so that loader must be set
        // up before any config is shown.
        GlobalConfig.getLoader().request(this);
    }

    /**
     * Holds the same fields as LoaderConfig, and each setter returns this so calls can be chained
     * and ended with into().
     */
    public static class ConfigBuilder {
        private Context mContext;
        private Activity mActivity;
        private Fragment mFragment;
        private String networkUrl;

        private View target;
        private int placeHolderResId;
        private int errorResId;
        private Drawable placeHolderDrawable;
        private Drawable errorDrawable;
        private DiskCacheStrategy diskCacheStrategy;
        private int priority;
        private int scaleMode;

        private File file;
        private int width;
        private int height;

        private int shapeMode;
        private int rectRoundRadius;
        private boolean needScale;
        private Transformation<Bitmap> transformation;
        private int cropMode;

        private boolean asBitmap;
        private BitmapListener mBitmapListener;

        private boolean isShowCircleAvatar;

        private int thumbnailWidth;
        private int thumbnailHeight;

        public ConfigBuilder(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Keeps the application context as well, so the loader can still fall back to
         * Glide.with(Context) once this Activity is destroyed.
         */
        public ConfigBuilder(Activity mActivity) {
            this.mActivity = mActivity;
            if (mActivity != null) {
                this.mContext = this.mActivity.getApplicationContext();
            }
        }

        /**
         * The application context is taken from the fragment's current context, so the fragment is
         * expected to be attached when the builder is made.
         */
        public ConfigBuilder(Fragment fragment) {
            this.mFragment = fragment;
            if (mFragment != null) {
                this.mContext = this.mFragment.getContext().getApplicationContext();
            }
        }

        public ConfigBuilder setNetworkUrl(String networkUrl) {
            this.networkUrl = networkUrl;
            return this;
        }

        public ConfigBuilder setPlaceHolderResId(int placeHolderResId) {
            this.placeHolderResId = placeHolderResId;
            return this;
        }

        public ConfigBuilder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public ConfigBuilder setPlaceHolderDrawable(Drawable placeHolderDrawable) {
            this.placeHolderDrawable = placeHolderDrawable;
            return this;
        }

        public ConfigBuilder setErrorDrawable(Drawable errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }

        public ConfigBuilder setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        /**
         * @param priority 1 : Priority.LOW ， 2 : Priority.NORMAL ， 3 : Priority.HIGH ， other : Priority.IMMEDIATE
         */
        public ConfigBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * @param scaleMode 1 :   ImageView.ScaleType.CENTER_CROP  ， other  ImageView.ScaleType.FIT_CENTER
         */
        public ConfigBuilder setScaleMode(int scaleMode) {
            this.scaleMode = scaleMode;
            return this;
        }

        /**
         * 直接设置本地图片 为了统一
         */
        public ConfigBuilder setFile(File file) {
            this.file = file;
            return this;
        }

        public ConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Sets both sides at once; if one side is 0 or below, the loader uses the other as a
         * square size, e.g. override(200, 0) leads to options.override(200), a 200 by 200 request.
         */
        public ConfigBuilder override(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * 0 ： none
         * 1 ：circle
         * 2 ：rectRound
         */
        public ConfigBuilder setShapeMode(int shapeMode) {
            this.shapeMode = shapeMode;
            return this;
        }

        /**
         * Read only when shape mode is 2, where it is passed to CropTransformation with width,
         * height, crop mode and needScale.
         */
        public ConfigBuilder setRectRoundRadius(int rectRoundRadius) {
            this.rectRoundRadius = rectRoundRadius;
            return this;
        }

        public ConfigBuilder setNeedScale(boolean needScale) {
            this.needScale = needScale;
            return this;
        }

        public ConfigBuilder setTransformation(Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Read only for shape mode 2, as an argument to CropTransformation.
         */
        public ConfigBuilder setCropMode(int cropMode) {
            this.cropMode = cropMode;
            return this;
        }

        public ConfigBuilder setAsBitmap(boolean asBitmap) {
            this.asBitmap = asBitmap;
            return this;
        }

        /**
         * Only used when asBitmap is true; its callbacks come from the Glide target the loader
         * creates.
         */
        public ConfigBuilder setBitmapListener(BitmapListener bitmapListener) {
            this.mBitmapListener = bitmapListener;
            return this;
        }

        public ConfigBuilder setShowCircleAvatar(boolean showCircleAvatar) {
            this.isShowCircleAvatar = showCircleAvatar;
            return this;
        }

        /**
         * 缩放 类似于 glide的 thumbnail（缩略图）
         */
        public ConfigBuilder setThumbnail(int thumbnailWidth, int thumbnailHeight) {
            this.thumbnailWidth = thumbnailWidth;
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        /**
         * Ends the chain: each call builds a fresh LoaderConfig from the builder's current values
         * and starts the load right away.
         */
        public void into(View target) {
            this.target = target;
            new LoaderConfig(this).show();
        }
    }

    /**
     * onSuccess gets the decoded Bitmap and onFail is called when Glide reports a failed load;
     * clearing of the request is not forwarded.
     */
    public interface BitmapListener {
        void onSuccess(Bitmap bitmap);

        void onFail();
    }
}
