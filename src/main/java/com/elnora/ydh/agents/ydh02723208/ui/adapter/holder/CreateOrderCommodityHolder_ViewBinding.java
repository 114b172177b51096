/*
 * Fills a CreateOrderCommodityHolder's five view fields from the row layout by id, checking the
 * type of each, and unbind sets them back to null. No click handlers are attached here.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CreateOrderCommodityHolder_ViewBinding implements Unbinder {
    private CreateOrderCommodityHolder target;

    /**
     * Each lookup throws if its id is missing or the view has another type, so a layout that lacks
     * any of these five views fails at bind time.
     */
    public CreateOrderCommodityHolder_ViewBinding(CreateOrderCommodityHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.item_create_order_commodity_image, "field 'image'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.item_create_order_commodity_price, "field 'price'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_create_order_commodity_name, "field 'name'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.item_create_order_commodity_number, "field 'number'", TextView.class);
        target.spec = Utils.findRequiredViewAsType(source, R.id.item_create_order_commodity_spec, "field 'spec'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateOrderCommodityHolder target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.price = null;
        target.name = null;
        target.number = null;
        target.spec = null;
    }
}
