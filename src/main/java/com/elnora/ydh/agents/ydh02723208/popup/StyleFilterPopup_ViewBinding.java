/*
 * Binds the style filter popup's views and click handlers. The constructor looks up the list and
 * title views in the source view and routes clicks on both back icons to the popup's onClick.
 * unbind undoes all of it and may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class StyleFilterPopup_ViewBinding implements Unbinder {
    private StyleFilterPopup target;

    private View mIvBackView;
    private View mIvLeftView;

    public StyleFilterPopup_ViewBinding(StyleFilterPopup target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the layout lacks the
        // id or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);

        View view1 = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
        mIvBackView = view1;
        // Butterknife's debouncing listener ignores a click that arrives while a previous one is
        // still being handled, so a rapid double tap calls onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.mIvLeft, "method 'onClick'");
        mIvLeftView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        StyleFilterPopup target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvName = null;

        // Clearing the listeners drops the views' references back to the popup.
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;

        mIvLeftView.setOnClickListener(null);
        mIvLeftView = null;
    }
}
