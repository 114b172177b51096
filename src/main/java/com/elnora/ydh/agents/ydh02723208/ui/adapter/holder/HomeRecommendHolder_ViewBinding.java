/*
 * Butter Knife binding that fills the four display fields of HomeRecommendHolder and routes taps
 * on the jump area to its onClick. The tapped view is kept in jumpLinView, so unbind can detach
 * the listener as well as null the fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeRecommendHolder_ViewBinding implements Unbinder {

    private HomeRecommendHolder target;
    private View jumpLinView;

    public HomeRecommendHolder_ViewBinding(final HomeRecommendHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_image, "field 'image'", RoundedImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_name, "field 'name'", TextView.class);
        target.style = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_style, "field 'style'", TextView.class);
        target.m2 = Utils.findRequiredViewAsType(source, R.id.item_home_recommend_m2, "field 'm2'", TextView.class);

        View view;
        // The message names the method being bound, so a missing view ID fails at bind time with a
        // readable error.
        view = Utils.findRequiredView(source, R.id.item_home_jump_lin, "method 'onClick'");
        jumpLinView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not open two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeRecommendHolder target = this.target;
        if (target == null) {
            // Calling unbind a second time throws, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.image = null;
            target.name = null;
            target.style = null;
            target.m2 = null;

            // Removing the listener drops the reference from the view back to the holder, so a
            // recycled view cannot call onClick on a stale target.
            jumpLinView.setOnClickListener(null);
            jumpLinView = null;
        }
    }
}
