/*
 * Renders in-progress after-sale rows with an image, order number, title, goods data and a status
 * label driven by returnsStatus. The left button asks the presenter for the item's detail. The
 * right button asks it to cancel, passing the item and the row's position. Only the status label's
 * text, color and visibility change with the status; both buttons keep whatever visibility the
 * layout gives them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleManageBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AfterSaleManagePresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;

public class AfterInAdapter extends BaseQuickAdapter<AfterSaleManageBean, BaseViewHolder> {

    private AfterSaleManagePresenter mPresenter;
    public AfterInAdapter(AfterSaleManagePresenter presenter){
        super(R.layout.item_after_in, new ArrayList<>());
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSaleManageBean item) {
        ImageLoader.with(getContext())
                .setNetworkUrl(item.goodsImg)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .into(holder.getView(R.id.item_after_in_image));
        holder.setText(R.id.item_after_in_number, "订单编号：" + item.orderItemSn);
        holder.setText(R.id.item_after_in_source, item.goodsTitle);
        // The spec view shows goodsData.
        holder.setText(R.id.item_after_in_spec, item.goodsData);
        // Codes 0 to 3 map to grey labels (cancelled, applying, returning, completed) and code 4
        // to a red "已拒绝". For example, returnsStatus 2 shows a grey "退货中".
        switch (item.returnsStatus) {
            case 0:
                holder.setTextColor(R.id.item_after_in_status_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_in_status_hint, "已取消");
                holder.setGone(R.id.item_after_in_status_hint, false);
                break;
            case 1:
                holder.setTextColor(R.id.item_after_in_status_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_in_status_hint, "申请中");
                holder.setGone(R.id.item_after_in_status_hint, false);
                break;
            case 2:
                holder.setTextColor(R.id.item_after_in_status_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_in_status_hint, "退货中");
                holder.setGone(R.id.item_after_in_status_hint, false);
                break;
            case 3:
                holder.setTextColor(R.id.item_after_in_status_hint, getContext().getResources().getColor(R.color.color666666));
                holder.setText(R.id.item_after_in_status_hint, "已完成");
                holder.setGone(R.id.item_after_in_status_hint, false);
                break;
            case 4:
                holder.setTextColor(R.id.item_after_in_status_hint, getContext().getResources().getColor(R.color.colorFF0000));
                holder.setText(R.id.item_after_in_status_hint, "已拒绝");
                holder.setGone(R.id.item_after_in_status_hint, false);
                break;
            // An unknown code clears and hides the label, so a recycled holder never shows the
            // previous row's status.
            default:
                holder.setText(R.id.item_after_in_status_hint, "");
                holder.setGone(R.id.item_after_in_status_hint, true);
                break;
        }
        holder.getView(R.id.item_after_in_left_but).setOnClickListener(v -> {
            mPresenter.applyIngDetail(item);
        });
        holder.getView(R.id.item_after_in_right_but).setOnClickListener(v -> {
            // getLayoutPosition is evaluated at tap time, so the presenter gets the row's current
            // index even after earlier rows were removed.
            mPresenter.applyIngCancel(item, holder.getLayoutPosition());
        });
    }
}
