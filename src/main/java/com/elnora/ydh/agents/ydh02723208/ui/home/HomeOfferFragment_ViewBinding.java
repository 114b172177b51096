/*
 * Binds the offer fragment's four views by id. It routes clicks on the free-offer and activity
 * images to the fragment's onClick and keeps those two views so unbind can detach their listeners.
 * Unlike the activity bindings, it implements Unbinder directly and has no base class unbind to
 * call.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HomeOfferFragment_ViewBinding implements Unbinder {
  private HomeOfferFragment target;

  private View mIvFreeOfferView;
  private View mIvActivityView;

  public HomeOfferFragment_ViewBinding(final HomeOfferFragment target, View source) {
    this.target = target;

    View view;
    target.headStatusLin = Utils.findRequiredViewAsType(source, R.id.head_status_lin, "field 'headStatusLin'", LinearLayout.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.mIvAd, "field 'mIvAd'", ImageView.class);
    // Looks the view up once and then casts it, so the same view instance is used for both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.mIvFreeOffer, "field 'mIvFreeOffer' and method 'onClick'");
    target.mIvFreeOffer = Utils.castView(view, R.id.mIvFreeOffer, "field 'mIvFreeOffer'", ImageView.class);
    mIvFreeOfferView = view;
    // The debouncing listener drops a repeated click that arrives before the first click has been
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvActivity, "field 'mIvActivity' and method 'onClick'");
    target.mIvActivity = Utils.castView(view, R.id.mIvActivity, "field 'mIvActivity'", ImageView.class);
    mIvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headStatusLin = null;
    target.mIvAd = null;
    target.mIvFreeOffer = null;
    target.mIvActivity = null;

    // Removing the listeners stops them from calling onClick on a fragment that is already
    // unbound.
    mIvFreeOfferView.setOnClickListener(null);
    mIvFreeOfferView = null;
    mIvActivityView.setOnClickListener(null);
    mIvActivityView = null;
  }
}
