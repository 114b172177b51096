/*
 * Callbacks for LiveRecommendPresenter: recommended entries and streaming entries, where each list
 * is null when its request failed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.view;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface LiveRecommendView extends BaseView {
    void getLiveData(List<LiveEntity> list);
    void getLivingData(List<LiveEntity> list);

}
