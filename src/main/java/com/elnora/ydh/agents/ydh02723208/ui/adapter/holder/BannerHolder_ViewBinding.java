/*
 * Binds the carousel view for BannerHolder by id on construction and clears it on unbind.
 * Unbinding is allowed only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.youth.banner.Banner;

public class BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder target;

  public BannerHolder_ViewBinding(BannerHolder target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    BannerHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
