/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector, not served here): the
 * settings of one pick, then forResult(requestCode) to start it (see PictureSelector). The
 * settings the system picker cannot show (span count, preview, zoom animation, gif filter) are kept
 * but have nothing to change; mode/max decide single or multiple picking; crop and compress are
 * applied to the picked images when the result is read.
 */
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mMimeType;
    private final boolean mCamera;

    private ImageEngine mImageEngine;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum;
    private int mImageSpanCount = 4;
    private boolean mPreviewImage = true;
    private boolean mShowCamera = true;
    private boolean mEnableCrop;
    private int mCropWidth;
    private int mCropHeight;
    private int mAspectX;
    private int mAspectY;
    private boolean mCompress;
    private int mMinimumCompressSize = 100;
    private int mCropCompressQuality = 90;
    private boolean mGif;
    private boolean mZoomAnim = true;
    private String mSuffix = ".jpg";
    private List<LocalMedia> mSelected = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mMimeType = mimeType;
        mCamera = camera;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        mImageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        mSelectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        mMaxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        mMinSelectNum = min;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        mImageSpanCount = count;
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        mPreviewImage = preview;
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        mShowCamera = showCamera;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        mEnableCrop = enable;
        return this;
    }

    /** Size (px) of the cropped image. */
    public PictureSelectionModel cropWH(int width, int height) {
        mCropWidth = width;
        mCropHeight = height;
        return this;
    }

    /** Shape of the crop frame. */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        mAspectX = x;
        mAspectY = y;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /** Images smaller than this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        mMinimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        mCropCompressQuality = quality;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        mGif = gif;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        mZoomAnim = zoomAnim;
        return this;
    }

    /** File suffix of taken photos, e.g. ".jpg" or ".png". */
    public PictureSelectionModel imageFormat(String suffix) {
        if (suffix != null && !suffix.isEmpty()) {
            mSuffix = suffix.startsWith(".") ? suffix : "." + suffix;
        }
        return this;
    }

    /** Media already chosen; they stay selected and come back first in the result. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        mSelected = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        return this;
    }

    /** Starts the pick; the result comes to onActivityResult(requestCode, …) of the caller. */
    public void forResult(int requestCode) {
        List<Intent> candidates = new ArrayList<>();
        boolean image = isImage();
        if (mCamera) {
            candidates.add(new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE));
        } else {
            String type = image ? "image/*" : "video/*";
            Intent get = new Intent(Intent.ACTION_GET_CONTENT);
            get.setType(type);
            get.addCategory(Intent.CATEGORY_OPENABLE);
            Intent pick = new Intent(Intent.ACTION_PICK, image
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            if (isMultiple() && mMaxSelectNum - mSelected.size() > 1) {
                get.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            candidates.add(get);
            candidates.add(pick);
        }
        mSelector.startForResult(this, candidates, requestCode);
    }

    boolean isImage() {
        return mMimeType != PictureConfig.TYPE_VIDEO;
    }

    boolean isMultiple() {
        return mSelectionMode == PictureConfig.MULTIPLE;
    }

    int getMaxSelectNum() {
        return mMaxSelectNum;
    }

    boolean isCompress() {
        return mCompress;
    }

    String getSuffix() {
        return mSuffix;
    }

    List<LocalMedia> getSelected() {
        return mSelected;
    }

    /**
     * Crops (when enabled: centre crop to the aspect ratio, scaled to cropWH) and compresses an
     * image into the cache. Returns null when nothing needed doing (small file, no crop), in which
     * case the original file stands as the compressed one.
     */
    static File compress(Context context, File source, PictureSelectionModel model) {
        boolean crop = model.mEnableCrop && ((model.mAspectX > 0 && model.mAspectY > 0)
                || (model.mCropWidth > 0 && model.mCropHeight > 0));
        if (!crop && source.length() <= model.mMinimumCompressSize * 1024L) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // Decode at most about 1280 px on the long side, as compression would shrink it anyway.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bitmap == null) {
            return null;
        }
        if (crop) {
            float ratio = model.mAspectX > 0 && model.mAspectY > 0
                    ? model.mAspectX / (float) model.mAspectY
                    : model.mCropWidth / (float) model.mCropHeight;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cw = w;
            int ch = Math.round(w / ratio);
            if (ch > h) {
                ch = h;
                cw = Math.round(h * ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            if (model.mCropWidth > 0 && model.mCropHeight > 0) {
                cropped = Bitmap.createScaledBitmap(cropped, model.mCropWidth, model.mCropHeight, true);
            }
            bitmap = cropped;
        }
        File out = PictureSelector.newCacheFile(context, "compress_", ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, model.mCropCompressQuality, os);
            return out;
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }
}
