/*
 * Connects DecorationQuotationActivity's annotated fields and its single click handler to the
 * views in its layout. The constructor finds each view by id under a root view, casts it to the
 * field's type, and stores it on the activity. The six clickable views each get a debouncing
 * listener that forwards to target.handle, and those views are kept here so unbind can detach
 * them. unbind clears the activity's fields and the listeners and works only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DecorationQuotationActivity_ViewBinding implements Unbinder {
    private DecorationQuotationActivity target;

    private View mTvHouseTypeView;
    private View mTvStyleView;
    private View mImgView;
    private View mIvDeleteView;
    private View mQueryQuoteView;
    private View mIvBackView;

    /**
     * Uses the window's decor view as the search root, so this must run after the activity's
     * content view is set or the lookups fail.
     */
    public DecorationQuotationActivity_ViewBinding(DecorationQuotationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DecorationQuotationActivity_ViewBinding(final DecorationQuotationActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing or the view
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.mTvHouseType, "field 'mTvHouseType' and method 'handle'");
        target.mTvHouseType = Utils.castView(view, R.id.mTvHouseType, "field 'mTvHouseType'", TextView.class);
        mTvHouseTypeView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on submit does not
        // reach handle twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvStyle, "field 'mTvStyle' and method 'handle'");
        target.mTvStyle = Utils.castView(view, R.id.mTvStyle, "field 'mTvStyle'", TextView.class);
        mTvStyleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        // The two edit fields are only assigned and get no click listener.
        target.mVillageName = Utils.findRequiredViewAsType(source, R.id.mVillageName, "field 'mVillageName'", EditText.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.mTvArea, "field 'mTvArea'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mImg, "field 'mImg' and method 'handle'");
        target.mImg = Utils.castView(view, R.id.mImg, "field 'mImg'", ImageView.class);
        mImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvDelete, "field 'mIvDelete' and method 'handle'");
        target.mIvDelete = Utils.castView(view, R.id.mIvDelete, "field 'mIvDelete'", ImageView.class);
        mIvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
        // The submit and back views have no field on the activity and are kept only so their
        // listeners can be cleared.
        view = Utils.findRequiredView(source, R.id.mQueryQuote, "method 'handle'");
        mQueryQuoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'handle'");
        mIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DecorationQuotationActivity target = this.target;
        // A second unbind throws because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHouseType = null;
        target.mTvStyle = null;
        target.mVillageName = null;
        target.mTvArea = null;
        target.mImg = null;
        target.mIvDelete = null;
        target.mTvNum = null;

        // Clearing each listener drops the view's reference to the activity through the forwarding
        // callback.
        mTvHouseTypeView.setOnClickListener(null);
        mTvHouseTypeView = null;
        mTvStyleView.setOnClickListener(null);
        mTvStyleView = null;
        mImgView.setOnClickListener(null);
        mImgView = null;
        mIvDeleteView.setOnClickListener(null);
        mIvDeleteView = null;
        mQueryQuoteView.setOnClickListener(null);
        mQueryQuoteView = null;
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
    }
}
