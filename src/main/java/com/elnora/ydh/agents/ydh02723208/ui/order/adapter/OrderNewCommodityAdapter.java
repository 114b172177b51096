/*
 * Binds each CommodityBean to an OrderNewCommodityHolder inflated from the
 * item_order_new_commodity layout. Each row gets the adapter-wide details flag and a click
 * callback before it receives the bean, and row clicks go to whatever listener is set when the
 * click happens.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.order.h.OrderNewCommodityHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.Collection;

public class OrderNewCommodityAdapter extends BaseQuickAdapter<CommodityBean, OrderNewCommodityHolder> {

    /**
     * Shared by every row; setDetails does not notify, so rows already bound keep the old value
     * until they are rebound.
     */
    private boolean isDetails = false;

    public OrderNewCommodityAdapter() {
        super(R.layout.item_order_new_commodity);
    }

    public void setDetails(boolean details) {
        isDetails = details;
    }

    @Override
    public void setList(Collection<? extends CommodityBean> list) {
        super.setList(list);
    }

    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    @Override
    protected void convert(OrderNewCommodityHolder holder, CommodityBean bean) {
        holder.setDetails(isDetails);
        holder.setDataClick((v, idx, obj) -> {
            if (click != null) {
                click.click(v, idx, obj);
            }
        });

        holder.setBean(bean);
    }
}
