/*
 * Binds JoinTBZJActivity's join_tb text view and sends debounced taps on that same view to the
 * handle method. unbind removes the listener and clears the references, and it may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class JoinTBZJActivity_ViewBinding implements Unbinder {
    private JoinTBZJActivity target;

    private View joinTbView;

    public JoinTBZJActivity_ViewBinding(JoinTBZJActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public JoinTBZJActivity_ViewBinding(final JoinTBZJActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is a TextView before it is assigned.
        view = Utils.findRequiredView(source, R.id.join_tb, "field 'join_tb' and method 'handle'");
        target.join_tb = Utils.castView(view, R.id.join_tb, "field 'join_tb'", TextView.class);
        joinTbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        JoinTBZJActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.join_tb = null;

        // The listener is removed through the kept view reference, because target.join_tb has
        // already been nulled above.
        joinTbView.setOnClickListener(null);
        joinTbView = null;
    }
}
