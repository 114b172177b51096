/*
 * Keeps one process-wide timestamp shared by all callers, so a click let through anywhere in the
 * app blocks clicks everywhere for the next half second.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.os.SystemClock;

/**
 * 防重复点击。
 * isFastClick() 在距上一次被放行的点击已超过 MIN_DELAY_TIME 时返回 true（放行并记下时间），
 * 间隔过短时返回 false；调用方只在返回 true 时执行操作。
 */
public class ClickUtil {

    // 两次放行的点击之间的最短间隔
    private static final long MIN_DELAY_TIME = 500;
    /**
     * Starting at -500 lets the first call through: elapsedRealtime is at least 0, and 0 - (-500)
     * = 500 meets the threshold.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    private ClickUtil() {
    }

    public static synchronized boolean isFastClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
