/*
 * Binds the append-comment screen's picture grid, text input, goods image and goods name to their
 * layout views, after the superclass constructor has bound the shared title-bar views. unbind
 * clears these four fields first, then lets the superclass release its own, and throws if it is
 * called a second time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class EvaluateAppendActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EvaluateAppendActivity target;

  public EvaluateAppendActivity_ViewBinding(EvaluateAppendActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateAppendActivity_ViewBinding(EvaluateAppendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContent'", EditText.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateAppendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContent = null;
    target.mImg = null;
    target.mName = null;

    super.unbind();
  }
}
