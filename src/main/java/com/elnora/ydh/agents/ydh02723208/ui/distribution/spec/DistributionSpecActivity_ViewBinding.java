/*
 * Connects DistributionSpecActivity to its layout: it looks up the rules ImageView when
 * constructed and clears it on unbind. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.spec;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DistributionSpecActivity_ViewBinding implements Unbinder {
	private DistributionSpecActivity target;

	public DistributionSpecActivity_ViewBinding(DistributionSpecActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public DistributionSpecActivity_ViewBinding(DistributionSpecActivity target, View source) {
		this.target = target;

		target.mIvSpec = Utils.findRequiredViewAsType(source, R.id.mIvSpec, "field 'mIvSpec'", ImageView.class);
	}

	@Override
	public void unbind() {
		DistributionSpecActivity target = this.target;
		// unbind may run only once. Target is nulled next, so a repeated call finds null and
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvSpec = null;
	}
}
