/*
 * Binds the views of a user-page layout into UserMuneHolder's fields, sends clicks from seventeen
 * views to the holder's single onClick method, and undoes both in unbind. The constructor searches
 * the given source root for each view and casts it where the field is typed. A missing view or a
 * wrong type therefore fails while binding, not later on first use. Each clickable view is also
 * kept in a private field of this binding, only so that unbind can detach its listener. The
 * constructor must run before the holder reads its fields, and unbind may run once afterwards.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class UserMuneHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected and rejected.
   */
  private UserMuneHolder target;

  /**
   * This field and the sixteen below hold every view that got a click listener, whether or not the
   * holder also has a field for it. unbind depends on all of them being non-null.
   */
  private View view7f09022f;

  private View view7f090483;

  private View view7f090232;

  private View view7f090239;

  private View view7f090234;

  private View view7f090237;

  private View view7f090235;

  private View view7f09023e;

  private View view7f090231;

  private View view7f09022b;

  private View view7f090109;

  private View view7f0900f2;

  private View view7f0906d1;

  private View view7f090484;

  private View view7f09056a;

  private View view7f090523;

  private View view7f0905dd;

  /**
   * The target parameter is final because every anonymous listener below captures it. The holder's
   * fields are written directly from this class, so they cannot be private.
   */
  public UserMuneHolder_ViewBinding(final UserMuneHolder target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a lookup and a listener.
    View view;
    target.headLin = Utils.findRequiredViewAsType(source, R.id.head_status_lin, "field 'headLin'", LinearLayout.class);
    // The avatar is both a field and a click source. It is found once without a type and then
    // cast, so the field and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.holder_user_icon, "field 'userAvatar' and method 'onClick'");
    target.userAvatar = Utils.castView(view, R.id.holder_user_icon, "field 'userAvatar'", ImageView.class);
    view7f09022f = view;
    // The debouncing listener ignores a repeated tap that comes before it re-enables, and forwards
    // the rest to target.onClick with the tapped view. Because every listener here calls that one
    // method, onClick must tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nickName = Utils.findRequiredViewAsType(source, R.id.holder_user_nick, "field 'nickName'", TextView.class);
    target.collection = Utils.findRequiredViewAsType(source, R.id.holder_user_collection, "field 'collection'", TextView.class);
    target.footprint = Utils.findRequiredViewAsType(source, R.id.holder_user_footprint, "field 'footprint'", TextView.class);
    target.scheduleCard = Utils.findRequiredViewAsType(source, R.id.user_holder_schedule_card, "field 'scheduleCard'", CardView.class);
    target.scheduleListView = Utils.findRequiredViewAsType(source, R.id.holder_user_schedule, "field 'scheduleListView'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.scheduleView = Utils.findRequiredView(source, R.id.holder_user_scheduleValue, "field 'scheduleView'");
    target.scheduleManage = Utils.findRequiredViewAsType(source, R.id.holder_user_schedule_manage, "field 'scheduleManage'", LinearLayout.class);
    // Like the avatar, this group-shopping row is both a holder field and a click source.
    view = Utils.findRequiredView(source, R.id.mLayoutGroupShoppingContent, "field 'mLayoutGroupShoppingContent' and method 'onClick'");
    target.mLayoutGroupShoppingContent = Utils.castView(view, R.id.mLayoutGroupShoppingContent, "field 'mLayoutGroupShoppingContent'", LinearLayout.class);
    view7f090483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGroupShoppingPic = Utils.findRequiredViewAsType(source, R.id.mTvGroupShoppingPic, "field 'mTvGroupShoppingPic'", ImageView.class);
    target.mTvGroupShoppingTitle = Utils.findRequiredViewAsType(source, R.id.mTvGroupShoppingTitle, "field 'mTvGroupShoppingTitle'", TextView.class);
    target.mTvGroupShoppingStatus = Utils.findRequiredViewAsType(source, R.id.mTvGroupShoppingStatus, "field 'mTvGroupShoppingStatus'", TextView.class);
    target.mTvGroupShoppingPrice = Utils.findRequiredViewAsType(source, R.id.mTvGroupShoppingPrice, "field 'mTvGroupShoppingPrice'", TextView.class);
    // Also bound untyped, like scheduleView.
    target.mViewCountTag = Utils.findRequiredView(source, R.id.mViewCountTag, "field 'mViewCountTag'");
    // The message icon is the third and last view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.holder_user_msg, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.holder_user_msg, "field 'mIvMessage'", ImageView.class);
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waitIcon = Utils.findRequiredViewAsType(source, R.id.holder_user_order_wait_icon, "field 'waitIcon'", LinearLayout.class);
    target.sendIcon = Utils.findRequiredViewAsType(source, R.id.holder_user_order_send_icon, "field 'sendIcon'", LinearLayout.class);
    target.receiptIcon = Utils.findRequiredViewAsType(source, R.id.holder_user_order_receipt_icon, "field 'receiptIcon'", LinearLayout.class);
    target.pingjiaIcon = Utils.findRequiredViewAsType(source, R.id.pingjia_icon, "field 'pingjiaIcon'", LinearLayout.class);
    target.afterIcon = Utils.findRequiredViewAsType(source, R.id.holder_user_after_icon, "field 'afterIcon'", LinearLayout.class);
    target.mLayoutParentDistribution = Utils.findRequiredViewAsType(source, R.id.mLayoutParentDistribution, "field 'mLayoutParentDistribution'", CardView.class);
    target.mTvCanWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.mTvCanWithdrawalMoney, "field 'mTvCanWithdrawalMoney'", TextView.class);
    target.mTvTeamPeople = Utils.findRequiredViewAsType(source, R.id.mTvTeamPeople, "field 'mTvTeamPeople'", TextView.class);
    // From here to the end, views are click-only. The holder gets no field for them, so the
    // binding's own field is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.holder_user_order_wait, "method 'onClick'");
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_user_order_all, "method 'onClick'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_user_order_send, "method 'onClick'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_user_order_receipt, "method 'onClick'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_user_settings, "method 'onClick'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_user_mine_service, "method 'onClick'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_user_after, "method 'onClick'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Several ids here, such as coupon, collection and pingjia, differ from the field-bound ids
    // above, such as holder_user_collection and pingjia_icon. So the row and its inner label or
    // icon are separate views.
    view = Utils.findRequiredView(source, R.id.coupon, "method 'onClick'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "method 'onClick'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia, "method 'onClick'");
    view7f0906d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutGroupShoppingCount, "method 'onClick'");
    view7f090484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMyDistribution, "method 'onClick'");
    view7f09056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDistributionTeam, "method 'onClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click source. unbind clears the listeners in the same order they are set here.
    view = Utils.findRequiredView(source, R.id.mTvWithdrawalMoney, "method 'onClick'");
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a second call throws IllegalStateException and
   * does not try to null views that are already cleared.
   */
  @Override
  public void unbind() {
    UserMuneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field of the holder is null, and the holder must not use them
    // until a new binding is made.
    target.headLin = null;
    target.userAvatar = null;
    target.nickName = null;
    target.collection = null;
    target.footprint = null;
    target.scheduleCard = null;
    target.scheduleListView = null;
    target.scheduleView = null;
    target.scheduleManage = null;
    target.mLayoutGroupShoppingContent = null;
    target.mTvGroupShoppingPic = null;
    target.mTvGroupShoppingTitle = null;
    target.mTvGroupShoppingStatus = null;
    target.mTvGroupShoppingPrice = null;
    target.mViewCountTag = null;
    target.mIvMessage = null;
    target.waitIcon = null;
    target.sendIcon = null;
    target.receiptIcon = null;
    target.pingjiaIcon = null;
    target.afterIcon = null;
    target.mLayoutParentDistribution = null;
    target.mTvCanWithdrawalMoney = null;
    target.mTvTeamPeople = null;

    // Each listener is removed before its reference is dropped. The listeners capture the holder,
    // so views left holding them would keep the holder reachable.
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f090483.setOnClickListener(null);
    view7f090483 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0906d1.setOnClickListener(null);
    view7f0906d1 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
    view7f09056a.setOnClickListener(null);
    view7f09056a = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
  }
}
