/*
 * Butter Knife binding that looks up the ticker's ViewFlipper by ID and stores it in hintFlipper,
 * which initFlipper relies on, and then clears it on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HomeInformationHolder_ViewBinding implements Unbinder {
    private HomeInformationHolder target;

    public HomeInformationHolder_ViewBinding(HomeInformationHolder target, View source) {
        this.target = target;

        // Construction fails at once if the ID is missing or the view is not a ViewFlipper, so
        // initFlipper never meets an unbound field.
        target.hintFlipper = Utils.findRequiredViewAsType(source, R.id.holder_infomation_flipper, "field 'hintFlipper'", ViewFlipper.class);
    }

    @Override
    public void unbind() {
        HomeInformationHolder target = this.target;
        if (target == null) {
            // Unbinding twice throws, because target is set to null on the first unbind.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.hintFlipper = null;
        }
    }
}
