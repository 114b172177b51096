/*
 * Binds YuyueSuccessActivity.mContent to the TextView with id tv_content, which is found in the
 * decor view by default. A missing or mistyped view makes findRequiredViewAsType fail. unbind sets
 * the field to null and throws IllegalStateException if it is called again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class YuyueSuccessActivity_ViewBinding implements Unbinder {
    private YuyueSuccessActivity target;

    public YuyueSuccessActivity_ViewBinding(YuyueSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YuyueSuccessActivity_ViewBinding(YuyueSuccessActivity target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
        YuyueSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
    }
}
