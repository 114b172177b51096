/*
 * Relative layout that holds the debug navigation drawer content. When built, it inflates
 * debug_nav_drawer and attaches the result as its own children.
 */
package com.elnora.ydh.agents.ydh02723208.container.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elnora.ydh.agents.ydh02723208.container.R;

public final class DebugNavDrawerLayout extends RelativeLayout {

    public DebugNavDrawerLayout(Context context) {
        this(context, null);
    }

    public DebugNavDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugNavDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Each shorter constructor passes null attributes and zero styles down to here, so init runs
     * once per instance; this four-argument RelativeLayout constructor needs API level 21.
     */
    public DebugNavDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.debug_nav_drawer, this, true);
    }

}
