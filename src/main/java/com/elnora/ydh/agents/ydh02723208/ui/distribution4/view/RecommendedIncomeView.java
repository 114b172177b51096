/*
 * Declares one callback that delivers a list of recommended income entries to the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RecommendedIncomeEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * 推荐收益列表
 */
public interface RecommendedIncomeView extends BaseView {


    void getRecommendedIncome(List<RecommendedIncomeEntity> list);
}
