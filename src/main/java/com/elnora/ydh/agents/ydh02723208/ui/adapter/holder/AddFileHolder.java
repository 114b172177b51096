/*
 * Holder that binds the item_image_lin card into lin and does nothing when asked to refresh.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class AddFileHolder extends BaseNewHolder {

    public AddFileHolder(View view) {
        super(view);
    }

    @BindView(R.id.item_image_lin)
    public CardView lin;

    @Override
    protected void refreshView() {

    }
}
