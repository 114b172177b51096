/*
 * Binds the popup's mRecyclerView field to the view with id mRecyclerView inside source, and
 * clears that field again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class QuoteGoodsPopup_ViewBinding implements Unbinder {
    private QuoteGoodsPopup target;

    public QuoteGoodsPopup_ViewBinding(QuoteGoodsPopup target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuoteGoodsPopup target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
