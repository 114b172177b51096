/*
 * Declares the screen callbacks for a node screen: one delivers its small nodes, and one reports a
 * successful big-node check with a message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallNodeEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface NodeView extends BaseView {

    void showSmallNode(List<SmallNodeEntity> list);

    void checkBigNodeSuccess(String message);
}
