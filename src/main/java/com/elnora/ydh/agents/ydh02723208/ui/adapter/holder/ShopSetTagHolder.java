/*
 * Holds one tag name view. refreshView does nothing, so the public name field must be filled by
 * whoever binds the holder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class ShopSetTagHolder extends BaseNewHolder {

    @BindView(R.id.item_shop_set_tag_name)
    public TextView name;


    public ShopSetTagHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
    }
}
