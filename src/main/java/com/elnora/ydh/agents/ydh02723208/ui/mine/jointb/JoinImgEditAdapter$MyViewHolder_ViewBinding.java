/*
 * Fills a MyViewHolder's image and delete-icon fields from its item view, and clears them again in
 * unbind. The constructor is meant to be reached through ButterKnife.bind in the holder's
 * constructor.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class JoinImgEditAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private JoinImgEditAdapter.MyViewHolder target;

    public JoinImgEditAdapter$MyViewHolder_ViewBinding(JoinImgEditAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mDel = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        JoinImgEditAdapter.MyViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mDel = null;
    }
}
