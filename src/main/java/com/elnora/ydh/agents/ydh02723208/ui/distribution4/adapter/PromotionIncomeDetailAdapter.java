/*
 * Lists monthly promotion revenue from PromotionRevenueEntity: the commission as a signed amount,
 * the order count and the month label. It has no load-more support.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.PromotionRevenueEntity;

/**
 * 推广收益明细
 */
public class PromotionIncomeDetailAdapter extends BaseQuickAdapter<PromotionRevenueEntity, BaseViewHolder> {
    public PromotionIncomeDetailAdapter() {
        super(R.layout.item_promotion_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionRevenueEntity item) {
        // commission is an int passed through StringUtil.changeF2Y, with "+" placed before the
        // result.
        helper.setText(R.id.mTvCommission, "+" + StringUtil.changeF2Y(item.commission));
        // orderVolume goes through String.valueOf so that the int is not taken as a string
        // resource id.
        helper.setText(R.id.mTvNum, String.valueOf(item.orderVolume));
        helper.setText(R.id.mTvDate, item.dateMonth);
    }
}
