/*
 * Binds DesignerInfoDetailActivity's six view fields and sends clicks on its chat button to
 * handle; unbind clears the fields and the listener, and throws if called again. The to_designer
 * view is both the mBtnDesigner field and the click source, so it is looked up once, cast to
 * Button and kept here for unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DesignerInfoDetailActivity_ViewBinding implements Unbinder {
    private DesignerInfoDetailActivity target;

    private View toDesignerView;

    public DesignerInfoDetailActivity_ViewBinding(DesignerInfoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DesignerInfoDetailActivity_ViewBinding(final DesignerInfoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHead'", RoundedImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickName'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        // A single lookup serves both the field and the click binding; the description names both
        // so a missing id reports each use.
        view = Utils.findRequiredView(source, R.id.to_designer, "field 'mBtnDesigner' and method 'handle'");
        // castView throws with the field description if the to_designer view is not a Button.
        target.mBtnDesigner = Utils.castView(view, R.id.to_designer, "field 'mBtnDesigner'", Button.class);
        // Held so that unbind can remove the listener, since the activity's own field is nulled
        // first.
        toDesignerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DesignerInfoDetailActivity target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mHead = null;
        target.mNickName = null;
        target.mType = null;
        target.mContent = null;
        target.mBtnDesigner = null;

        // The listener captures target, so it is removed to stop the button from keeping the
        // activity reachable.
        toDesignerView.setOnClickListener(null);
        toDesignerView = null;
    }
}
