package com.obtalio.tbcommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Environment;
import android.view.View;

import com.obtalio.tbcommon.CommonApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap scaling, cropping, drawing a view and saving.
 */
public class BitmapUtils {

    /**
     * crop modes: which part of the picture is kept when its aspect differs from the target's
     */
    public static final int CROP_TOP = 1;
    public static final int CROP_CENTER = 2;
    public static final int CROP_BOTTOM = 3;

    private BitmapUtils() {
    }

    /**
     * Scale that makes the bitmap cover width x height (the larger of the two ratios).
     */
    public static float getScale(int width, int height, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return 0;
        }
        float scaleW = width * 1f / bitmap.getWidth();
        float scaleH = height * 1f / bitmap.getHeight();
        return Math.max(scaleW, scaleH);
    }

    /**
     * The bitmap scaled by scale; null for a scale of 0 or less.
     */
    public static Bitmap compressionBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null || scale <= 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Cuts a width:height piece out of the bitmap (top, centre or bottom part by cropMode, the
     * horizontal middle) and rounds its corners by radius px.
     */
    public static Bitmap crop(int width, int height, int cropMode, int radius, Bitmap bitmap) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        // largest piece of the source with the target's aspect
        float targetRatio = width * 1f / height;
        int cropW = srcW;
        int cropH = Math.round(srcW / targetRatio);
        if (cropH > srcH) {
            cropH = srcH;
            cropW = Math.round(srcH * targetRatio);
        }
        int left = (srcW - cropW) / 2;
        int top;
        switch (cropMode) {
            case CROP_TOP:
                top = 0;
                break;
            case CROP_BOTTOM:
                top = srcH - cropH;
                break;
            case CROP_CENTER:
            default:
                top = (srcH - cropH) / 2;
                break;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, cropW, cropH);
        if (radius <= 0) {
            return cropped;
        }
        Bitmap result = Bitmap.createBitmap(cropW, cropH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // the radius is in target pixels; the piece may be larger or smaller than the target
        float r = radius * cropW * 1f / width;
        canvas.drawRoundRect(new RectF(0, 0, cropW, cropH), r, r, paint);
        return result;
    }

    /**
     * Draws the view into a bitmap. A view that was never laid out is measured at its layout
     * size (or unbounded) first.
     */
    public static Bitmap drawMeasureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (view.getLayoutParams() != null && view.getLayoutParams().width > 0) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().width, View.MeasureSpec.EXACTLY);
            }
            if (view.getLayoutParams() != null && view.getLayoutParams().height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY);
            }
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the pictures folder (the public one when it can be written,
     * else the app's own) and returns the file, or null when it could not be saved.
     */
    public static File bitmapToFile(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs()) || !dir.canWrite()) {
            dir = CommonApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = new File(CommonApplication.getInstance().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("JPEG compression failed");
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }
}
