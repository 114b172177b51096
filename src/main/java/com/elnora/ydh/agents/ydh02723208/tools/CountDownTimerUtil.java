/*
 * Thin CountDownTimer subclass that forwards each tick and the final finish to one listener fixed
 * at construction; with a null listener both callbacks do nothing.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.os.CountDownTimer;

/**
 * 倒计时：每隔 countDownInterval 毫秒回调 onTick(剩余毫秒)，结束时回调 finishDown()。
 * start() 从头开始计时（已在计时的会重新开始），cancel() 停止。
 */
public class CountDownTimerUtil extends CountDownTimer {

    private final CountDownListener mListener;

    /**
     * millisInFuture is the total run time, e.g. 60000 with an interval of 1000 gives roughly one
     * tick per second before finishDown.
     */
    public CountDownTimerUtil(long millisInFuture, long countDownInterval, CountDownListener listener) {
        super(millisInFuture, countDownInterval);
        this.mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mListener != null) {
            mListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mListener != null) {
            mListener.finishDown();
        }
    }

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void finishDown();
    }
}
