/*
 * Renders after-sale history rows with an image, order number, title and a status label whose text
 * and color come from the integer returnsStatus. The status also decides whether the cancel button
 * shows. A cancel tap passes the item and its current position to the presenter, and an info tap
 * asks the presenter for the item's detail. Every branch sets each view it touches, so a recycled
 * holder never keeps the previous row's label or button state.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleManageBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AfterSaleManagePresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;

public class AfterHistoryAdapter extends BaseQuickAdapter<AfterSaleManageBean, BaseViewHolder> {

    private AfterSaleManagePresenter mPresenter;

    public AfterHistoryAdapter(AfterSaleManagePresenter presenter) {
        super(R.layout.item_after_sale_history, new ArrayList<>());
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSaleManageBean item) {
        ImageLoader.with(getContext())
                .setNetworkUrl(item.goodsImg)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .into(holder.getView(R.id.item_after_history_image));
        holder.setText(R.id.item_after_history_number, "订单编号：" + item.orderItemSn);
        holder.setText(R.id.item_after_history_source, item.goodsTitle);
        // The spec line is always hidden in this list.
        holder.setGone(R.id.item_after_history_spec, true);
        // Codes 0 to 3 give grey labels (cancelled, applying, returning, completed) and code 4
        // gives a red "rejected" label. Only code 1 leaves the cancel button visible. For example,
        // returnsStatus 1 shows a grey "申请中" with cancel shown, while 4 shows a red "已拒绝" with
        // cancel hidden.
        switch (item.returnsStatus) {
            case 0:
                holder.setTextColor(R.id.item_after_history_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_history_hint, "已取消");
                holder.setGone(R.id.item_after_history_hint, false);
                holder.setGone(R.id.item_after_history_cancel, true);
                break;
            case 1:
                holder.setTextColor(R.id.item_after_history_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_history_hint, "申请中");
                holder.setGone(R.id.item_after_history_hint, false);
                holder.setGone(R.id.item_after_history_cancel, false);
                break;
            case 2:
                holder.setTextColor(R.id.item_after_history_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_history_hint, "退货中");
                holder.setGone(R.id.item_after_history_hint, false);
                holder.setGone(R.id.item_after_history_cancel, true);
                break;
            case 3:
                holder.setTextColor(R.id.item_after_history_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_history_hint, "已完成");
                holder.setGone(R.id.item_after_history_hint, false);
                holder.setGone(R.id.item_after_history_cancel, true);
                break;
            case 4:
                holder.setTextColor(R.id.item_after_history_hint, getContext().getResources().getColor(R.color.colorFF0000));
                holder.setText(R.id.item_after_history_hint, "已拒绝");
                holder.setGone(R.id.item_after_history_hint, false);
                holder.setGone(R.id.item_after_history_cancel, true);
                break;
            // An unknown code blanks and hides the label and hides cancel, so no stale status from
            // a recycled row stays on screen.
            default:
                holder.setText(R.id.item_after_history_hint, "");
                holder.setGone(R.id.item_after_history_hint, true);
                holder.setGone(R.id.item_after_history_cancel, true);
                break;
        }
        holder.getView(R.id.item_after_history_cancel).setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so it matches the row's
            // place even if earlier rows were removed in between.
            mPresenter.applyHistoryCancel(item, holder.getLayoutPosition());
        });
        // The info tap is wired whatever the status, so detail stays reachable for cancelled or
        // rejected entries too.
        holder.getView(R.id.item_after_history_info).setOnClickListener(v -> {
            mPresenter.applyHistoryDetail(item);
        });
    }
}
