/*
 * Pairs a home-page decoration bubble with the RelativeLayout parameters that place it, as one
 * mutable record for sorting decorations; both parts are set in the constructor and can be
 * replaced later.
 */
package com.elnora.ydh.agents.ydh02723208.config;

import android.widget.RelativeLayout;

import com.elnora.ydh.agents.ydh02723208.base.BaseBubble;

/**
 * 首页装饰 排序bean
 */

public class DecorationSortBean {

    private BaseBubble bubble;
    /**
     * The getter hands back this same params object, so changes made to it through the getter show
     * up here.
     */
    private RelativeLayout.LayoutParams params;

    public DecorationSortBean(BaseBubble bubble, RelativeLayout.LayoutParams params) {
        this.bubble = bubble;
        this.params = params;
    }

    public RelativeLayout.LayoutParams getParams() {
        return params;
    }

    public void setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
    }

    public BaseBubble getBubble() {
        return bubble;
    }

    public void setBubble(BaseBubble bubble) {
        this.bubble = bubble;
    }
}
