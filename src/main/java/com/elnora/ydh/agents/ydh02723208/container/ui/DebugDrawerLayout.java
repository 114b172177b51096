/*
 * Drawer layout that fills itself with the debug_activity_frame layout when built. The shorter
 * constructors chain to the three-argument one, so inflation runs once whichever is used, and
 * passing true attaches the inflated views as children of this drawer.
 */
package com.elnora.ydh.agents.ydh02723208.container.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.elnora.ydh.agents.ydh02723208.container.R;

public class DebugDrawerLayout extends DrawerLayout {

    public DebugDrawerLayout(Context context) {
        this(context, null);
    }

    public DebugDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DebugDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.debug_activity_frame, this, true);
    }
}
