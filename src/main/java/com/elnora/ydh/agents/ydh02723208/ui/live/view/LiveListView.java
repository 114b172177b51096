/*
 * Callback that receives one page's list of live entries from LiveListPresenter, or null on
 * failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.view;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface LiveListView extends BaseView {
    void getLiveData(List<LiveEntity> list);
}
