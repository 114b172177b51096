/*
 * Connects GroupShoppingOrderTab to the views it inflated into itself: the constructor stores the
 * title TextView and the underline View in the tab's fields, and unbind clears them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class GroupShoppingOrderTab_ViewBinding implements Unbinder {
    private GroupShoppingOrderTab target;

    public GroupShoppingOrderTab_ViewBinding(GroupShoppingOrderTab target) {
        // The tab is its own root view, which matches ButterKnife.bind(this) after the layout is
        // inflated into the tab.
        this(target, target);
    }

    public GroupShoppingOrderTab_ViewBinding(GroupShoppingOrderTab target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'title'", TextView.class);
        // mLine is a plain View, so it is looked up without a type cast; it still throws if the id
        // is missing.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    public void unbind() {
        GroupShoppingOrderTab target = this.target;
        // A repeated unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mLine = null;
    }
}
