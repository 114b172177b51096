/*
 * Builds a QR code bitmap. ZXing encodes the text into a bit matrix sized to the requested pixels,
 * and each bit becomes a black or white pixel in a row-major array. That array is copied into an
 * ARGB_8888 bitmap. When a logo is given, a higher error-correction level is chosen before
 * encoding and the logo is then drawn, scaled, into the centre.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（ZXing 编码），可在中间放一个 logo
 */
public class QrUtil {

    /**
     * logo 边长占二维码边长的比例
     */
    private static final float LOGO_SCALE = 0.2f;

    private QrUtil() {
    }

    /**
     * @param content 二维码内容
     * @param width   宽（px）
     * @param height  高（px）
     * @param logo    中间的 logo，可为空
     * @return 二维码图片；内容为空或编码失败时返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, Bitmap logo) {
        // Non-positive sizes are rejected before width * height is used to size the pixel array.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 带 logo 时用最高容错，遮住中间部分仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // A one-module quiet zone, instead of ZXing's wider default, leaves more of the bitmap for
        // the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix;
        try {
            bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The index y * width + x lays rows out one after another, matching the stride of
                // width passed to setPixels.
                pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            addLogo(bitmap, logo);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap qr, Bitmap logo) {
        int qrWidth = qr.getWidth();
        int qrHeight = qr.getHeight();
        // For a 400x300 code the logo side is min(400, 300) * 0.2 = 60 px, placed at left 170 and
        // top 120.
        int logoSize = (int) (Math.min(qrWidth, qrHeight) * LOGO_SCALE);
        if (logoSize <= 0 || logo.getWidth() <= 0 || logo.getHeight() <= 0) {
            return;
        }
        int left = (qrWidth - logoSize) / 2;
        int top = (qrHeight - logoSize) / 2;
        Canvas canvas = new Canvas(qr);
        // A null source rect draws the whole logo, stretched into the square even if the logo
        // itself is not square.
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
    }
}
