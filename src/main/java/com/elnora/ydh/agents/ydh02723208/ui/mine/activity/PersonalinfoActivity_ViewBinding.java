/*
 * Butter Knife binding that fills PersonalinfoActivity's view fields from a root view and routes
 * their clicks to handle. Each view that is both a field and a click target is looked up once,
 * cast, and kept so unbind can detach its listener. Every listener is a DebouncingOnClickListener.
 * unbind clears the fields and listeners and may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * 个人信息
 */
public class PersonalinfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PersonalinfoActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners.
   */
  private View genderClickView;
  private View birthClickView;
  private View headClickView;
  private View nickNameViewClickView;
  private View saveClickView;

  public PersonalinfoActivity_ViewBinding(PersonalinfoActivity target) {
    // Binds against the window's decor view, so every ID must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalinfoActivity_ViewBinding(final PersonalinfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the ID is missing; the description string names the field in
    // that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    // The view is fetched once and then cast, because it serves both as the mGender field and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.gender, "field 'mGender' and method 'handle'");
    target.mGender = Utils.castView(view, R.id.gender, "field 'mGender'", TextView.class);
    genderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mBirth' and method 'handle'");
    target.mBirth = Utils.castView(view, R.id.tv_birth, "field 'mBirth'", TextView.class);
    birthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head, "field 'mHeadImg' and method 'handle'");
    target.mHeadImg = Utils.castView(view, R.id.user_head, "field 'mHeadImg'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    // nick_name_view and save have no field and only get a click listener.
    view = Utils.findRequiredView(source, R.id.nick_name_view, "method 'handle'");
    nickNameViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'handle'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalinfoActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mGender = null;
    target.mNickName = null;
    target.mBirth = null;
    target.mHeadImg = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // listener closures.
    genderClickView.setOnClickListener(null);
    genderClickView = null;
    birthClickView.setOnClickListener(null);
    birthClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    nickNameViewClickView.setOnClickListener(null);
    nickNameViewClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
