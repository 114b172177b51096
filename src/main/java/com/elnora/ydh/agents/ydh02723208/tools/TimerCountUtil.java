/*
 * Shows a resend countdown on a TextView. Each tick makes the view unclickable and writes the
 * remaining whole seconds into the label. When the countdown finishes, the plain label returns and
 * the view becomes clickable again. Counting starts when start() is called on this CountDownTimer.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 该工具类已过期
 */
@Deprecated
public class TimerCountUtil extends CountDownTimer {

    private TextView textView;
    private Activity mActivity;

    /**
     * 构造函数
     * @param activity
     * @param millisInFuture
     * @param countDownInterval
     * @param textView
     */
    public TimerCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView.isClickable()) {
            textView.setClickable(false);
        }
        // Integer division drops the fraction, e.g. 59999 ms shows 59.
        textView.setText("重新获取(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }


}
