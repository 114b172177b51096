package com.obtalio.tbcommon.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions to pixels.
 */
public class DpUtils {

    private DpUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Millimetres to pixels. With AndroidAutoSize on its MM subunit (see CommonApplication) one mm
     * is one pixel of the design draft, scaled to the screen.
     */
    public static int mm2px(Context context, float mmValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mmValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
