/*
 * Connects MineServiceChildHolder's five fields to their item_mine_service_child views by id, and
 * each required lookup throws if the layout lacks the id. unbind nulls the fields again. There are
 * no click listeners here, so nothing else needs detaching.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class MineServiceChildHolder_ViewBinding implements Unbinder {
    private MineServiceChildHolder target;

    public MineServiceChildHolder_ViewBinding(MineServiceChildHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.item_mine_service_child_name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_mine_service_child_time, "field 'time'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.item_mine_service_child_image, "field 'image'", ImageView.class);
        target.spec = Utils.findRequiredViewAsType(source, R.id.item_mine_service_child_spec, "field 'spec'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.item_mine_service_child_hint, "field 'hint'", TextView.class);
    }

    @Override
    public void unbind() {
        MineServiceChildHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw IllegalStateException instead of
        // running again.
        this.target = null;

        target.name = null;
        target.time = null;
        target.image = null;
        target.spec = null;
        target.hint = null;
    }
}
