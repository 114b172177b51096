/*
 * Binds BaseTitleActivity's status strip, title-bar, no-network and no-data views from a source
 * view and wires the click listeners. The up and down icons and texts call onViewClick, and the
 * no-network refresh button calls onNetworkRefresh. The five clickable views are kept in fields
 * only so unbind can remove their listeners. unbind also nulls every bound field on the activity
 * and fails if it is called twice.
 */
package com.elnora.ydh.agents.ydh02723208.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class BaseTitleActivity_ViewBinding implements Unbinder {
    private BaseTitleActivity target;

    /**
     * Held only so unbind can clear the listener set on each of these views.
     */
    private View view2131298511;
    private View view2131298512;
    private View view2131296580;
    private View view2131296581;
    private View view2131297902;

    public BaseTitleActivity_ViewBinding(BaseTitleActivity target) {
        // With only the activity, the search starts at the window's decor view. BaseTitleActivity
        // itself binds through the two-argument form with rootElement.
        this(target, target.getWindow().getDecorView());
    }

    public BaseTitleActivity_ViewBinding(final BaseTitleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the description string names the field in that error.
        target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.head_status_lin, "field 'mStatusBar'", LinearLayout.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'titleBarLayout'", RelativeLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.titleIconView = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIconView'", ImageView.class);
        // Each clickable view is looked up once and then cast to the field type, so one lookup
        // serves both the field and its listener.
        View view = Utils.findRequiredView(source, R.id.up_icon, "field 'upIconView' and method 'onViewClick'");
        target.upIconView = Utils.castView(view, R.id.up_icon, "field 'upIconView'", ImageView.class);
        view2131298511 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. doClick
        // passes the clicked view on, so onViewClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_text, "field 'upTextView' and method 'onViewClick'");
        target.upTextView = Utils.castView(view, R.id.up_text, "field 'upTextView'", TextView.class);
        view2131298512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_icon, "field 'downIconView' and method 'onViewClick'");
        target.downIconView = Utils.castView(view, R.id.down_icon, "field 'downIconView'", ImageView.class);
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_text, "field 'downTextView' and method 'onViewClick'");
        target.downTextView = Utils.castView(view, R.id.down_text, "field 'downTextView'", TextView.class);
        view2131296581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'noNetworkLayout'", RelativeLayout.class);
        target.mNodata = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'mNodata'", TextView.class);
        // The refresh button has no field on the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.no_network_refresh, "method 'onNetworkRefresh'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNetworkRefresh();
            }
        });
    }

    @Override
    public void unbind() {
        BaseTitleActivity target = this.target;
        // A second unbind throws here, and BaseTitleActivity catches and logs that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.titleBarLayout = null;
        target.titleView = null;
        target.titleIconView = null;
        target.upIconView = null;
        target.upTextView = null;
        target.downIconView = null;
        target.downTextView = null;
        target.noNetworkLayout = null;
        target.mNodata = null;

        // Clearing each listener drops the anonymous listener's reference to the activity, which
        // the views would otherwise keep.
        view2131298511.setOnClickListener(null);
        view2131298511 = null;
        view2131298512.setOnClickListener(null);
        view2131298512 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131296581.setOnClickListener(null);
        view2131296581 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
    }
}
