/*
 * Binds EvaluateEditActivity's fields to views found by id in the source view, which is the window
 * decor view when only the activity is given. The parent binding runs first, so the base class's
 * bindings exist before this class's fields are set. unbind clears this class's fields and calls
 * the parent's unbind last. All nine lookups are required, so a missing id fails at construction;
 * no click listener is attached here, since submission goes through the activity's down method.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyRatingBar;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class EvaluateEditActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EvaluateEditActivity target;

  public EvaluateEditActivity_ViewBinding(EvaluateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateEditActivity_ViewBinding(EvaluateEditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContent'", EditText.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", MyRatingBar.class);
    target.rating_bar1 = Utils.findRequiredViewAsType(source, R.id.rating_bar1, "field 'rating_bar1'", MyRatingBar.class);
    target.rating_bar2 = Utils.findRequiredViewAsType(source, R.id.rating_bar2, "field 'rating_bar2'", MyRatingBar.class);
    target.rating_bar3 = Utils.findRequiredViewAsType(source, R.id.rating_bar3, "field 'rating_bar3'", MyRatingBar.class);
    target.rating_bar4 = Utils.findRequiredViewAsType(source, R.id.rating_bar4, "field 'rating_bar4'", MyRatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluateEditActivity target = this.target;
    // Calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContent = null;
    target.mImg = null;
    target.mName = null;
    target.score = null;
    target.rating_bar1 = null;
    target.rating_bar2 = null;
    target.rating_bar3 = null;
    target.rating_bar4 = null;

    // Parent cleanup runs only after this class's fields are nulled.
    super.unbind();
  }
}
