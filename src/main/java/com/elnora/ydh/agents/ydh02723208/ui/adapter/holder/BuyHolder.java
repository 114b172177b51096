/*
 * Holds the name, price, money, image, tag and container views of a purchase row. Filling these
 * views is left to whoever uses the holder, since refreshView does nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class BuyHolder extends BaseNewHolder {
    @BindView(R.id.item_buy_name)
    public TextView name;
    @BindView(R.id.item_buy_price)
    public TextView price;
    @BindView(R.id.item_buy_money)
    public TextView money;
    @BindView(R.id.item_buy_image)
    public ImageView image;
    @BindView(R.id.item_buy_tag)
    public TextView tag;
    @BindView(R.id.item_buy_lin)
    public LinearLayout lin;

    public BuyHolder(View itemView) {
        super(itemView);
    }

    /**
     * Intentionally empty; callers set the public view fields directly.
     */
    @Override
    protected void refreshView() {

    }
}
