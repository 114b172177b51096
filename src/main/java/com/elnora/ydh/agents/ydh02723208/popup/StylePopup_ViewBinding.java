/*
 * Binds the style popup's list and submit views and routes submit clicks to its submit method.
 * unbind clears the fields and the listener and throws if it runs a second time.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class StylePopup_ViewBinding implements Unbinder {
    private StylePopup target;

    private View mTvSubmitView;

    public StylePopup_ViewBinding(StylePopup target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast to TextView, failing if it is of another type.
        View view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        // Debounced, so a rapid double tap runs submit, and with it the listener callback, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        StylePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvSubmit = null;

        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
    }
}
