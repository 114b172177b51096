/*
 * Connects UserOrderActivity's annotated view fields to the views in its layout and clears them
 * again on unbind. Each lookup must succeed and match its declared type, and the binding holds the
 * activity until unbind releases it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * function:我的订单
 */

public class UserOrderActivity_ViewBinding implements Unbinder {
    private UserOrderActivity target;

    public UserOrderActivity_ViewBinding(UserOrderActivity target) {
        // With no view given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UserOrderActivity_ViewBinding(UserOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type, so layout changes must keep all seven ids.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'viewPager'", ViewPager.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.order_pageNavigation, "field 'navigation'", PageNavigationView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.down_icon, "field 'rightIcon'", ImageView.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'left'", ImageView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", RelativeLayout.class);
        target.statusLin = Utils.findRequiredViewAsType(source, R.id.head_status_lin, "field 'statusLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserOrderActivity target = this.target;
        // A second unbind call fails here instead of silently clearing fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on its views after teardown.
        target.viewPager = null;
        target.navigation = null;
        target.title = null;
        target.rightIcon = null;
        target.left = null;
        target.appBar = null;
        target.statusLin = null;
    }
}
