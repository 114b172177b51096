package com.obtalio.tbcommon.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting.
 */
public class TimeDataUtils {

    private TimeDataUtils() {
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * A count of seconds as "HH:mm:ss" (hours may go past 24); negative counts show 00:00:00.
     */
    public static String secondCountDownFormat(long second) {
        if (second < 0) {
            second = 0;
        }
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        long sec = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, sec);
    }
}
