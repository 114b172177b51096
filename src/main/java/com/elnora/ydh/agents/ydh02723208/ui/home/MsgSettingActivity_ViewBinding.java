/*
 * Wires MsgSettingActivity to its layout. It stores five views in the activity's fields and gives
 * only two of them debouncing listeners, the notification row and the receive-settings entry; both
 * call target.handle. The checkboxes are bound as fields only, and their clicks are set by the
 * activity itself. unbind clears the fields and these two listeners, and it throws if called
 * twice.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class MsgSettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MsgSettingActivity target;

  private View mLayoutOpenNotificationView;

  /**
   * msg_receive_setting has no matching field, so the view is kept here only to detach its
   * listener in unbind.
   */
  private View msgReceiveSettingView;

  public MsgSettingActivity_ViewBinding(MsgSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgSettingActivity_ViewBinding(final MsgSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Finds the view and checks its type in one step; it throws if the id is missing or the view
    // is not that type.
    target.mCbDialogNotice = Utils.findRequiredViewAsType(source, R.id.mCbDialogNotice, "field 'mCbDialogNotice'", CheckBox.class);
    target.mCbSoundReminder = Utils.findRequiredViewAsType(source, R.id.mCbSoundReminder, "field 'mCbSoundReminder'", CheckBox.class);
    target.mCbVibrationReminder = Utils.findRequiredViewAsType(source, R.id.mCbVibrationReminder, "field 'mCbVibrationReminder'", CheckBox.class);
    target.mTvNotification = Utils.findRequiredViewAsType(source, R.id.mTvNotification, "field 'mTvNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayoutOpenNotification, "field 'mLayoutOpenNotification' and method 'handle'");
    target.mLayoutOpenNotification = Utils.castView(view, R.id.mLayoutOpenNotification, "field 'mLayoutOpenNotification'", RelativeLayout.class);
    mLayoutOpenNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    // The message names only the method, since this view is bound to handle and to no field.
    view = Utils.findRequiredView(source, R.id.msg_receive_setting, "method 'handle'");
    msgReceiveSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgSettingActivity target = this.target;
    // A target that is already null means unbind ran before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbDialogNotice = null;
    target.mCbSoundReminder = null;
    target.mCbVibrationReminder = null;
    target.mTvNotification = null;
    target.mLayoutOpenNotification = null;

    // Only the listeners this binding set are removed; the checkbox listeners set in onInit are
    // left alone.
    mLayoutOpenNotificationView.setOnClickListener(null);
    mLayoutOpenNotificationView = null;
    msgReceiveSettingView.setOnClickListener(null);
    msgReceiveSettingView = null;

    super.unbind();
  }
}
