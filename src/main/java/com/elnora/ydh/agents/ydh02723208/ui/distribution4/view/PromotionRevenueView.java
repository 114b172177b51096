/*
 * Declares one callback that delivers a list of promotion revenue entries.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.PromotionRevenueEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * 晋升收益列表
 */
public interface PromotionRevenueView extends BaseView {

    void getIncome(List<PromotionRevenueEntity> list);
}
