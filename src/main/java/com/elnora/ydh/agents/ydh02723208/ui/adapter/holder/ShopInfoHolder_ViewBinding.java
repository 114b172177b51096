/*
 * Binds the five views a ShopInfoHolder draws into: follow button, name, logo, follower count and
 * the PageNavigationView tab strip. unbind clears them again. The tab strip must be bound before
 * ShopInfoHolder.init runs, since init calls custom() on it inside the holder's constructor. Every
 * lookup throws if its id is missing or the view has another type.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ShopInfoHolder_ViewBinding implements Unbinder {
  private ShopInfoHolder target;

  public ShopInfoHolder_ViewBinding(ShopInfoHolder target, View source) {
    this.target = target;

    target.attention = Utils.findRequiredViewAsType(source, R.id.holder_shop_info_attention, "field 'attention'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.holder_shop_info_name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.holder_shop_info_image, "field 'image'", ImageView.class);
    target.attenNumber = Utils.findRequiredViewAsType(source, R.id.holder_shop_info_attention_number, "field 'attenNumber'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.holder_shop_info_pageTab, "field 'tagView'", PageNavigationView.class);
  }

  @Override
  public void unbind() {
    // unbind runs once per binding. After target is cleared, a repeat call throws
    // IllegalStateException.
    ShopInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attention = null;
    target.name = null;
    target.image = null;
    target.attenNumber = null;
    target.tagView = null;
  }
}
