package com.obtalio.tbcommon.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Count-down that reports the time left, either as hours/minutes/seconds ("HH:mm:ss" plus the
 * three two-digit parts) or, with setOnlyShowSecond(true), as whole seconds only. Ticks stop when
 * the activity it was made for is finishing or destroyed.
 */
public class HourMinuteSecondCountDownTimer extends CountDownTimer {

    private final Context mContext;
    private AbstractFormatTimeListener mListener;
    private boolean isOnlyShowSecond = false;
    private boolean isRetainStart = false;

    /**
     * @param millisInFuture    total time in ms
     * @param countDownInterval tick interval in ms
     */
    public HourMinuteSecondCountDownTimer(Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mContext = context;
    }

    public HourMinuteSecondCountDownTimer setAbstractFormatTimeListener(AbstractFormatTimeListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Report only the seconds left (onSecondData) instead of hours/minutes/seconds (onTimeData).
     */
    public HourMinuteSecondCountDownTimer setOnlyShowSecond(boolean onlyShowSecond) {
        this.isOnlyShowSecond = onlyShowSecond;
        return this;
    }

    /**
     * Round the time left up to the whole second, so the first tick shows the full starting time
     * (e.g. 15:00 rather than 14:59) and the last shows 1 before finishing.
     */
    public HourMinuteSecondCountDownTimer setRetainStart(boolean retainStart) {
        this.isRetainStart = retainStart;
        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (isHostGone()) {
            cancel();
            return;
        }
        if (mListener == null) {
            return;
        }
        long seconds = isRetainStart ? (millisUntilFinished + 999) / 1000 : millisUntilFinished / 1000;
        if (isOnlyShowSecond) {
            mListener.onSecondData(String.valueOf(seconds));
        } else {
            String hour = String.format(Locale.CHINA, "%02d", seconds / 3600);
            String minute = String.format(Locale.CHINA, "%02d", seconds % 3600 / 60);
            String second = String.format(Locale.CHINA, "%02d", seconds % 60);
            mListener.onTimeData(hour + ":" + minute + ":" + second, hour, minute, second);
        }
    }

    @Override
    public void onFinish() {
        if (isHostGone()) {
            return;
        }
        if (mListener != null) {
            mListener.onFinish();
        }
    }

    private boolean isHostGone() {
        return mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed());
    }

    /**
     * Override the callbacks needed.
     */
    public abstract static class AbstractFormatTimeListener {

        /**
         * @param show   "HH:mm:ss"
         * @param hour   two digits (more past 99 hours)
         * @param minute two digits
         * @param second two digits
         */
        public void onTimeData(String show, String hour, String minute, String second) {
        }

        /**
         * @param second whole seconds left
         */
        public void onSecondData(String second) {
        }

        public void onFinish() {
        }
    }
}
