/*
 * Binds one row of the group-buy order list for a tab chosen by showType. Only the first order
 * item of the order's supplier is shown: its image, price, title, quantity, spec and shop, plus
 * the coupon total and a countdown. showType 0 also writes how many people are still missing and
 * keeps the manage section. Types 1 and 2 hide that section and only recolour the info text. The
 * whole bind sits in a try block whose catch does nothing, so a failure stops the bind partway
 * through.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;


import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderBean;
import com.elnora.ydh.agents.ydh02723208.weight.CountDownView;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class GroupShoppingOrderAdapter extends BaseQuickAdapter<GroupShoppingOrderBean.RecordsBean, BaseViewHolder> {
    /**
     * Set by the constructor and read on every bind to choose section visibility and the info text
     * handling.
     */
    public int showType = 0;

    public GroupShoppingOrderAdapter(int showType) {
        super(R.layout.item_group_shopping_order);
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupShoppingOrderBean.RecordsBean item) {
        try {
            if (null != item) {
                // Each link of the chain is checked for null, and any null leaves the row unbound.
                // An empty orderItems list still reaches get(0), and the exception goes to the
                // empty catch.
                if (null != item.orderItemVo && null != item.orderItemVo.suppliers && null != item.orderItemVo.suppliers.orderItems) {
                    GroupShoppingOrderBean.RecordsBean.OrderItemVoBean.SuppliersBean.OrderItemsBean orderItemsBean = item.orderItemVo.suppliers.orderItems.get(0);
                    ImageLoader.with(getContext()).setNetworkUrl(orderItemsBean.goodsImage)
                            .setPlaceHolderResId(R.drawable.ic_default_img).into(holder.getView(R.id.item_group_buy_order_icon));
                    // The manage section is gone for every showType other than 0.
                    holder.setGone(R.id.item_group_buy_order_oper_manage, showType == 0 ? false : true);
                    ((PriceTextView) holder.getView(R.id.item_group_buy_order_price)).setText("¥" + StringUtil.changeF2Y(orderItemsBean.goodsPrice));
                    holder.setText(R.id.item_group_buy_order_title, orderItemsBean.goodsTitle)
                            .setText(R.id.item_group_buy_order_coupon_number, "数量:" + orderItemsBean.goodsNum)
                            .setText(R.id.item_group_buy_order_spec, item.optionalIds)
                            .setText(R.id.item_group_buy_order_shop, orderItemsBean.supplierName)
                            .setText(R.id.item_group_buy_order_coupon, "已使用优惠券" + StringUtil.changeF2Y(String.valueOf(item.orderItemVo.suppliers.coupons)) + "元");
                    CountDownView countDownView = holder.getView(R.id.count_down_view);
                    // difTime is multiplied by 1000 before it is handed to the CountDownView, with
                    // no listener.
                    countDownView.setCountDownTime(item.difTime * 1000, null);
                    switch (showType) {
                        case 0:
                            // Missing people are assemblePersonNum minus existPersonNum; with 5
                            // and 3 the text says 2 are still needed.
                            StringUtil.setNumberTextColor(getContext(), "拼团中，还差" + (item.assemblePersonNum - item.existPersonNum) + "人", holder.getView(R.id.item_group_buy_order_info), R.color.colorFF3939);
                            break;
                        case 1:
                            holder.setTextColor(R.id.item_group_buy_order_info, ContextCompat.getColor(getContext(), R.color.color22BE08));
                            break;
                        case 2:
                            holder.setTextColor(R.id.item_group_buy_order_info, ContextCompat.getColor(getContext(), R.color.color999999));
                            break;
                    }
                }
            }
        } catch (Exception e) {

        }

    }
}
