/*
 * Marker interface that adds nothing to the library's DataResultCallback.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

public interface RequestCallBack extends DataResultCallback {

}
