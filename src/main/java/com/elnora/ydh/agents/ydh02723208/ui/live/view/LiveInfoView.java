/*
 * Callback that receives one live record from LiveInfoPresenter, or null when loading failed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.view;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface LiveInfoView extends BaseView {
    void getLiveInfo(LiveEntity entity);
}
