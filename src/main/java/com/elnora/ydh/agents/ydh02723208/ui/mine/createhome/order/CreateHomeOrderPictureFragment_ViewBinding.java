/*
 * Binds the picture fragment's single RecyclerView field from the inflated view and clears it on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CreateHomeOrderPictureFragment_ViewBinding implements Unbinder {
  private CreateHomeOrderPictureFragment target;

  public CreateHomeOrderPictureFragment_ViewBinding(CreateHomeOrderPictureFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateHomeOrderPictureFragment target = this.target;
    // Calling unbind a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
