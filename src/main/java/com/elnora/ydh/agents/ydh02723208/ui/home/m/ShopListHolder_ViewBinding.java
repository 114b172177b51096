/*
 * Binds ShopListHolder's product list view and routes taps on the more button to its onClick
 * through ButterKnife's debouncing listener, which drops clicks arriving in quick succession. The
 * button is kept in view7f090216 so unbind can detach that listener. Unbind clears everything once
 * and throws IllegalStateException if called again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopListHolder_ViewBinding implements Unbinder {
    private ShopListHolder target;

    private View view7f090216;

    public ShopListHolder_ViewBinding(final ShopListHolder target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.holder_shop_list_child_listView, "field 'listView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.holder_shop_list_child_more, "method 'onClick'");
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShopListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        // Removing the listener stops the button from holding the anonymous listener, which
        // captures the target holder.
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
    }
}
