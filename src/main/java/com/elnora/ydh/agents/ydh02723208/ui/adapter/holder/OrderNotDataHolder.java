/*
 * Holds a row that shows only its inflated layout; it keeps no data, and refreshView does nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class OrderNotDataHolder extends BaseNewHolder {

    public OrderNotDataHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {

    }
}
