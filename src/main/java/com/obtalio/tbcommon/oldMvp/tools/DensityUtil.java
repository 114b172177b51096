/*
 * Reads the screen size in pixels from the context's resources display metrics, through two static
 * helpers on a class that is never instantiated.
 */
package com.obtalio.tbcommon.oldMvp.tools;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Absolute pixel width from the current display metrics, so the value follows the current
     * screen orientation.
     */
    public static int getWidht(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
