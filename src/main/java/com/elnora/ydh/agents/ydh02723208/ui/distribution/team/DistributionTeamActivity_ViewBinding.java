/*
 * Wires the eight views of DistributionTeamActivity to its fields. The constructor looks each one
 * up by id inside the given root view and fails if any is missing or has the wrong type. unbind
 * sets every field back to null. The one-argument constructor uses the activity window's decor
 * view as the root.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DistributionTeamActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and unbind. Its null state marks the bindings as cleared.
	 */
	private DistributionTeamActivity target;

	public DistributionTeamActivity_ViewBinding(DistributionTeamActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public DistributionTeamActivity_ViewBinding(DistributionTeamActivity target, View source) {
		// The target is stored before the lookups so that unbind can later reach the same
		// activity.
		this.target = target;

		target.mIvLeaderAvatar = Utils.findRequiredViewAsType(source, R.id.mIvLeaderAvatar, "field 'mIvLeaderAvatar'", ImageView.class);
		target.mTvLeaderName = Utils.findRequiredViewAsType(source, R.id.mTvLeaderName, "field 'mTvLeaderName'", TextView.class);
		target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
		target.mTvCurrentMoney = Utils.findRequiredViewAsType(source, R.id.mTvCurrentMoney, "field 'mTvCurrentMoney'", TextView.class);
		target.mTvJoinTime = Utils.findRequiredViewAsType(source, R.id.mTvJoinTime, "field 'mTvJoinTime'", TextView.class);
		target.mTvTeamMoney = Utils.findRequiredViewAsType(source, R.id.mTvTeamMoney, "field 'mTvTeamMoney'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.mLayoutMine = Utils.findRequiredViewAsType(source, R.id.mLayoutMine, "field 'mLayoutMine'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		DistributionTeamActivity target = this.target;
		// unbind may run only once. Target is nulled next, so a second call finds null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, the activity's view fields are null and no longer point at the views looked
		// up earlier.
		target.mIvLeaderAvatar = null;
		target.mTvLeaderName = null;
		target.mTvLevel = null;
		target.mTvCurrentMoney = null;
		target.mTvJoinTime = null;
		target.mTvTeamMoney = null;
		target.mRecyclerView = null;
		target.mLayoutMine = null;
	}
}
