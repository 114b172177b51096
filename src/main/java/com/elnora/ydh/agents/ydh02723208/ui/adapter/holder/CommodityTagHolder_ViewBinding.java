/*
 * Looks up the tag text and its container by id in the row view and assigns them to the holder's
 * public fields. unbind clears both, and throws if it is called twice.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CommodityTagHolder_ViewBinding implements Unbinder {
    private CommodityTagHolder target;

    public CommodityTagHolder_ViewBinding(CommodityTagHolder target, View source) {
        this.target = target;

        target.tag = Utils.findRequiredViewAsType(source, R.id.item_tag_text, "field 'tag'", TextView.class);
        // The container is kept as a plain View, so no type check is made for it.
        target.parlin = Utils.findRequiredView(source, R.id.item_tag_lin, "field 'parlin'");
    }

    @Override
    public void unbind() {
        CommodityTagHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tag = null;
        target.parlin = null;
    }
}
