/*
 * Connects a HuxingDetailHeadHolder to its header layout. The constructor looks up each annotated
 * view by id into the holder's fields and routes clicks on both location and designer_view to
 * HuxingDetailHeadHolder.onClick through debouncing listeners. unbind nulls the fields, detaches
 * both listeners, and throws if it is called a second time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.arcview.ArcImageView;

public class HuxingDetailHeadHolder_ViewBinding implements Unbinder {
    private HuxingDetailHeadHolder target;

    /**
     * Holds the location view so that unbind can remove its listener.
     */
    private View view7f0903e1;
    /**
     * Holds designer_view, which has no field in the holder; this reference is the only way unbind
     * can reach it.
     */
    private View view7f09012c;

    public HuxingDetailHeadHolder_ViewBinding(final HuxingDetailHeadHolder target, View source) {
        this.target = target;

        View view;
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHead'", ImageView.class);
        target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", ArcImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // location is both a bound field and a click source, so it is fetched once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onClick'");
        target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
        view7f0903e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.house_type = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'house_type'", TextView.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mName'", TextView.class);
        // Looked up only to attach the click listener, because no holder field is bound to this
        // id.
        view = Utils.findRequiredView(source, R.id.designer_view, "method 'onClick'");
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HuxingDetailHeadHolder target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHead = null;
        target.top_bg = null;
        target.tv_name = null;
        target.location = null;
        target.house_type = null;
        target.tv_style = null;
        target.tv_area = null;
        target.mName = null;

        // Both listeners are removed so that neither anonymous class keeps a reference to the
        // holder.
        view7f0903e1.setOnClickListener(null);
        view7f0903e1 = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
    }
}
