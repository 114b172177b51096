/*
 * Holds the container, icon and name views of one menu entry. refreshView does nothing, so the
 * adapter must write to the public fields itself to display an entry.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class MenuHolder extends BaseNewHolder {

    @BindView(R.id.item_menu_lin)
    public View lin;

    @BindView(R.id.item_menu_icon)
    public ImageView icon;

    @BindView(R.id.item_menu_name)
    public TextView name;

    public MenuHolder(View view) {
        super(view);
    }

    @Override
    protected void refreshView() {
    }
}
