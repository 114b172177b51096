/*
 * Glide bitmap transformation that can scale the incoming bitmap toward a target size and then
 * crop it with a mode and corner radius, both through BitmapUtils. The five constructor values
 * drive transform and also make up the disk cache key, equals and hashCode, so Glide caches one
 * result for each distinct combination.
 */
package com.obtalio.tbcommon.imageloader.transformation;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.obtalio.tbcommon.utils.BitmapUtils;

import java.security.MessageDigest;

public class CropTransformation extends BitmapTransformation {

    /**
     * Prefix of the disk cache key and seed of hashCode; changing it makes earlier cached results
     * miss.
     */
    private static final String ID = "com.obtalio.imageloader.transformation.CropTransformation";

    private int mWidth;
    private int mHeight;
    private int cropMode;
    private int mRadius;
    private boolean needScale;

    public CropTransformation(int mWidth, int mHeight, int radius, int cropMode, boolean needScale) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.mRadius = radius;
        this.cropMode = cropMode;
        this.needScale = needScale;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = null;
        // Scaling runs only when requested and both target sizes are positive; a scale of zero or
        // below skips compression.
        if (needScale && mWidth > 0 && mHeight > 0){
            float scale = BitmapUtils.getScale(mWidth,mHeight,toTransform);
            if (scale > 0){
                bitmap = BitmapUtils.compressionBitmap(toTransform, scale);
            }
        }
        // Falls back to the untouched input when scaling was skipped or gave null, so the crop
        // step always receives a bitmap.
        if (bitmap == null){
            bitmap = toTransform;
        }

        // A cropMode of zero or below, or a non-positive size, returns the possibly scaled bitmap
        // uncropped.
        if (mWidth > 0 && mHeight > 0 && cropMode > 0){
            bitmap = BitmapUtils.crop(mWidth,mHeight,cropMode,mRadius,bitmap);
        }

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each field used by transform is written here, e.g. 200,100,8,1,true gives
        // ID(200,100,8,1,true); leaving one out would let different settings share a cached
        // result.
        messageDigest.update((ID + "(" + mWidth + "," + mHeight + "," + mRadius + "," + cropMode + ","
                + needScale + ")").getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CropTransformation)) {
            return false;
        }
        CropTransformation other = (CropTransformation) o;
        // Compares the same five fields as the cache key so Glide's memory cache treats equal
        // settings as one transformation.
        return mWidth == other.mWidth && mHeight == other.mHeight && mRadius == other.mRadius
                && cropMode == other.cropMode && needScale == other.needScale;
    }

    @Override
    public int hashCode() {
        int result = ID.hashCode();
        result = 31 * result + mWidth;
        result = 31 * result + mHeight;
        result = 31 * result + mRadius;
        result = 31 * result + cropMode;
        result = 31 * result + (needScale ? 1 : 0);
        return result;
    }
}
