/*
 * Shows distribution performance records in a list that supports paged loading through
 * LoadMoreModule. Each bind writes the order number and user name, picks a level badge and a
 * status label from fixed string codes, and formats the amount and order time. An empty or unknown
 * code hides the level badge or blanks the status text, so a recycled row does not keep the
 * previous record's label.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.profit.DistributionProfitEntity;

import java.util.ArrayList;

public class DistributionProfitAdapter extends BaseQuickAdapter<DistributionProfitEntity.PerformanceEntity.ListEntity, BaseViewHolder> implements LoadMoreModule {
    public DistributionProfitAdapter() {
        // Starts with an empty mutable list, so pages loaded later can be appended to it.
        super(R.layout.item_distribution_profit, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionProfitEntity.PerformanceEntity.ListEntity item) {
        helper.setText(R.id.mTvOrderNo, "订单编号    " + item.orderSn);
        helper.setText(R.id.mTvName, "用户名：" + item.userName);

        // An empty or null level hides the badge before the switch runs, which also keeps a null
        // string out of the switch.
        if (TextUtils.isEmpty(item.level)) {
            helper.setVisible(R.id.mTvLevel, false);
        } else {
            // Codes 1, 2 and 3 each set their own label and badge image and make the badge visible
            // again, since an earlier bind may have hidden it.
            switch (item.level) {
                case "1":
                    helper.setText(R.id.mTvLevel, "团长");
                    helper.setBackgroundResource(R.id.mTvLevel, R.mipmap.icon_distribution_leader);
                    helper.setVisible(R.id.mTvLevel, true);
                    break;
                case "2":
                    helper.setText(R.id.mTvLevel, "一级");
                    helper.setBackgroundResource(R.id.mTvLevel, R.mipmap.icon_distribution_one_level);
                    helper.setVisible(R.id.mTvLevel, true);
                    break;
                case "3":
                    helper.setText(R.id.mTvLevel, "二级");
                    helper.setBackgroundResource(R.id.mTvLevel, R.mipmap.icon_distribution_two_level);
                    helper.setVisible(R.id.mTvLevel, true);
                    break;
                default:
                    // Any other level code hides the badge, the same as an empty one.
                    helper.setVisible(R.id.mTvLevel, false);
                    break;
            }
        }

        // An empty status clears the text so that a recycled row shows nothing.
        if (TextUtils.isEmpty(item.performanceStatus)) {
            helper.setText(R.id.mTvStatus, "");
        } else {
            //业绩类型;1-待结算;2-已结算;3-已失效;4-已提现
            switch (item.performanceStatus) {
                // Codes 1, 2 and 4 use the red text color, and only code 3 uses grey; for example,
                // code 3 shows the expired label in grey.
                case "1":
                    helper.setText(R.id.mTvStatus, "待结算");
                    helper.setTextColor(R.id.mTvStatus, ContextCompat.getColor(getContext(), R.color.colorF91B1B));
                    break;
                case "2":
                    helper.setText(R.id.mTvStatus, "已结算");
                    helper.setTextColor(R.id.mTvStatus, ContextCompat.getColor(getContext(), R.color.colorF91B1B));
                    break;
                case "3":
                    helper.setText(R.id.mTvStatus, "已失效");
                    helper.setTextColor(R.id.mTvStatus, ContextCompat.getColor(getContext(), R.color.color999999));
                    break;
                case "4":
                    helper.setText(R.id.mTvStatus, "已提现");
                    helper.setTextColor(R.id.mTvStatus, ContextCompat.getColor(getContext(), R.color.colorF91B1B));
                    break;
                default:
                    // An unknown status code blanks the text, the same as an empty one.
                    helper.setText(R.id.mTvStatus, "");
                    break;
            }
        }

        //业绩金额
        helper.setText(R.id.mTvMoney, "业绩：¥" + StringUtil.changeF2Y(item.resultsAmount));
        //下单时间
        helper.setText(R.id.mTvOrderCreateTime, "下单时间：" + item.orderTime);
    }
}
