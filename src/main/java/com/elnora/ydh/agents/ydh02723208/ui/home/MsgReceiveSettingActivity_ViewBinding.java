/*
 * Wires MsgReceiveSettingActivity to its layout. It finds the four checkboxes, stores them in the
 * activity's fields, and sends each one's clicks to target.onClick through debouncing listeners.
 * unbind undoes this: it clears the fields and the listeners, then unbinds the base class. The
 * base binding runs first in the constructor and last in unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class MsgReceiveSettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private MsgReceiveSettingActivity target;

  /**
   * These views are kept so unbind can still detach their listeners after the activity's fields
   * have been nulled.
   */
  private View mCbLogisticsView;
  private View mCbPromotionView;
  private View mCbInteractiveView;
  private View mCbExclusiveView;

  public MsgReceiveSettingActivity_ViewBinding(MsgReceiveSettingActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // binding is made, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public MsgReceiveSettingActivity_ViewBinding(final MsgReceiveSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.mCbLogistics, "field 'mCbLogistics' and method 'onClick'");
    target.mCbLogistics = Utils.castView(view, R.id.mCbLogistics, "field 'mCbLogistics'", CheckBox.class);
    mCbLogisticsView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCbPromotion, "field 'mCbPromotion' and method 'onClick'");
    target.mCbPromotion = Utils.castView(view, R.id.mCbPromotion, "field 'mCbPromotion'", CheckBox.class);
    mCbPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCbInteractive, "field 'mCbInteractive' and method 'onClick'");
    target.mCbInteractive = Utils.castView(view, R.id.mCbInteractive, "field 'mCbInteractive'", CheckBox.class);
    mCbInteractiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCbExclusive, "field 'mCbExclusive' and method 'onClick'");
    target.mCbExclusive = Utils.castView(view, R.id.mCbExclusive, "field 'mCbExclusive'", CheckBox.class);
    mCbExclusiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgReceiveSettingActivity target = this.target;
    // A second unbind call throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbLogistics = null;
    target.mCbPromotion = null;
    target.mCbInteractive = null;
    target.mCbExclusive = null;

    // Removing each listener drops its reference to the activity, together with the field clearing
    // above.
    mCbLogisticsView.setOnClickListener(null);
    mCbLogisticsView = null;
    mCbPromotionView.setOnClickListener(null);
    mCbPromotionView = null;
    mCbInteractiveView.setOnClickListener(null);
    mCbInteractiveView = null;
    mCbExclusiveView.setOnClickListener(null);
    mCbExclusiveView = null;

    super.unbind();
  }
}
