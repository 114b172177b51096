/*
 * Single-select list of PayTypeBean payment options. Each row shows the type name and a logo, and
 * the row at the current selection index, from BaseSingleSelectAdapter.getCurrentSelect, gets a
 * stroked background.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.PayTypeBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;

/**
 * 支付方式
 */
public class PaymentMethodAdapter extends BaseSingleSelectAdapter<PayTypeBean> {


    public PaymentMethodAdapter() {
        super(R.layout.item_payment_method);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {

        helper.setText(R.id.mTvContent, item.getPeyType());
        // getLogoResId returns a boxed value, and when it is null the ali_pay_icon resource is
        // used instead.
        helper.setImageResource(R.id.mImg, item.getLogoResId() == null ? R.mipmap.ali_pay_icon : item.getLogoResId());
        if (getCurrentSelect() == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.mItemRoot, R.drawable.bg_pay_stroke);
        } else {
            // Unselected rows are reset to a plain colour so that a reused row view does not keep
            // the stroke.
            helper.setBackgroundResource(R.id.mItemRoot, R.color.colorTextWhite);
        }
    }
}
