/*
 * Converts dp to pixels by delegating to DpUtils.dip2px, with no rounding or checks of its own.
 */
package com.elnora.ydh.agents.ydh02723208.base.verification;

import android.content.Context;

import com.obtalio.tbcommon.utils.DpUtils;

/**
 * description: 尺寸换算
 */
public class DensityUtils {

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpVal) {
        return DpUtils.dip2px(context, dpVal);
    }
}
