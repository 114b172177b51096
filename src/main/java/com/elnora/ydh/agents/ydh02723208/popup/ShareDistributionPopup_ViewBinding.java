/*
 * Connects ShareDistributionPopup to its layout. It fills the five view fields from source, sends
 * clicks on mIvClose and mTvCancel to cancel, and sends clicks on mTvSave to savePic. The three
 * clickable views are held in fields so unbind can remove their listeners. findRequiredView and
 * findRequiredViewAsType throw when an id is missing from source or has the wrong type, so every
 * id here must exist in the inflated layout.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShareDistributionPopup_ViewBinding implements Unbinder {
    private ShareDistributionPopup target;

    private View mIvCloseView;
    private View mTvCancelView;
    private View mTvSaveView;

    public ShareDistributionPopup_ViewBinding(ShareDistributionPopup target, View source) {
        this.target = target;

        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.mIvQrCode, "field 'mIvQrCode'", ImageView.class);
        // mView is bound as a plain View because savePic only needs to draw it, not use it as a
        // specific widget type.
        target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.mTvTip, "field 'mTvTip'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
        View view;
        mIvCloseView = view = Utils.findRequiredView(source, R.id.mIvClose, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        // The close icon and the cancel text share the same handler, each through its own
        // debouncing listener.
        mTvCancelView = view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        mTvSaveView = view = Utils.findRequiredView(source, R.id.mTvSave, "method 'savePic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.savePic();
            }
        });
    }

    @Override
    public void unbind() {
        ShareDistributionPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of running twice.
        this.target = null;

        target.mIvQrCode = null;
        target.mView = null;
        target.mTvTitle = null;
        target.mTvTip = null;
        target.mImg = null;

        // Removing each listener keeps the views from calling cancel or savePic on a released
        // popup.
        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;
        mTvCancelView.setOnClickListener(null);
        mTvCancelView = null;
        mTvSaveView.setOnClickListener(null);
        mTvSaveView = null;
    }
}
