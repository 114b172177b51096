/*
 * Declares the screen callbacks for add-on information: one delivers the list of
 * AdditionsInfoEntity items to show, and one reports a successful check with a message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsInfoEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface AdditionsInfoView extends BaseView {

    void showAdditionsInfo(List<AdditionsInfoEntity> entityList);

    void checkAdditionsSuccess(String message);
}
