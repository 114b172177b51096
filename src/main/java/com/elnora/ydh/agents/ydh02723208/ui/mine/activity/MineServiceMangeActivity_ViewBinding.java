/*
 * Assigns the four views that MineServiceMangeActivity declares with @BindView. Each is looked up
 * by id in the decor view or in the given source, and the lookup throws if a view is missing or of
 * another type. No click listeners are bound here, because the activity wires its back icon
 * itself. unbind only nulls the fields and may run once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class MineServiceMangeActivity_ViewBinding implements Unbinder {
  private MineServiceMangeActivity target;

  public MineServiceMangeActivity_ViewBinding(MineServiceMangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineServiceMangeActivity_ViewBinding(MineServiceMangeActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.mine_service_listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'left'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineServiceMangeActivity target = this.target;
    // target doubles as the released flag: it is nulled before the fields, so a repeated call
    // fails at once instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.title = null;
    target.left = null;
    target.appBar = null;
  }
}
