/*
 * Binds SearchResultActivity's views and click handling to a layout, and later undoes it. The
 * constructor looks up each required view under source, stores eleven of them in the activity's
 * fields, and attaches a debouncing click listener to seven views, all routed to the activity's
 * single onClick. The views with listeners are kept in this object's fields so unbind can detach
 * their listeners. Call unbind at most once; afterwards the activity's bound fields are null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private SearchResultActivity target;

  /**
   * Each view field below keeps one clicked view so unbind can remove its listener; view2131296518
   * holds search_home_input.
   */
  private View view2131296518;

  private View view2131296945;

  private View view2131296926;

  private View view2131296872;

  private View view2131296652;

  private View view2131296525;

  private View view2131296554;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole activity
   * window, which must already have its content set.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout change fails here rather than as a later null.
    target.listView = Utils.findRequiredViewAsType(source, R.id.search_result_listView, "field 'listView'", RecyclerView.class);
    target.allPar = Utils.findRequiredView(source, R.id.search_result_all_par, "field 'allPar'");
    target.allText = Utils.findRequiredViewAsType(source, R.id.search_result_all_text, "field 'allText'", TextView.class);
    target.designerPar = Utils.findRequiredView(source, R.id.search_result_designer_par, "field 'designerPar'");
    target.designerText = Utils.findRequiredViewAsType(source, R.id.search_result_designer_text, "field 'designerText'", TextView.class);
    target.circlePar = Utils.findRequiredView(source, R.id.search_result_circle_par, "field 'circlePar'");
    target.circleText = Utils.findRequiredViewAsType(source, R.id.search_result_circle_text, "field 'circleText'", TextView.class);
    target.shopPar = Utils.findRequiredView(source, R.id.search_result_shop_par, "field 'shopPar'");
    target.shopText = Utils.findRequiredViewAsType(source, R.id.search_result_shop_text, "field 'shopText'", TextView.class);
    // search_home_input is both a field and a click source, so it is found once as a plain View
    // and cast separately, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.search_home_input, "field 'mTvSearchContent' and method 'onClick'");
    target.mTvSearchContent = Utils.castView(view, R.id.search_home_input, "field 'mTvSearchContent'", TextView.class);
    view2131296518 = view;
    // Every listener forwards to target.onClick, so the activity must tell the seven views apart
    // from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    // The tab containers search_result_all, _shop, _circle and _designer are only click sources;
    // no activity field keeps them.
    view = Utils.findRequiredView(source, R.id.search_result_all, "method 'onClick'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_shop, "method 'onClick'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_circle, "method 'onClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_designer, "method 'onClick'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvToSearch and mIvBack feed the same onClick; their views go into view2131296652 and
    // view2131296554.
    view = Utils.findRequiredView(source, R.id.mTvToSearch, "method 'onClick'");
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.listView = null;
    target.allPar = null;
    target.allText = null;
    target.designerPar = null;
    target.designerText = null;
    target.circlePar = null;
    target.circleText = null;
    target.shopPar = null;
    target.shopText = null;
    target.mTvSearchContent = null;
    target.mRefreshLayout = null;

    // Removing each listener drops the anonymous listener that holds target, and then the held
    // view is released.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
