/*
 * Binds a ShopTabItem's title TextView and its parting view from a source view, then unbind clears
 * both fields so the item no longer holds them. With the one-argument constructor, the item's own
 * view tree is searched.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopTabItem_ViewBinding implements Unbinder {
    private ShopTabItem target;

    public ShopTabItem_ViewBinding(ShopTabItem target) {
        this(target, target);
    }

    public ShopTabItem_ViewBinding(ShopTabItem target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tab_shop_title, "field 'title'", TextView.class);
        target.parting = Utils.findRequiredView(source, R.id.tab_shop_par, "field 'parting'");
    }

    @Override
    public void unbind() {
        ShopTabItem target = this.target;
        // A second unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.parting = null;
    }
}
