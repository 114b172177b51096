/*
 * Blurs images loaded through Glide. transform draws the source at reduced size into a pooled
 * ARGB_8888 bitmap, then blur runs three horizontal-then-vertical box passes over its pixels in
 * place. equals and hashCode treat every instance as the same transformation, and RADIUS and
 * SAMPLING are folded into the disk cache key.
 */
package com.elnora.ydh.agents.ydh02723208.tools.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 模糊变换：先按 SAMPLING 缩小，再做 RADIUS 半径的盒式模糊（横向、纵向各三遍，接近高斯模糊）。
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.elnora.ydh.agents.ydh02723208.tools.glide.GlideBlurTransformation";
    private static final int RADIUS = 25;
    private static final int SAMPLING = 4;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is divided by SAMPLING and kept at least 1; for example, 1080 x 1920 becomes
        // 270 x 480, and 3 x 3 becomes 1 x 1.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scale shrinks the full-size drawing to fit the small bitmap, and FILTER_BITMAP_FLAG
        // smooths the downscale.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // The radius shrinks along with the image: 25 / 4 + 1 = 7 pixels at the reduced size.
        return blur(bitmap, RADIUS / SAMPLING + 1);
    }

    /**
     * 在 bitmap 上原地做盒式模糊
     */
    private static Bitmap blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass reads one array and writes the other, so the horizontal pass fills tmp and the
        // vertical pass writes back into pixels.
        int[] tmp = new int[w * h];
        for (int i = 0; i < 3; i++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Computes a sliding-window mean over each row, or over each column when horizontal is false.
     * The window spans up to r pixels on each side, clipped at the edges, and count tracks how
     * many pixels are inside it.
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            // 初始窗口 [0, r]
            for (int k = 0; k <= r && k < len; k++) {
                int c = src[index(line, k, w, horizontal)];
                // Alpha uses an unsigned shift so that a full 0xFF alpha adds 255 instead of a
                // negative number.
                a += c >>> 24;
                red += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
                count++;
            }
            for (int k = 0; k < len; k++) {
                dst[index(line, k, w, horizontal)] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                // After position k is written, the window moves to k + 1; for example, with r = 7
                // and k = 0, pixel 8 comes in and none leaves because 0 - 7 is negative.
                int add = k + r + 1;
                if (add < len) {
                    int c = src[index(line, add, w, horizontal)];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                int remove = k - r;
                if (remove >= 0) {
                    int c = src[index(line, remove, w, horizontal)];
                    a -= c >>> 24;
                    red -= (c >> 16) & 0xff;
                    g -= (c >> 8) & 0xff;
                    b -= c & 0xff;
                    count--;
                }
            }
        }
    }

    private static int index(int line, int k, int w, boolean horizontal) {
        return horizontal ? line * w + k : k * w + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + RADIUS + SAMPLING).getBytes(Charset.forName("UTF-8")));
    }
}
