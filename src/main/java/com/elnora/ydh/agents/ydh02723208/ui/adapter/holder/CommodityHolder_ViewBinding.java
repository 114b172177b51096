/*
 * Connects a CommodityHolder to its row layout. The constructor looks up each view by id, checks
 * its type, stores it in the holder's fields and attaches click handlers, and unbind undoes all of
 * this. Both the image and the info area forward taps to the holder's onClick through
 * DebouncingOnClickListener, which drops repeated taps that arrive too close together. The two
 * views that carry listeners are kept in fields so unbind can detach them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;

public class CommodityHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind clears it so that a second unbind call can be detected.
     */
    private CommodityHolder target;

    private View view7f0902ab;
    private View view7f0902ac;

    public CommodityHolder_ViewBinding(final CommodityHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.item_commodity_image, "field 'image' and method 'onClick'");
        target.image = Utils.castView(view, R.id.item_commodity_image, "field 'image'", ImageView.class);
        view7f0902ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.craft = Utils.findRequiredViewAsType(source, R.id.item_commodity_craft, "field 'craft'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_commodity_name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.item_commodity_price, "field 'price'", PriceTextView.class);
        target.spec = Utils.findRequiredViewAsType(source, R.id.item_commodity_spec, "field 'spec'", TextView.class);
        target.freight = Utils.findRequiredViewAsType(source, R.id.item_commodity_freight, "field 'freight'", TextView.class);
        target.use = Utils.findRequiredViewAsType(source, R.id.item_commodity_use, "field 'use'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.item_commodity_reason, "field 'reason'", TextView.class);
        target.cancelLin = Utils.findRequiredViewAsType(source, R.id.item_commodity_cancel_lin, "field 'cancelLin'", LinearLayout.class);
        target.cancelText = Utils.findRequiredViewAsType(source, R.id.item_commodity_cancel_text, "field 'cancelText'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.item_commodity_number, "field 'number'", TextView.class);
        // The info area has no field in the holder; it is looked up only so it can receive the
        // click handler.
        view = Utils.findRequiredView(source, R.id.item_commodity_info_lin, "method 'onClick'");
        view7f0902ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommodityHolder target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.craft = null;
        target.name = null;
        target.price = null;
        target.spec = null;
        target.freight = null;
        target.use = null;
        target.reason = null;
        target.cancelLin = null;
        target.cancelText = null;
        target.number = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listener that refers to the holder.
        view7f0902ab.setOnClickListener(null);
        view7f0902ab = null;
        view7f0902ac.setOnClickListener(null);
        view7f0902ac = null;
    }
}
