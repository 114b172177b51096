/*
 * Renders order items that can still go to after-sale as rows showing the order number, goods
 * image, title and supplier name. Tapping a row's apply button hands that row's item to the
 * presenter. The adapter starts with an empty list, and LoadMoreModule lets the library attach
 * paged loading.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderStatusListBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AfterSaleManagePresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;

public class AfterApplyAdapter extends BaseQuickAdapter<OrderStatusListBean.OrderCompleteListEntity, BaseViewHolder> implements LoadMoreModule {

    private AfterSaleManagePresenter mPresenter;

    public AfterApplyAdapter(AfterSaleManagePresenter presenter) {
        super(R.layout.item_after_apply, new ArrayList<>());
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderStatusListBean.OrderCompleteListEntity item) {
        // The label reads "Order number:" followed by the item's order item number.
        holder.setText(R.id.item_after_apply_number, "订单编号：" + item.orderItemSn);
        ImageLoader.with(getContext())
                .setNetworkUrl(item.goodsImage)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .into(holder.getView(R.id.item_after_apply_image));
        holder.setText(R.id.item_after_apply_source, item.goodsTitle);
        // The spec view here shows the supplier name.
        holder.setText(R.id.item_after_apply_spec, item.supplierName);
        // The listener is replaced on every bind, so a recycled holder always submits the item it
        // currently shows, not an earlier one.
        holder.getView(R.id.item_after_apply_but).setOnClickListener(v -> {
            mPresenter.applyAfterSale(item);
        });
    }
}
