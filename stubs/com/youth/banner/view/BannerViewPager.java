/*
 * Stand-in for the Banner 1.x library (com.youth.banner:banner 1.4.x, not served here): the
 * ViewPager that Banner pages its images in.
 */
package com.youth.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
