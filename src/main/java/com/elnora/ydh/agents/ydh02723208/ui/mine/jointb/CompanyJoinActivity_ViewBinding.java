/*
 * Connects CompanyJoinActivity's annotated fields and handle method to its layout. The constructor
 * looks up each view by id, casts it to the field's type, and routes clicks on the three photo
 * slots, submit and tv_location to target.handle. The clickable views are held in the view7f…
 * fields so that unbind can detach their listeners and clear every reference in order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CompanyJoinActivity_ViewBinding implements Unbinder {
    private CompanyJoinActivity target;

    /**
     * Binds against the window's decor view, so the content layout must already be set before this
     * runs.
     */
    public CompanyJoinActivity_ViewBinding(CompanyJoinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is missing from the layout, or the view has the wrong
     * type, binding throws rather than leaving a field null.
     */
    public CompanyJoinActivity_ViewBinding(final CompanyJoinActivity target, View source) {
        this.target = target;

        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mCompanyName'", EditText.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", EditText.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", EditText.class);
        // One local variable is reused for each clickable view; the view7f… field assigned right
        // after each lookup is what keeps a reference for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.business_license, "field 'businessLicenseImg' and method 'handle'");
        target.businessLicenseImg = Utils.castView(view, R.id.business_license, "field 'businessLicenseImg'", ImageView.class);
        view7f0900b0 = view;
        // The debouncing listener filters rapid repeat clicks, so a double tap on a slot or on
        // submit reaches handle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_positive, "field 'idCardPositiveImg' and method 'handle'");
        target.idCardPositiveImg = Utils.castView(view, R.id.id_card_positive, "field 'idCardPositiveImg'", ImageView.class);
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_back, "field 'idCardBackImg' and method 'handle'");
        target.idCardBackImg = Utils.castView(view, R.id.id_card_back, "field 'idCardBackImg'", ImageView.class);
        view7f090255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'mRecyclerView'", RecyclerView.class);
        // Submit and tv_location get click listeners but no fields, because the activity declares
        // no field for them.
        view = Utils.findRequiredView(source, R.id.submit, "method 'handle'");
        view7f0907bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "method 'handle'");
        view7f09087f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handle(clicked);
            }
        });
    }

    /**
     * Can run only once: the target is cleared first, and a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        CompanyJoinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompanyName = null;
        target.mName = null;
        target.mPhone = null;
        target.mAddress = null;
        target.businessLicenseImg = null;
        target.idCardPositiveImg = null;
        target.idCardBackImg = null;
        target.mRecyclerView = null;

        // Removing the listeners drops their references to the activity before the stored views
        // are released.
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
        view7f090255.setOnClickListener(null);
        view7f090255 = null;
        view7f0907bb.setOnClickListener(null);
        view7f0907bb = null;
        view7f09087f.setOnClickListener(null);
        view7f09087f = null;
    }

    private View view7f0900b0;
    private View view7f090256;
    private View view7f090255;
    private View view7f0907bb;
    private View view7f09087f;
}
