/*
 * Compound view that shows a countdown in separate hour, minute and second boxes, driven by a
 * CountDownTimerUtil ticking every 1000 ms. setCountDownTime creates the timer only when none
 * exists and then starts it. Each tick and the finish are forwarded to the caller's listener
 * before the boxes update. cancel stops the timer and clears it, so the next setCountDownTime
 * builds a fresh one.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.CountDownTimerUtil;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class CountDownView extends LinearLayout {

    private CountDownListener mCountDownListener;
    private CountDownTimerUtil mCountDownTimerUtil;
    private TextView mHour;
    private TextView mMin;
    private TextView mSecond;

    public CountDownView(Context context) {
        this(context,null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.count_down_layout,this,true);
        mHour = findViewById(R.id.tv_hour);
        mMin = findViewById(R.id.tv_min);
        mSecond = findViewById(R.id.tv_second);
    }

    public void setCountDownTime(long time, final CountDownListener listener){
        // Negative times are ignored, and any running timer is left untouched.
        if(time >=0){
            mCountDownListener = listener;
            // An existing timer is reused, so its callbacks keep the duration and listener it was
            // built with; call cancel first to change them.
            if (mCountDownTimerUtil == null) {
                mCountDownTimerUtil = new CountDownTimerUtil(time,1000, new CountDownTimerUtil.CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if(listener!=null){
                            listener.onTick(millisUntilFinished);
                        }
                        try {
                            // GMT+0 makes the formatter treat the milliseconds as a duration, not
                            // a wall-clock time. For example, 3725000 ms gives "01:02:05". HH runs
                            // only from 00 to 23, so the hours are counted from the milliseconds.
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                            format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                            String times = format.format(millisUntilFinished);
                            String[] mil = times.split(":");
                            // Example: 90000000 ms gives "25" here, while the formatted HH field
                            // would read 01.
                            mHour.setText(String.format("%02d", millisUntilFinished / 3600000));
                            mMin.setText(mil[1]);
                            mSecond.setText(mil[2]);
                        }catch (Exception e){}
                    }
                    @Override
                    public void finishDown() {
                        if(listener!=null){
                            listener.finishDown();
                        }
                        try {
                            // All three boxes are forced to 00 after the listener's finishDown has
                            // run.
                            mHour.setText("00");
                            mMin.setText("00");
                            mSecond.setText("00");
                        }catch (Exception e){}
                    }
                });
            }
            mCountDownTimerUtil.start();
        }
    }

    public void cancel(){
        if(mCountDownTimerUtil!=null){
            mCountDownTimerUtil.cancel();
            // Clearing the field is what lets setCountDownTime build a new timer next time.
            mCountDownTimerUtil = null;
        }
    }

    /**
     * Caller callback: onTick receives the remaining milliseconds, and finishDown runs when the
     * timer reports completion.
     */
    public interface CountDownListener{
        void onTick(long millisUntilFinished);
        void finishDown();
    }

}
