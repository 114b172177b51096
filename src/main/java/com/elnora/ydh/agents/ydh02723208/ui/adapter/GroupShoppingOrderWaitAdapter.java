/*
 * Binds the waiting-for-group order row. It shows the first order item's picture, title, spec,
 * quantity and price, the supplier name, the coupon amount and the order totals. It then picks one
 * of three status views from assemble.statusX and sets a countdown and a people-still-needed line.
 * Rows whose item, assembleOrder or suppliers is null return before anything is set.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.GroupOrderDetailBean;
import com.elnora.ydh.agents.ydh02723208.weight.CountDownView;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class GroupShoppingOrderWaitAdapter extends BaseQuickAdapter<GroupOrderDetailBean, BaseViewHolder> {
    public GroupShoppingOrderWaitAdapter() {
        super(R.layout.item_group_shopping_order_wait);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupOrderDetailBean item) {
        if (null == item || null == item.assembleOrder || null == item.assembleOrder.suppliers) {
            return;
        }
        // Only the first entry of the supplier's orderItems supplies the picture, title, spec,
        // count and unit price; the second price comes from assembleOrder.totalMoney.
        GroupOrderDetailBean.AssembleOrderBean.SuppliersBean.OrderItemsBean itemsBean = item.assembleOrder.suppliers.orderItems.get(0);

        ImageLoader.with(getContext()).setNetworkUrl(itemsBean.goodsImage).setPlaceHolderResId(R.drawable.ic_default_img).into(holder.getView(R.id.img));
        holder.setText(R.id.tv_shop_name, item.assembleOrder.suppliers.supplierName)
                .setText(R.id.tv_name, itemsBean.goodsTitle)
                .setText(R.id.tv_coupon, "已使用优惠券优惠" + StringUtil.changeF2Y(String.valueOf(item.assembleOrder.suppliers.coupons)) + "元")
                .setText(R.id.tv_count, "数量：" + itemsBean.goodsNum)
                .setText(R.id.tv_total_count,"共计"+item.assembleOrder.totalNumber + "件")
                .setText(R.id.tv_spec, itemsBean.goodsData);
        ((PriceTextView) holder.getView(R.id.tv_price)).setText("¥" + StringUtil.changeF2Y(itemsBean.goodsPrice));
        ((PriceTextView) holder.getView(R.id.tv_price2)).setText("¥" + StringUtil.changeF2Y(item.assembleOrder.totalMoney));

        // After this chain exactly one of wait_view, join_success_view and join_fail_view is
        // visible. Status 0 shows the waiting view, 1 shows the success view, and any other value
        // shows the failure view, each with its own status colour and text.
        if (item.assemble.statusX == 0) {
            holder.setGone(R.id.wait_view, false);
            holder.setGone(R.id.join_success_view, true);
            holder.setGone(R.id.join_fail_view, true);
            holder.setTextColorRes(R.id.tv_status, R.color.colorFFB618);
            holder.setText(R.id.tv_status, "等待拼团");
        } else if (item.assemble.statusX == 1) {
            holder.setGone(R.id.wait_view, true);
            holder.setGone(R.id.join_success_view, false);
            holder.setGone(R.id.join_fail_view, true);
            holder.setTextColorRes(R.id.tv_status, R.color.color22BE08);
            holder.setText(R.id.tv_status, "等待卖家发货");
        } else {
            holder.setGone(R.id.wait_view, true);
            holder.setGone(R.id.join_success_view, true);
            holder.setGone(R.id.join_fail_view, false);
            holder.setTextColorRes(R.id.tv_status, R.color.color999999);
            holder.setText(R.id.tv_status, "未及时支付");
        }
        CountDownView countDownView = holder.getView(R.id.count_down_view);
        // The seconds in assemble.difTime are multiplied by 1000 for the view. Both listener
        // callbacks are empty, so this adapter adds no action on a tick or at the finish.
        countDownView.setCountDownTime(item.assemble.difTime * 1000, new CountDownView.CountDownListener() {
            @Override
            public void onTick(long time) {
            }

            @Override
            public void finishDown() {

            }
        });
        TextView textView = holder.getView(R.id.tv_last_member);
        // People still needed are assemblePersonNum minus existPersonNum; with 4 and 1 the text
        // reads 还差3人成团.
        StringUtil.setNumberTextColor(getContext(), "还差" + (item.assemble.assemblePersonNum - item.assemble.existPersonNum) + "人成团", textView, R.color.colorFF3939);
    }
}
