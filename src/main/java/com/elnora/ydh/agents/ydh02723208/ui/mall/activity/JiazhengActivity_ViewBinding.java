/*
 * Binds JiazhengActivity's recycler and three cleaning buttons with ButterKnife, on top of the
 * title-activity binding it extends. The constructor lets the parent bind first, then stores the
 * recycler in the activity and sends clicks on the three buttons, debounced, to handle. unbind
 * releases its own fields and listeners before handing over to the parent's unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class JiazhengActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private JiazhengActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity holds no field for these
   * buttons.
   */
  private View view2131296387;

  private View view2131296388;

  private View view2131296389;

  public JiazhengActivity_ViewBinding(JiazhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiazhengActivity_ViewBinding(final JiazhengActivity target, View source) {
    // The parent binding runs first, so the parent class's views are bound before this class's own
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baojie_1, "method 'handle'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baojie_2, "method 'handle'");
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baojie_3, "method 'handle'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiazhengActivity target = this.target;
    // Throws on a second call because the first call sets target to null, so super.unbind is
    // reached only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;

    super.unbind();
  }
}
