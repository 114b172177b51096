/*
 * Deprecated marker view interface that adds nothing to IView.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

import com.obtalio.tbcommon.oldMvp.base.IView;

@Deprecated
public interface TBViewCallBack extends IView {
}
