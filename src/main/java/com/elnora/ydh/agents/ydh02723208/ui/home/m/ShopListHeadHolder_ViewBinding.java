/*
 * Connects ShopListHeadHolder's banner field to the view with id holder_shop_list_banner and
 * clears it on unbind. A second unbind throws IllegalStateException because target is nulled on
 * the first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.youth.banner.Banner;

public class ShopListHeadHolder_ViewBinding implements Unbinder {
    private ShopListHeadHolder target;

    public ShopListHeadHolder_ViewBinding(ShopListHeadHolder target, View source) {
        this.target = target;

        // This throws if the layout lacks the id or the view there is not a Banner.
        target.banner = Utils.findRequiredViewAsType(source, R.id.holder_shop_list_banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        ShopListHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
    }
}
