/*
 * Shows the coupons a user can claim, as rows of a BaseQuickAdapter. Each row is drawn grey with a
 * claimed label or red with a claim label, depending on the coupon's received flag, and then shows
 * the price, name, minimum spend and validity dates.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsCouponBean;

public class CouponLingquAdapter extends BaseQuickAdapter<GoodsCouponBean,BaseViewHolder> {

    public CouponLingquAdapter() {
        super(R.layout.item_coupon_lingqu);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCouponBean item) {

        // A null received flag is treated as not yet claimed, which also avoids unboxing a null
        // Boolean.
        if(item.getReceived() != null && item.getReceived()){
            helper.setImageResource(R.id.bg_left,R.mipmap.coupon_bg_grey_left);
            helper.setImageResource(R.id.bg_right,R.mipmap.coupon_bg_grey_right);
            helper.setText(R.id.tv_lingqu,"已领取");
        }else {
            helper.setImageResource(R.id.bg_left,R.mipmap.coupon_bg_red_left);
            helper.setImageResource(R.id.bg_right,R.mipmap.coupon_bg_red_right);
            helper.setText(R.id.tv_lingqu,"领取");
        }

        // The price view is a PriceTextView, so it is fetched with findView and its text is set
        // directly.
        PriceTextView tv_price = helper.findView(R.id.tv_price);
        tv_price.setText("¥"+item.getPrice());

        helper.setText(R.id.tv_name,item.getNAME())
                .setText(R.id.tv_condition,"满"+item.getFull_money()+"使用")
                .setText(R.id.tv_date,"有效期:"+item.getStartTimeDate().replace("-",".")+"-"+item.getEndTimeDate().replace("-","."));

    }
}
