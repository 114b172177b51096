/*
 * Connects a HomeSnapUpHolder to its row layout. The constructor looks up each annotated view by
 * id, stores it in the holder's package-visible fields, and routes clicks on the row container to
 * HomeSnapUpHolder.onClick through a ButterKnife DebouncingOnClickListener. unbind undoes this by
 * clearing the fields and the listener, and it may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HomeSnapUpHolder_ViewBinding implements Unbinder {
    private HomeSnapUpHolder target;

    /**
     * Kept only so that unbind can remove the listener from the same view it was attached to.
     */
    private View view7f0901eb;

    public HomeSnapUpHolder_ViewBinding(final HomeSnapUpHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field name in its message if the layout lacks that
        // id, so the layout must contain every one of these views.
        target.image = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_title, "field 'title'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_price, "field 'price'", TextView.class);
        target.hour = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_hour, "field 'hour'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_minute, "field 'minute'", TextView.class);
        target.second = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_second, "field 'second'", TextView.class);
        // The container is fetched once as a plain View and then cast for the lin field, because
        // the same view also carries the onClick listener.
        view = Utils.findRequiredView(source, R.id.holder_home_snap_lin, "field 'lin' and method 'onClick'");
        target.lin = Utils.castView(view, R.id.holder_home_snap_lin, "field 'lin'", LinearLayout.class);
        view7f0901eb = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to the holder's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.timeTitle = Utils.findRequiredViewAsType(source, R.id.holder_home_snap_time_title, "field 'timeTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeSnapUpHolder target = this.target;
        // After the first unbind target is null, so a second call throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.name = null;
        target.price = null;
        target.hour = null;
        target.minute = null;
        target.second = null;
        target.lin = null;
        target.timeTitle = null;

        // Removing the listener drops the anonymous class's reference to the holder.
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
    }
}
