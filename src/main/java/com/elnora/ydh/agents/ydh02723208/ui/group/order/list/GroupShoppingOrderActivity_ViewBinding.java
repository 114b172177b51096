/*
 * Connects GroupShoppingOrderActivity to its layout for ButterKnife: the constructor stores the
 * tab strip and the ViewPager found in the root view into the activity's fields, and unbind clears
 * them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class GroupShoppingOrderActivity_ViewBinding implements Unbinder {
    private GroupShoppingOrderActivity target;

    public GroupShoppingOrderActivity_ViewBinding(GroupShoppingOrderActivity target) {
        // The one-argument form searches the window's decor view, so the whole inflated content of
        // the activity is the search root.
        this(target, target.getWindow().getDecorView());
    }

    public GroupShoppingOrderActivity_ViewBinding(GroupShoppingOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout must hold both group_buy_order_tab and group_buy_order_viewPager.
        target.pageNavigationView = Utils.findRequiredViewAsType(source, R.id.group_buy_order_tab, "field 'pageNavigationView'", PageNavigationView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.group_buy_order_viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GroupShoppingOrderActivity target = this.target;
        // Calling unbind twice throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageNavigationView = null;
        target.viewPager = null;
    }
}
