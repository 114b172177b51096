/*
 * Declares the screen callback that receives the list of DecorateOrderEntity orders, with their
 * big-node progress, for the screen to display.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface DecoratenOrdersView extends BaseView {

    void showCreateMyHome(List<DecorateOrderEntity> list);
}
