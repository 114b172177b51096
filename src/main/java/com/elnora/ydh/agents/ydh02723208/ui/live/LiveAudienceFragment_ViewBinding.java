/*
 * Binds LiveAudienceFragment's annotated fields and its handle click method to views under the
 * given root. Each required view is found by id and cast to the field's type. The thumb, share and
 * close views get debounced click listeners that forward to target.handle. Those three views are
 * kept in fields so unbind can detach their listeners; unbind also nulls every bound field.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.PeriscopeLayout;

public class LiveAudienceFragment_ViewBinding implements Unbinder {
    private LiveAudienceFragment target;

    private View mIvThumbView;
    private View mIvShareView;
    private View mIvCloseView;

    public LiveAudienceFragment_ViewBinding(final LiveAudienceFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails at bind time, and the error message uses
        // the description string.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
        View view;
        // The view is looked up once and reused as the field value, the listener target and the
        // stored view to unbind.
        view = Utils.findRequiredView(source, R.id.mIvThumb, "field 'mIvThumb' and method 'handle'");
        target.mIvThumb = Utils.castView(view, R.id.mIvThumb, "field 'mIvThumb'", ImageView.class);
        mIvThumbView = view;
        // The debouncing listener suppresses rapid repeat clicks before handing the view to
        // handle, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mIvShare' and method 'handle'");
        target.mIvShare = Utils.castView(view, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
        mIvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mMemberHeadList = Utils.findRequiredViewAsType(source, R.id.mMemberList, "field 'mMemberHeadList'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);

        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'handle'");
        target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
        mIvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        // The root only needs to be a View because the fragment only scrolls it.
        target.mLayoutRoot = Utils.findRequiredView(source, R.id.mLayoutRoot, "field 'mLayoutRoot'");
        target.mPeriscopeLayout = Utils.findRequiredViewAsType(source, R.id.mPeriscopeLayout, "field 'mPeriscopeLayout'", PeriscopeLayout.class);
    }

    @Override
    public void unbind() {
        LiveAudienceFragment target = this.target;
        // A cleared target means unbind already ran, so a second call fails here instead of
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mTvNickName = null;
        target.mIvThumb = null;
        target.mIvShare = null;
        target.mRecyclerView = null;
        target.mMemberHeadList = null;
        target.mEtContent = null;
        target.mTvCount = null;
        target.mIvClose = null;
        target.mLayoutRoot = null;
        target.mPeriscopeLayout = null;

        // Clearing the listeners drops the views' references to the fragment through the anonymous
        // click classes.
        mIvThumbView.setOnClickListener(null);
        mIvThumbView = null;
        mIvShareView.setOnClickListener(null);
        mIvShareView = null;
        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;
    }
}
