/*
 * Connects an ImgEditAdapter.MyViewHolder to its row views. The constructor looks up the image,
 * delete and add views by id and stores them in the holder's fields, failing with an error that
 * names the field if an id is missing. unbind clears them again, and a second call throws
 * IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ImgEditAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ImgEditAdapter.MyViewHolder target;

    public ImgEditAdapter$MyViewHolder_ViewBinding(ImgEditAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mDel = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDel'", ImageView.class);
        // The add view is kept as a plain View, so no type check is made for it.
        target.mAdd = Utils.findRequiredView(source, R.id.add_view, "field 'mAdd'");
    }

    @Override
    public void unbind() {
        ImgEditAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mDel = null;
        target.mAdd = null;
    }
}
