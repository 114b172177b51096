/*
 * Binds each ShopBean to an OrderNewShopHolder built from the item_order_new_goods layout, giving
 * every row the same details flag and a click callback that relays to the listener set on the
 * adapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBean;
import com.elnora.ydh.agents.ydh02723208.ui.order.h.OrderNewShopHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public class OrderNewShopAdapter extends BaseQuickAdapter<ShopBean, OrderNewShopHolder> {

    private boolean isDetails = false;

    public OrderNewShopAdapter() {
        super(R.layout.item_order_new_goods);
    }

    private ItemDataClickListener clickListener;

    public void setClickListener(ItemDataClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setIsDetails(boolean isDetails) {
        this.isDetails = isDetails;
        // Rebinds all visible rows so each holder receives the new flag through convert.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(OrderNewShopHolder holder, ShopBean bean) {
        holder.setDetails(isDetails);
        holder.setBean(bean);
        // The lambda reads clickListener when a click happens, so a listener set after binding
        // still receives it.
        holder.setClick((v, idx, obj) -> {
            getOnItemClickListener();
            if (clickListener != null)
                clickListener.click(v, idx, obj);
        });
    }
}
