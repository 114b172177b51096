/*
 * Callbacks through which the presenter delivers an order detail, which is null on failure, and
 * the string returned when decorating starts.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface CreateHomeOrderView extends BaseView {

    void showDetail(DecorationOrderDetailEntity entity);

    void startDecorateSuccess(String id);
}
