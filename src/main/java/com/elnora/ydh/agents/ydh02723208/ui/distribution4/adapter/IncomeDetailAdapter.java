/*
 * Shows settled income entries from IncomeReceivedEntity: the commission with a leading plus sign,
 * the node name and the settlement time. Unlike several adapters here, it does not implement
 * LoadMoreModule, so it has no load-more paging.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.IncomeReceivedEntity;

/**
 * 收益明细
 */
public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeReceivedEntity, BaseViewHolder> {
    public IncomeDetailAdapter() {
        super(R.layout.item_income_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeReceivedEntity item) {

        // settlementCommission is a String passed through StringUtil.changeF2Y, and "+" is put in
        // front of whatever that returns.
        helper.setText(R.id.mTvSettlementCommission, "+" + StringUtil.changeF2Y(item.settlementCommission));
        helper.setText(R.id.mTvName, item.nodeName);
        helper.setText(R.id.mTvDate, item.settlementTime);
    }
}
