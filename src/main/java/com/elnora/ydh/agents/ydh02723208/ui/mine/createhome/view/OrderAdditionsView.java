/*
 * Declares the single screen callback through which a presenter hands over the AdditionsEntity
 * list for an order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface OrderAdditionsView extends BaseView {
    void showAdditions(List<AdditionsEntity> additionsEntityList);
}
