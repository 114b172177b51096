/*
 * Deprecated abstract fragment base that adds nothing to BaseFragment.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

import com.obtalio.tbcommon.oldMvp.activity.BaseFragment;

@Deprecated
public abstract class TBFragment extends BaseFragment {
}
