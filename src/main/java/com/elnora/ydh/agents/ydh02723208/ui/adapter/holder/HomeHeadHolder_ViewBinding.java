/*
 * Butter Knife binding that looks up the holder's carousel view by ID and assigns it to the
 * holder's banner field, then clears that field on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.youth.banner.Banner;

public class HomeHeadHolder_ViewBinding implements Unbinder {
    private HomeHeadHolder target;

    public HomeHeadHolder_ViewBinding(HomeHeadHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails immediately if the layout lacks this ID or the view is not
        // a Banner.
        target.banner = Utils.findRequiredViewAsType(source, R.id.holder_home_head_banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        HomeHeadHolder target = this.target;
        if (target == null) {
            // A second unbind call throws, because target is nulled on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.banner = null;
        }
    }
}
