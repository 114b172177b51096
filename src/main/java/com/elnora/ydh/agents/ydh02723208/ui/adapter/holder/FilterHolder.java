/*
 * Holds a single filter button that outside code sets up through the public field. refreshView
 * does nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class FilterHolder extends BaseNewHolder {

    @BindView(R.id.item_filter_but)
    public Button but;

    public FilterHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
    }
}
