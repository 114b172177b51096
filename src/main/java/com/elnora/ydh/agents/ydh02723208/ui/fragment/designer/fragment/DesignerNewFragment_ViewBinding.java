/*
 * Wires the list fragment to its layout: the constructor finds seven required views and stores
 * them in the fragment's fields, then attaches a click listener to each of the three filter
 * headers that forwards to the fragment's onClick. The header views are kept in fields so unbind
 * can detach their listeners and drop every reference. Binding must happen before the fragment
 * touches its views, since those fields are null until then.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DesignerNewFragment_ViewBinding implements Unbinder {
  private DesignerNewFragment target;

  private View designerView;
  private View goodAtView;
  private View experienceView;

  public DesignerNewFragment_ViewBinding(final DesignerNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails here rather than later.
    target.listView = Utils.findRequiredViewAsType(source, R.id.child_designer_listView, "field 'listView'", RecyclerView.class);
    target.designerText = Utils.findRequiredViewAsType(source, R.id.child_designer_designer_text, "field 'designerText'", TextView.class);
    target.designerIcon = Utils.findRequiredViewAsType(source, R.id.child_designer_designer_icon, "field 'designerIcon'", ImageView.class);
    target.goodAtText = Utils.findRequiredViewAsType(source, R.id.child_designer_goodAt_text, "field 'goodAtText'", TextView.class);
    target.goodAtIcon = Utils.findRequiredViewAsType(source, R.id.child_designer_goodAt_icon, "field 'goodAtIcon'", ImageView.class);
    target.experienceText = Utils.findRequiredViewAsType(source, R.id.child_designer_experience_text, "field 'experienceText'", TextView.class);
    target.experienceIcon = Utils.findRequiredViewAsType(source, R.id.child_designer_experience_icon, "field 'experienceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.child_designer_designer, "method 'onClick'");
    // Kept so unbind can remove this listener.
    designerView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.child_designer_goodAt, "method 'onClick'");
    goodAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.child_designer_experience, "method 'onClick'");
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DesignerNewFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.designerText = null;
    target.designerIcon = null;
    target.goodAtText = null;
    target.goodAtIcon = null;
    target.experienceText = null;
    target.experienceIcon = null;

    // Detaching the listeners stops the header views from holding the fragment after unbind.
    designerView.setOnClickListener(null);
    designerView = null;
    goodAtView.setOnClickListener(null);
    goodAtView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
  }
}
