/*
 * Declares one callback that delivers a list of distribution income entries to the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionIncomeEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * 分销收益列表
 */
public interface DistributionIncomeView extends BaseView {

    void getIncome(List<DistributionIncomeEntity> list);
}
