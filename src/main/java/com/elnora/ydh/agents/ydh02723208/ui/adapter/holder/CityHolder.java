/*
 * Holds the single text view that shows a city's name in a city list row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class CityHolder extends BaseNewHolder {
    @BindView(R.id.item_city_but)
    public TextView name;

    public CityHolder(View itemView) {
        super(itemView);
    }

    /**
     * Empty; callers set the name text directly.
     */
    @Override
    protected void refreshView() {

    }
}
