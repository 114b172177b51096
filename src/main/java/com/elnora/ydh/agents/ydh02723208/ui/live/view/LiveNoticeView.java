/*
 * Callbacks for LiveNoticePresenter: the loaded live record or null, and the room's booked state,
 * which is sent only on success.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.view;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface LiveNoticeView extends BaseView {
    void getLiveInfo(LiveEntity entity);

    void isNotice(boolean isNotice);
}
