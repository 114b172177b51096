/*
 * Butter Knife binding that sets the activity's app bar, recycler and keyword field from a root
 * view and nulls them on unbind; the one-argument constructor takes the window's decor view as
 * root.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class XiaoquActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private XiaoquActivity target;

  public XiaoquActivity_ViewBinding(XiaoquActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoquActivity_ViewBinding(XiaoquActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different type,
    // naming the field in the message.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtKeyWords = Utils.findRequiredViewAsType(source, R.id.mEtKeyWords, "field 'mEtKeyWords'", EditText.class);
  }

  @Override
  public void unbind() {
    XiaoquActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three fields are nulled before the base class unbinds its own views.
    target.mAppBar = null;
    target.mRecyclerView = null;
    target.mEtKeyWords = null;

    super.unbind();
  }
}
