/*
 * Binds each additions entity into a load-more list row. The row shows title, explanation, a
 * ¥-prefixed price run through `StringUtil.changeF2Y`, and a relative creation time. A completion
 * label is hidden when status is 2, and an unread-count badge is hidden when the count is zero or
 * less.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsEntity;

public class OrderAdditionsAdapter extends BaseQuickAdapter<AdditionsEntity, BaseViewHolder> implements LoadMoreModule {

    public OrderAdditionsAdapter() {
        super(R.layout.item_order_additions);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdditionsEntity item) {
        helper.setGone(R.id.mTvcomplate, item.status == 2);
        // The badge text is still written when hidden, so a negative count is set but never shown.
        helper.setGone(R.id.mTvNum, item.notReading <= 0);
        helper.setText(R.id.mTvTitle, item.title);
        helper.setText(R.id.mTvContent, item.explain);
        helper.setText(R.id.mTvPrice, "¥" + StringUtil.changeF2Y(item.price));
        helper.setText(R.id.mTvDate, TimeUtils.getDiffTime(item.createTime));
        helper.setText(R.id.mTvNum, String.valueOf(item.notReading));

    }


}
