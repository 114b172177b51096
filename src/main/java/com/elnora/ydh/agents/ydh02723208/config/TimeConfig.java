/*
 * Returns date-time pattern strings rather than reading the clock. Each isShort variant returns
 * only its own field, and the long form returns the full pattern down to that field.
 */
package com.elnora.ydh.agents.ydh02723208.config;

public class TimeConfig {


    public static String getCurrentTime() {
        // Same text as getCurrentSecond(false).
        return "yyyy-MM-dd HH:mm:ss";
    }


    public static String getCurrentYear() {
        return "yyyy";
    }

    /**
     * isShort true gives MM alone; false gives yyyy-MM, the year and month.
     */
    public static String getCurrentMonth(boolean isShort) {
        if (isShort) {
            return "MM";
        } else {
            return "yyyy-MM";
        }
    }

    public static String getCurrentDay(boolean isShort) {
        if (isShort) {
            return "dd";
        } else {
            return "yyyy-MM-dd";
        }
    }

    public static String getCurrentHour(boolean isShort) {
        if (isShort) {
            return "HH";
        } else {
            return "yyyy-MM-dd HH";
        }
    }

    /**
     * Short form is lower-case mm, unlike the upper-case MM from getCurrentMonth.
     */
    public static String getCurrentMinute(boolean isShort) {
        if (isShort) {
            return "mm";
        } else {
            return "yyyy-MM-dd HH:mm";
        }
    }

    public static String getCurrentSecond(boolean isShort) {
        if (isShort) {
            return "ss";
        } else {
            return "yyyy-MM-dd HH:mm:ss";
        }
    }

}
