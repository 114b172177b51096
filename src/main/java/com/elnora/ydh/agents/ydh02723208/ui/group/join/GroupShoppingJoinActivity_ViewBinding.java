/*
 * Wires GroupShoppingJoinActivity to its layout: the constructor looks up every annotated view,
 * casts it into the matching activity field and attaches debounced click listeners that call
 * handle. unbind reverses this by nulling the fields and detaching those listeners, and it may run
 * only once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.join;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.weight.CountDownView;

public class GroupShoppingJoinActivity_ViewBinding implements Unbinder {
  private GroupShoppingJoinActivity target;

  private View view7f0903a7;

  private View view7f0901c4;

  public GroupShoppingJoinActivity_ViewBinding(GroupShoppingJoinActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GroupShoppingJoinActivity_ViewBinding(final GroupShoppingJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of another type, so a layout change
    // fails here at bind time rather than later as a null field.
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'mCountDownView'", CountDownView.class);
    target.mGroupMemberList = Utils.findRequiredViewAsType(source, R.id.group_member_list, "field 'mGroupMemberList'", RecyclerView.class);
    target.mOtherList = Utils.findRequiredViewAsType(source, R.id.other_group_list, "field 'mOtherList'", RecyclerView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_group, "field 'joinGroup' and method 'handle'");
    target.joinGroup = Utils.castView(view, R.id.join_group, "field 'joinGroup'", TextView.class);
    // The clickable views are kept in fields so unbind can detach their listeners.
    view7f0903a7 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so handle is not entered twice from one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    target.goodsIcon = Utils.findRequiredViewAsType(source, R.id.img, "field 'goodsIcon'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.join_group_goods_title, "field 'goodsTitle'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.join_group_goods_discount, "field 'discount'", PriceTextView.class);
    target.groupNotFull = Utils.findRequiredView(source, R.id.group_not_full, "field 'groupNotFull'");
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
    // group_single gets only the click listener and no activity field.
    view = Utils.findRequiredView(source, R.id.group_single, "method 'handle'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupShoppingJoinActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownView = null;
    target.mGroupMemberList = null;
    target.mOtherList = null;
    target.mOriginalPrice = null;
    target.joinGroup = null;
    target.goodsIcon = null;
    target.goodsTitle = null;
    target.discount = null;
    target.groupNotFull = null;
    target.tv_member = null;

    // Removing the listeners ends the references from the views back to the activity through the
    // anonymous listeners.
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
  }
}
