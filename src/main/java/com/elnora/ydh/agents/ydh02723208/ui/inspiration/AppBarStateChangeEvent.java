/*
 * Maps an AppBarLayout's raw vertical offset to one of three states. It calls onStateChanged only
 * when the state actually changes and keeps the last state in mCurrentState.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeEvent implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 当前状态
     */
    private State mCurrentState = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 means fully expanded. With a scroll range of 300, offset -300 counts as
        // collapsed and -150 as idle.
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            // 设置状态
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            // 设置状态
            mCurrentState = State.COLLAPSED;
        } else {
            // Because the starting state is IDLE, a first offset in the middle band raises no
            // callback.
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            // 设置状态
            mCurrentState = State.IDLE;
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
