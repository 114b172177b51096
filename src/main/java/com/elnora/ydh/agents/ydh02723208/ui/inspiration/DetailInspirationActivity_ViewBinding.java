/*
 * Binds DetailInspirationActivity's views and click handler with ButterKnife helpers. The
 * constructor looks up each required view by id and assigns typed fields on the target. For seven
 * clickable ids it attaches a debouncing listener that forwards the clicked view to target.handle,
 * and keeps each of those views in a field of its own. unbind may run once: it clears the target
 * reference and every bound field, then removes all seven listeners so the views no longer call
 * back into the activity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.arcview.PerfectArcView;
import com.obtalio.tbcommon.weight.X5WebView;

public class DetailInspirationActivity_ViewBinding implements Unbinder {
  private DetailInspirationActivity target;

  /**
   * These seven view fields exist only so that unbind can detach each click listener after the
   * target's fields have been cleared.
   */
  private View view7f09007b;

  private View view7f090773;

  private View view7f0900f4;

  private View view7f0903e1;

  private View view7f090265;

  private View view7f090830;

  private View view7f09012c;

  public DetailInspirationActivity_ViewBinding(DetailInspirationActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DetailInspirationActivity_ViewBinding(final DetailInspirationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is missing
    // from the layout, so every id bound here must exist in it.
    target.headLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'headLin'");
    // Ids that back both a field and handle are fetched once untyped, then cast, and that same
    // view receives the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'handle'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view7f09007b = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a quick double tap calls handle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mDown' and method 'handle'");
    target.mDown = Utils.castView(view, R.id.share, "field 'mDown'", ImageView.class);
    view7f090773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_img, "field 'collection_img' and method 'handle'");
    target.collection_img = Utils.castView(view, R.id.collection_img, "field 'collection_img'", ImageView.class);
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHead'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'handle'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.house_type = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'house_type'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_3d, "field 'img_3d' and method 'handle'");
    target.img_3d = Utils.castView(view, R.id.img_3d, "field 'img_3d'", ImageView.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.arc_view = Utils.findRequiredViewAsType(source, R.id.arc_view, "field 'arc_view'", PerfectArcView.class);
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5webviw, "field 'x5WebView'", X5WebView.class);
    // to_designer and designer_view get no field on the target, only the click forward to handle.
    view = Utils.findRequiredView(source, R.id.to_designer, "method 'handle'");
    view7f090830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.designer_view, "method 'handle'");
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailInspirationActivity target = this.target;
    // A second call throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLin = null;
    target.mBack = null;
    target.mDown = null;
    target.mTitle = null;
    target.collection_img = null;
    target.mTitleBg = null;
    target.mHead = null;
    target.tv_name = null;
    target.location = null;
    target.house_type = null;
    target.tv_style = null;
    target.tv_area = null;
    target.mName = null;
    target.img_3d = null;
    target.mScrollView = null;
    target.mContent = null;
    target.arc_view = null;
    target.x5WebView = null;

    // Listeners are removed through the views held by this binding, since the target's own fields
    // were nulled just above.
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090830.setOnClickListener(null);
    view7f090830 = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
  }
}
