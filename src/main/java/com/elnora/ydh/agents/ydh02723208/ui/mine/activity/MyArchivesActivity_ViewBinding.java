/*
 * Wires MyArchivesActivity's views and clicks. The constructor first lets
 * BaseTitleActivity_ViewBinding bind its own views. It then looks up the eight TextView fields and
 * the eight clickable rows under the given root, and routes each row's click to handle. The row
 * views are kept in fields so unbind can detach their listeners. unbind clears everything exactly
 * once and then delegates to the base unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class MyArchivesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyArchivesActivity target;

  /**
   * This field and the seven like it below each hold one clickable row found in the constructor,
   * kept only so unbind can remove its listener.
   */
  private View view7f090066;

  private View view7f0908ff;

  private View view7f090711;

  private View view7f090248;

  private View view7f09070f;

  private View view7f090710;

  private View view7f090713;

  private View view7f090712;

  @UiThread
  public MyArchivesActivity_ViewBinding(MyArchivesActivity target) {
    // For an activity the root is its window's decor view, so the ids are searched across the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyArchivesActivity_ViewBinding(MyArchivesActivity target, View source) {
    // The base binding runs first, so its fields are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message. A layout mismatch therefore fails here instead of surfacing later as a null
    // field.
    target.village_name = Utils.findRequiredViewAsType(source, R.id.village_name, "field 'village_name'", TextView.class);
    target.houseTypeName = Utils.findRequiredViewAsType(source, R.id.houseTypeName, "field 'houseTypeName'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_way = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tv_way'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    // Rows are bound only for clicks. Their listeners are debounced, so a repeated tap arriving
    // while a click is still being handled is dropped before it reaches handle.
    view = Utils.findRequiredView(source, R.id.apartment, "method 'handle'");
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    // The village row uses the same handle method; handle tells the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.xiaoqu, "method 'handle'");
    view7f0908ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renovation_stage, "method 'handle'");
    view7f090711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_area, "method 'handle'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renovation_date, "method 'handle'");
    view7f09070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renovation_mode, "method 'handle'");
    view7f090710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renovation_type, "method 'handle'");
    view7f090713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renovation_style, "method 'handle'");
    view7f090712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyArchivesActivity target = this.target;
    // Unbinding twice is an error, because the first call already cleared the target and the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's view references.
    target.village_name = null;
    target.houseTypeName = null;
    target.tv_area = null;
    target.tv_stage = null;
    target.tv_time = null;
    target.tv_way = null;
    target.tv_type = null;
    target.tv_style = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f0908ff.setOnClickListener(null);
    view7f0908ff = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f09070f.setOnClickListener(null);
    view7f09070f = null;
    view7f090710.setOnClickListener(null);
    view7f090710 = null;
    view7f090713.setOnClickListener(null);
    view7f090713 = null;
    view7f090712.setOnClickListener(null);
    view7f090712 = null;

    // Base bindings are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
