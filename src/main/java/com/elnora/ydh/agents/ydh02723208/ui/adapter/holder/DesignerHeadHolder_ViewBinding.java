/*
 * Looks up the four child views of a designer header row by id and stores them in the holder's
 * fields. unbind clears those fields and the reference to the holder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.X5WebView;

public class DesignerHeadHolder_ViewBinding implements Unbinder {
    private DesignerHeadHolder target;

    public DesignerHeadHolder_ViewBinding(DesignerHeadHolder target, View source) {
        this.target = target;

        // Every lookup is required, so a layout missing any of these ids fails when the binding is
        // constructed.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
    }

    @Override
    public void unbind() {
        DesignerHeadHolder target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mName = null;
        target.mContent = null;
        target.mWebView = null;
    }
}
