/*
 * Binds DesignAreaActivity's area input on top of the base title-bar bindings and clears it on
 * unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class DesignAreaActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DesignAreaActivity target;

  @UiThread
  public DesignAreaActivity_ViewBinding(DesignAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignAreaActivity_ViewBinding(DesignAreaActivity target, View source) {
    // The base constructor binds the title-bar views before the area field is looked up.
    super(target, source);

    this.target = target;

    target.mArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mArea'", EditText.class);
  }

  @Override
  public void unbind() {
    DesignAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw rather than clear the fields
    // twice; the base bindings are released after this class's field.
    this.target = null;

    target.mArea = null;

    super.unbind();
  }
}
