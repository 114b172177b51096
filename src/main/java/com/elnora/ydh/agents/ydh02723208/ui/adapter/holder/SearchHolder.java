/*
 * Holds a row with a hot image and a name text. Both are public and refreshView is empty, so the
 * owning adapter fills them directly.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class SearchHolder extends BaseNewHolder {

    @BindView(R.id.item_search_hot)
    public ImageView hot;
    @BindView(R.id.item_search_name)
    public TextView name;

    public SearchHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
    }
}
