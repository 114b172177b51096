/*
 * A banner view pager for the home carousel that, as written, only passes its constructor
 * arguments through to the library's BannerViewPager.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.view.BannerViewPager;

/**
 * description: 主页轮播使用
 */
public class BaseHomeBannerViewPager extends BannerViewPager {


    public BaseHomeBannerViewPager(Context context) {
        super(context);
    }

    public BaseHomeBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
