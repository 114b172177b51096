/*
 * Holds one sort-name view. refreshView does nothing, so the public name field must be set
 * directly by whoever binds the holder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class SortHolder extends BaseNewHolder {

    @BindView(R.id.item_srot_name)
    public TextView name;

    public SortHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {

    }
}
