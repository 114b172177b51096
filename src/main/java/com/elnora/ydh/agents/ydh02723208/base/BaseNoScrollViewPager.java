/*
 * ViewPager whose swipe paging can be switched off. noScroll starts true, so pages change only
 * through code until setNoScroll(false) is called.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * description: 可关闭左右滑动翻页的ViewPager；默认不能滑动，只能通过代码（如tab点击）切换页面，
 * setNoScroll(false) 后恢复滑动
 */
public class BaseNoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public BaseNoScrollViewPager(Context context) {
        super(context);
    }

    public BaseNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param noScroll true 禁止滑动翻页
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent keeps the pager from consuming or
        // stealing touches while blocked, so child views still receive them.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
