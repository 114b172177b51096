/*
 * Connects SharePopup to its layout and forwards clicks on mTvFace, mTvCancel and mTvShare to
 * face, cancel and share. The three views are kept in fields so unbind can detach their listeners
 * and drop the references.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SharePopup_ViewBinding implements Unbinder {
    private SharePopup target;

    private View mTvFaceView;
    private View mTvCancelView;
    private View mTvShareView;

    public SharePopup_ViewBinding(SharePopup target, View source) {
        this.target = target;

        View view;
        // mTvFace is both a bound field and a click target. The view is found once, cast to
        // TextView for the field, and reused below for the listener.
        target.mTvFace = Utils.castView(view = Utils.findRequiredView(source, R.id.mTvFace, "field 'mTvFace' and method 'face'"), R.id.mTvFace, "field 'mTvFace'", TextView.class);
        mTvFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.face();
            }
        });
        mTvCancelView = view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        mTvShareView = view = Utils.findRequiredView(source, R.id.mTvShare, "method 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        SharePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only mTvFace was assigned to the popup; the other two views live only in this binding,
        // so only mTvFace is nulled on the target.
        target.mTvFace = null;

        mTvFaceView.setOnClickListener(null);
        mTvFaceView = null;
        mTvCancelView.setOnClickListener(null);
        mTvCancelView = null;
        mTvShareView.setOnClickListener(null);
        mTvShareView = null;
    }
}
