/*
 * Fills a ReasonSelectAdapter.Holder's three view fields from the row view and clears them again
 * on unbind. The constructor looks up each id and casts the view to the field's type. The quoted
 * field name is used in the error raised when a view is missing. unbind can run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ReasonSelectAdapter$Holder_ViewBinding implements Unbinder {
    private ReasonSelectAdapter.Holder target;

    @UiThread
    public ReasonSelectAdapter$Holder_ViewBinding(ReasonSelectAdapter.Holder target, View source) {
        this.target = target;

        target.checkImage = Utils.findRequiredViewAsType(source, R.id.item_reason_image, "field 'checkImage'", ImageView.class);
        target.reaseonText = Utils.findRequiredViewAsType(source, R.id.item_reason_str, "field 'reaseonText'", TextView.class);
        target.manage = Utils.findRequiredViewAsType(source, R.id.item_reason_lin, "field 'manage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReasonSelectAdapter.Holder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.checkImage = null;
        target.reaseonText = null;
        target.manage = null;
    }
}
