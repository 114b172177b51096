/*
 * Renders 开发订单 rows from DistributionIncomeEntity. Order number, level and status each go to their
 * own view, and the remaining fields are joined into one multi-line text block. Implementing
 * LoadMoreModule lets the adapter take part in the library's load-more paging.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionIncomeEntity;

/**
 * 开发订单
 */
public class DistributionIncomeAdapter extends BaseQuickAdapter<DistributionIncomeEntity, BaseViewHolder> implements LoadMoreModule {


    public DistributionIncomeAdapter() {
        super(R.layout.item_distribution_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionIncomeEntity item) {

        helper.setText(R.id.mTvOrderNo, item.orderNumber);
        helper.setText(R.id.mLv, item.distributorLevel);

        // Appending "" yields text even when orderStatus is null, which then shows as "null".
        helper.setText(R.id.mTvStatus, item.orderStatus + "");

        // Five labelled lines, separated by "\n", go into mTvContent. The three money fields each
        // pass through StringUtil.changeF2Y and get a "¥" prefix, while nickname and order time
        // are concatenated as they are.
        helper.setText(R.id.mTvContent, "分销员昵称：" + item.distributorNickname +
                "\n订单金额：¥" + StringUtil.changeF2Y(item.orderAmount) +
                "\n下单时间：" + item.orderTime +
                "\n预估剩余收益：¥" + StringUtil.changeF2Y(item.estimatedRevenue) +
                "\n已到账：¥" + StringUtil.changeF2Y(item.hasArrived));


    }
}
