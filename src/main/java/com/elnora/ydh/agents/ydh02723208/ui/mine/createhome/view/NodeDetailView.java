/*
 * Declares the screen callback that receives the SmallDetailEntity rows listing one small node's
 * details for display.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallDetailEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface NodeDetailView extends BaseView {

    void showSmallNodeDetail(List<SmallDetailEntity> list);
}
