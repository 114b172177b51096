/*
 * Holds a row whose inflated layout is shown as is; it keeps no state, and refreshView binds
 * nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class OrderRecommendHolder extends BaseNewHolder {

    public OrderRecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {

    }
}
