// Generated code from Butter Knife's pattern (written by hand: the generated file was missing).
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnora.ydh.agents.ydh02723208.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns OperationNewFragment's only bound field, its list, from the source view, and clears it
 * on unbind.
 */
public class OperationNewFragment_ViewBinding implements Unbinder {
  private OperationNewFragment target;

  @UiThread
  public OperationNewFragment_ViewBinding(OperationNewFragment target, View source) {
    this.target = target;

    // The lookup fails when child_operation_listView is missing or is not a RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.child_operation_listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationNewFragment target = this.target;
    // The target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
