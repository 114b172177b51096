/*
 * Binds coupon entries from UpDistributionEntity into a single-select list, and the selected row
 * gets its own background. convert compares each row's layout position with getCurrentSelect from
 * BaseSingleSelectAdapter, then fills in the price, name and expiry text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.UpDistributionEntity;

/**
 * 展示优惠券Adapter
 */
public class CouponAdapter extends BaseSingleSelectAdapter<UpDistributionEntity.CouponBean> {


    /**
     * Every row inflates item_payment_cashier_coupon, which must contain mItemRoot, mTvPrice,
     * mTvName and mTvDate.
     */
    public CouponAdapter() {
        super(R.layout.item_payment_cashier_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpDistributionEntity.CouponBean item) {
        // Both branches set a background because RecyclerView reuses row views, so a row must not
        // keep the previous row's selected look.
        if (helper.getLayoutPosition() == getCurrentSelect()) {
            helper.setBackgroundResource(R.id.mItemRoot, R.mipmap.coupon_bg);
        } else {
            helper.setBackgroundResource(R.id.mItemRoot, R.mipmap.coupon_normal_bg);
        }
        // discount is an int and passes through StringUtil.changeF2Y before it is shown.
        helper.setText(R.id.mTvPrice, StringUtil.changeF2Y(item.discount));
        helper.setText(R.id.mTvName, item.discountCouponName);
        // A null endTime shows as the literal text "null" after the prefix, by Java string
        // concatenation.
        helper.setText(R.id.mTvDate, "有效期：" + item.endTime);
    }
}
