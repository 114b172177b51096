/*
 * Binds the header views of ArticleDetailHeadHolder from the source view and routes clicks on
 * thump and collection to its handle method. unbind() drops both the field references and those
 * click listeners. The two clickable views are kept in their own fields because unbind must still
 * reach them after the holder's fields are nulled.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.tbcommon.weight.X5WebView;

public class ArticleDetailHeadHolder_ViewBinding implements Unbinder {
  private ArticleDetailHeadHolder target;

  private View view7f090822;

  private View view7f0900f2;

  public ArticleDetailHeadHolder_ViewBinding(final ArticleDetailHeadHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    View view;
    // findRequiredView followed by castView is used instead of a single typed lookup because the
    // untyped View is also needed to attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.thump, "field 'thump' and method 'handle'");
    target.thump = Utils.castView(view, R.id.thump, "field 'thump'", ImageView.class);
    view7f090822 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the main thread has run
    // the reset queued by the previous click, so a rapid double tap calls handle() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'handle'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", RoundedImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNickName = null;
    target.mDate = null;
    target.thump = null;
    target.collection = null;
    target.mHeadImg = null;
    target.mWebView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view7f090822.setOnClickListener(null);
    view7f090822 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
