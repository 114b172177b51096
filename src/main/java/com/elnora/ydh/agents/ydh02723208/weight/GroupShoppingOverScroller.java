/*
 * OverScroller that can force one duration on every startScroll call. Once setScrollDuration
 * stores a positive value, both overloads use it instead of the requested or default duration.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public class GroupShoppingOverScroller extends OverScroller {
    /**
     * -1 means no override; zero or negative values set later also fall back to the caller's
     * duration or the OverScroller default.
     */
    private int mDuration = -1;

    public GroupShoppingOverScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public GroupShoppingOverScroller(Context context) {
        this(context, null);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {

        if(mDuration > 0) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }else{
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {

        if(mDuration > 0) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }else{
            // With no override, the four-argument overload keeps OverScroller's own default
            // duration.
            super.startScroll(startX, startY, dx, dy);
        }
    }

    public void setScrollDuration(int duration){

        mDuration = duration;

    }


}
