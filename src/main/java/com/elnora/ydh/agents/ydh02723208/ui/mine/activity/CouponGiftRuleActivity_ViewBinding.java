/*
 * Looks up CouponGiftRuleActivity's three text views into its fields, and nulls them on unbind.
 * There are no click targets.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class CouponGiftRuleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CouponGiftRuleActivity target;

  public CouponGiftRuleActivity_ViewBinding(CouponGiftRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponGiftRuleActivity_ViewBinding(final CouponGiftRuleActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // Any missing or mistyped id throws IllegalStateException at bind time.
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponGiftRuleActivity target = this.target;
    // A repeat unbind throws once target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvRule = null;
    super.unbind();
  }
}
