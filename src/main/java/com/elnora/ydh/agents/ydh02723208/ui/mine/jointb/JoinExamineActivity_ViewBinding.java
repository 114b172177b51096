/*
 * Binds JoinExamineActivity's text and image views from a view tree and sends debounced clicks on
 * the back_home view to the activity's handle method. unbind clears the two fields and the click
 * listener, and it may run only once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class JoinExamineActivity_ViewBinding implements Unbinder {
    private JoinExamineActivity target;

    private View backHomeView;

    /**
     * Searches from the window's decor view, so the activity's content layout must already be set
     * when this runs.
     */
    public JoinExamineActivity_ViewBinding(JoinExamineActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public JoinExamineActivity_ViewBinding(final JoinExamineActivity target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        backHomeView = Utils.findRequiredView(source, R.id.back_home, "method 'handle'");
        backHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        JoinExamineActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mImg = null;

        backHomeView.setOnClickListener(null);
        backHomeView = null;
    }
}
