/*
 * Looks up the five payment-type row views in a source view and stores them in a PayTypeModel's
 * public fields. unbind sets them back to null so the holder no longer references the views.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class PayTypeModel_ViewBinding implements Unbinder {
    private PayTypeModel target;

    public PayTypeModel_ViewBinding(PayTypeModel target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // lacking any of these views fails at binding time.
        target.addLin = Utils.findRequiredViewAsType(source, R.id.item_pay_type_add, "field 'addLin'", LinearLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.item_pay_type_bankInfo, "field 'info'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.item_pay_type_check, "field 'check'", ImageView.class);
        target.LOGO = Utils.findRequiredViewAsType(source, R.id.item_pay_type_logo, "field 'LOGO'", ImageView.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.item_pay_type_lin, "field 'lin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayTypeModel target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addLin = null;
        target.info = null;
        target.check = null;
        target.LOGO = null;
        target.lin = null;
    }
}
