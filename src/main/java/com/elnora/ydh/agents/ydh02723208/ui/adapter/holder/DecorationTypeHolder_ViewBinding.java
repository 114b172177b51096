/*
 * Connects a DecorationTypeHolder to its row view. The constructor looks up each required child by
 * id, stores it in the holder's public fields, and routes four clickable blocks to the holder's
 * onClick through debouncing listeners. unbind reverses this by clearing the holder's view fields
 * and detaching every listener. It may run only once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DecorationTypeHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this also marks the binding as cleared.
     */
    private DecorationTypeHolder target;

    /**
     * The four clickable blocks, kept so unbind can remove their listeners.
     */
    private View view7f0901d8;
    private View view7f0901d4;
    private View view7f0901dc;
    private View view7f0901e0;

    public DecorationTypeHolder_ViewBinding(final DecorationTypeHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the layout has no view with that id or the view has another type.
        // The quoted text names the field in the error message.
        target.maxText = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_max_text, "field 'maxText'", TextView.class);
        target.maxIcon = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_max_icon, "field 'maxIcon'", ImageView.class);
        target.maxDescription = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_max_description, "field 'maxDescription'", TextView.class);
        target.minText = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_min_text, "field 'minText'", TextView.class);
        target.minIcon = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_min_icon, "field 'minIcon'", ImageView.class);
        target.minDescription = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_min_description, "field 'minDescription'", TextView.class);
        target.inText = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_in_text, "field 'inText'", TextView.class);
        target.inIcon = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_in_icon, "field 'inIcon'", ImageView.class);
        target.inDescription = Utils.findRequiredViewAsType(source, R.id.holder_decoration_type_in_description, "field 'inDescription'", TextView.class);
        // The quoted text names the handler for the error raised if this id is absent.
        view = Utils.findRequiredView(source, R.id.holder_decoration_type_max, "method 'onClick'");
        view7f0901d8 = view;
        // ButterKnife's debouncing listener drops clicks that follow in quick succession, so a
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.holder_decoration_type_in, "method 'onClick'");
        view7f0901d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.holder_decoration_type_min, "method 'onClick'");
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The public block is routed to the same handler, which tells it apart by its id.
        view = Utils.findRequiredView(source, R.id.holder_decoration_type_public, "method 'onClick'");
        view7f0901e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DecorationTypeHolder target = this.target;
        // A second unbind throws instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maxText = null;
        target.maxIcon = null;
        target.maxDescription = null;
        target.minText = null;
        target.minIcon = null;
        target.minDescription = null;
        target.inText = null;
        target.inIcon = null;
        target.inDescription = null;

        // Each anonymous listener captures the holder, so clearing them stops the views from
        // keeping the holder reachable.
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f0901d4.setOnClickListener(null);
        view7f0901d4 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;
    }
}
