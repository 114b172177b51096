/*
 * Binds DistributionHomeActivity's four display views and wires the three clickable entries to its
 * onClick through debouncing listeners. The clickable views are kept in fields so that unbind can
 * remove their listeners. unbind clears the target and every field, and it may be called only
 * once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DistributionHomeActivity_ViewBinding implements Unbinder {
    private DistributionHomeActivity target;

    /**
     * These keep each clickable view so unbind can detach its listener later.
     */
    private View view2131297719;
    private View view2131297645;
    private View view2131297678;

    public DistributionHomeActivity_ViewBinding(DistributionHomeActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DistributionHomeActivity_ViewBinding(final DistributionHomeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type here makes the required lookup fail at bind time rather
        // than later at use.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.mIvAvatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
        target.mTvSuperiorName = Utils.findRequiredViewAsType(source, R.id.mTvSuperiorName, "field 'mTvSuperiorName'", TextView.class);
        target.mTvTeamPeople = Utils.findRequiredViewAsType(source, R.id.mTvTeamPeople, "field 'mTvTeamPeople'", TextView.class);
        // The text passed with each lookup names the onClick method that needs the view.
        view = Utils.findRequiredView(source, R.id.mTvSpec, "method 'onClick'");
        view2131297719 = view;
        // The debouncing listener lets a rapid second tap be dropped, so the same screen is less
        // likely to open twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvMyTeam, "method 'onClick'");
        view2131297645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvProfit, "method 'onClick'");
        view2131297678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DistributionHomeActivity target = this.target;
        // A second unbind finds target already null and throws instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so any unbind call after this one throws.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mTvSuperiorName = null;
        target.mTvTeamPeople = null;

        // Removing the listeners drops their references to the activity, which they captured as
        // final target.
        view2131297719.setOnClickListener(null);
        view2131297719 = null;
        view2131297645.setOnClickListener(null);
        view2131297645 = null;
        view2131297678.setOnClickListener(null);
        view2131297678 = null;
    }
}
