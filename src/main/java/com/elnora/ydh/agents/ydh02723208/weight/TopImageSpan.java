/*
 * Draws the drawable with its top on the text's ascent line instead of ImageSpan's default bottom
 * alignment; the span width still comes from ImageSpan.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * description: 与文字顶部对齐的图片（如标题后的"*"必填提示图标）
 */
public class TopImageSpan extends ImageSpan {

    public TopImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 图片顶部与文字顶部(baseline + ascent)对齐
        int transY = y + fm.ascent;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
