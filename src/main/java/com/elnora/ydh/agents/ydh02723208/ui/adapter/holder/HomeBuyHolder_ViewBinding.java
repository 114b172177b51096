/*
 * Looks up a HomeBuyHolder's grid, title, time text and empty-state panel by id and stores them in
 * the holder. unbind clears them and may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HomeBuyHolder_ViewBinding implements Unbinder {
    private HomeBuyHolder target;

    public HomeBuyHolder_ViewBinding(HomeBuyHolder target, View source) {
        this.target = target;

        // The grid must exist before the holder's init runs, because init sets its layout manager
        // and adapter.
        target.listView = Utils.findRequiredViewAsType(source, R.id.item_home_buy_listView, "field 'listView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_home_buy_title, "field 'title'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.item_home_buy_time, "field 'timeText'", TextView.class);
        target.notDataLin = Utils.findRequiredViewAsType(source, R.id.no_data_lin, "field 'notDataLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeBuyHolder target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.title = null;
        target.timeText = null;
        target.notDataLin = null;
    }
}
