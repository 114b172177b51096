/*
 * Sets a DebugDrawerLayout as the activity's content and returns the root_container view found in
 * that inflated layout, so other views can be added inside the debug frame.
 */
package com.elnora.ydh.agents.ydh02723208.container.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.elnora.ydh.agents.ydh02723208.container.BaseContainer;
import com.elnora.ydh.agents.ydh02723208.container.R;

public class DebugContainer implements BaseContainer {

    @Override
    public ViewGroup bindView(Activity activity) {

        activity.setContentView(new DebugDrawerLayout(activity));

        return (ViewGroup) activity.findViewById(R.id.root_container);
    }

}
