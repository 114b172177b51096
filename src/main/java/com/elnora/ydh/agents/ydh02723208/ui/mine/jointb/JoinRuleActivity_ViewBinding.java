/*
 * Binds JoinRuleActivity's image field and sends debounced taps on the join_now view to its handle
 * method. unbind detaches the listener and clears the references, and it may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class JoinRuleActivity_ViewBinding implements Unbinder {
    private JoinRuleActivity target;

    private View joinNowView;

    /**
     * Looks up views from the decor view, so it must run after the content layout has been
     * inflated.
     */
    public JoinRuleActivity_ViewBinding(JoinRuleActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public JoinRuleActivity_ViewBinding(final JoinRuleActivity target, View source) {
        this.target = target;

        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        joinNowView = Utils.findRequiredView(source, R.id.join_now, "method 'handle'");
        joinNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        JoinRuleActivity target = this.target;
        // Throws on a repeated unbind, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;

        joinNowView.setOnClickListener(null);
        joinNowView = null;
    }
}
