/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): unit conversion helpers.
 * mm2px converts a length in the app's design unit (mm, configured as the AutoSize sub-unit) to
 * pixels: value * screen width / design width (design width from AutoSizeConfig).
 */
package me.jessyan.autosize.utils;

import android.content.Context;

import me.jessyan.autosize.AutoSizeConfig;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    public static int mm2px(Context context, float value) {
        float scale = AutoSizeConfig.getInstance().pxPerDesignUnit(context,
                context.getResources().getDisplayMetrics());
        return (int) (value * scale + 0.5f);
    }
}
