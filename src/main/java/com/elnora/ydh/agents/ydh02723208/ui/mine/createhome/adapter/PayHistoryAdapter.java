/*
 * Binds each PayRecordsEntity to an item_pay_history row, showing the paid amount and the finish
 * time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.PayRecordsEntity;

public class PayHistoryAdapter extends BaseQuickAdapter<PayRecordsEntity, BaseViewHolder> {

    public PayHistoryAdapter() {
        super(R.layout.item_pay_history);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PayRecordsEntity data) {
        // The amount goes through StringUtil.changeF2Y and then formatPrice, and a plus sign is
        // put in front, so every row starts with "+".
        holder.setText(R.id.item_pay_money, "+" + StringUtil.formatPrice(StringUtil.changeF2Y(data.actualAmount)));
        holder.setText(R.id.item_pay_time, data.finishTime);
    }

}
