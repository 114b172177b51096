/*
 * Fills rows of the 拓展收益 list from RecommendedIncomeEntity, one text view per field. Implementing
 * LoadMoreModule adds the library's load-more paging. Every field is written as is, except
 * hasArrived, which goes through StringUtil.changeF2Y and gets a "¥" prefix.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RecommendedIncomeEntity;

/**
 * 拓展收益
 */
public class DevelopmentIncomeAdapter extends BaseQuickAdapter<RecommendedIncomeEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout item_development_income must define all six text view ids that convert writes.
     */
    public DevelopmentIncomeAdapter() {
        super(R.layout.item_development_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedIncomeEntity item) {

        helper.setText(R.id.mTvNickName, item.distributorNickname);
        helper.setText(R.id.mTvGoods, item.commodity);
        helper.setText(R.id.mTvHasArrived, "¥" + StringUtil.changeF2Y(item.hasArrived));
        helper.setText(R.id.mTvDate, item.arrivalTime);

        // Level and grade name go to separate views and are shown unchanged.
        helper.setText(R.id.mTvLevel, item.distributorLevel);
        helper.setText(R.id.mTvLevelName, item.distributorGradeName);

    }
}
