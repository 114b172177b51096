/*
 * Counts down from a number of seconds and delivers each remaining value, formatted by
 * TimeUtils.getNotDayCountdonwTimer, to a CountdownResult on the main thread. A CountDownTimer
 * with a one-second interval drives ticks, and the countdownTime field is both the tick source and
 * the value getCountdownTime reports. Callers set the result callbacks, then call startCountdoun,
 * or restCountdownTime to replace a running countdown with a different value.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

@Deprecated
public class OrderCountdownUtils {

    private Handler mHander;
    /**
     * Remaining seconds, decremented once per tick and read by getCountdownTime.
     */
    private Long countdownTime = 0l;
    private Context mContext;
    private CountDownTimer donwTimer;
    private CountdownResult result;//回调显示倒计时
    private CountdownResultAll all;

    public void setResult(CountdownResult result) {
        this.result = result;
    }

    public void setCountdownResultAll(CountdownResultAll all) {
        this.all = all;
    }

    public OrderCountdownUtils(Context mContext) {
        this.mContext = mContext;
        mHander = new Handler(mContext.getMainLooper());
    }

    /**
     * 主动任务倒计时剩余时长
     */
    public Long getCountdownTime() {
        return countdownTime;
    }

    /**
     * 重置时间
     */
    public void restCountdownTime(long countdownTime) {
        // The Long field is unboxed for the comparison, so passing the value already held does
        // nothing and the running timer continues.
        if (this.countdownTime == countdownTime) return;
        if (donwTimer != null) {
            donwTimer.cancel();
            donwTimer.onFinish();
            donwTimer = null;
        }
        this.countdownTime = countdownTime;
        startDown();
    }

    /**
     * 秒
     */
    public void startCountdoun(long countdownTime) {
        // Cancels an earlier timer. A zero or negative value is
        // stored, but no timer starts.
        if (donwTimer != null) {
            donwTimer.cancel();
            donwTimer = null;
        }
        this.countdownTime = countdownTime;
        if (countdownTime>0)
            startDown();
    }

    private void startDown(){
        // Total length is countdownTime seconds converted to milliseconds, ticking every 1000 ms;
        // the tick guard stops output once the counter reaches zero.
        donwTimer = new CountDownTimer(countdownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countdownTime<=0)return;
                if (mHander != null) {
                    // The value is captured before the decrement, so a start at 90 first reports
                    // 90, then 89, and so on.
                    final Long current = countdownTime;
                    mHander.post(() -> {
                        String countdownTimer = TimeUtils.getNotDayCountdonwTimer(current, all);
                        if (result != null)
                            result.result(countdownTimer);
                    });
                    countdownTime--;
                }
            }

            @Override
            public void onFinish() {

            }
        };
        donwTimer.start();
    }
    /**
     * 倒计时回调
     */
    public interface CountdownResult{
        void result(String result);
    }
    public interface CountdownResultAll{
        void resultDay(String result);
        void resultHour(String result);
        void resultMinute(String result);
        void resultSecond(String result);
    }
}
