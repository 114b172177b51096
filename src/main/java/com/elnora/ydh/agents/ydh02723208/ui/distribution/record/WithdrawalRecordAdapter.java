/*
 * Renders one withdrawal record per row: the amount is converted by StringUtil.changeF2Y and
 * prefixed with "+", followed by the time and a status label. Implementing LoadMoreModule is what
 * lets the activity call getLoadMoreModule on this adapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordEntity.RecordBean, BaseViewHolder> implements LoadMoreModule {
    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalRecordEntity.RecordBean item) {
        holder.setText(R.id.mTvPrice,"+" + StringUtil.changeF2Y(item.extractPrice));
        holder.setText(R.id.mTvDate,item.extractTime);
        // Status codes map to labels: -1 rejected, 0 awaiting review, 1 paid out, 2 payout failed.
        switch (item.status){
            case -1:
                holder.setText(R.id.mTvStatus,"已拒绝");
                break;
            case 0:
                holder.setText(R.id.mTvStatus,"待审核");
                break;
            case 1:
                holder.setText(R.id.mTvStatus,"已打款");
                break;
            case 2:
                holder.setText(R.id.mTvStatus,"打款失败");
                break;
            default:
                // Any other code clears the label, so a recycled row does not keep the previous
                // record's status.
                holder.setText(R.id.mTvStatus,"");
        }
    }
}
