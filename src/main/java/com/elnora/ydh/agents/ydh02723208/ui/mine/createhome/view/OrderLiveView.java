/*
 * Declares the single screen callback that receives the OrderLiveEntity list for an order's live
 * data.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.OrderLiveEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface OrderLiveView extends BaseView {
    void getLiveData(List<OrderLiveEntity> list);
}
