/*
 * Declares one callback that delivers a list of received total-income entries to the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.IncomeReceivedEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * 总收益列表
 */
public interface IncomeReceivedView extends BaseView {


    void getIncome(List<IncomeReceivedEntity> list);
}
