/*
 * Finds the six required views of the news detail layout by id and assigns them to the activity's
 * fields, with casts to TextView, RoundedImageView or X5WebView. unbind reverses this by clearing
 * those fields and then running the base class unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.tbcommon.weight.X5WebView;

public class DetailTbInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DetailTbInfoActivity target;

  public DetailTbInfoActivity_ViewBinding(DetailTbInfoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailTbInfoActivity_ViewBinding(DetailTbInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, so the layout
    // and these field types must stay in step.
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mNewsTitle'", TextView.class);
    target.browse_count = Utils.findRequiredViewAsType(source, R.id.browse_count, "field 'browse_count'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", RoundedImageView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
  }

  @Override
  public void unbind() {
    DetailTbInfoActivity target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsTitle = null;
    target.browse_count = null;
    target.tv_date = null;
    target.tv_content = null;
    target.mImg = null;
    target.mWebview = null;

    super.unbind();
  }
}
