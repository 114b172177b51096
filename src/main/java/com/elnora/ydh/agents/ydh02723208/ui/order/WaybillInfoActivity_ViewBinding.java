/*
 * Connects WaybillInfoActivity's annotated fields to its layout views and wires its two copy
 * buttons to the activity's onClick handler. The constructor looks up every view and attaches the
 * click listeners, keeping the two button views so unbind can detach them. unbind clears every
 * field and listener and can run only once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * function: 物流信息
 */

public class WaybillInfoActivity_ViewBinding implements Unbinder {
    private WaybillInfoActivity target;

    /**
     * The two copy buttons are kept here only so unbind can remove their listeners; the activity
     * itself has no fields for them.
     */
    private View viewLogisticsNumCopy;
    private View viewLogisticsOrderCopy;

    public WaybillInfoActivity_ViewBinding(WaybillInfoActivity target) {
        // With no view given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WaybillInfoActivity_ViewBinding(WaybillInfoActivity target, View source) {
        this.target = target;

        // Every lookup fails with an exception naming the field if the id is missing or the view
        // type is different, so all ten ids must stay in the layout.
        target.listView = Utils.findRequiredViewAsType(source, R.id.waybill_listView, "field 'listView'", RecyclerView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.logistics_address, "field 'address'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.logistics_num, "field 'num'", TextView.class);
        target.orderNumText = Utils.findRequiredViewAsType(source, R.id.logistics_order, "field 'orderNumText'", TextView.class);
        target.addressManage = Utils.findRequiredViewAsType(source, R.id.logistics_address_manage, "field 'addressManage'", LinearLayout.class);
        target.goodsManage = Utils.findRequiredViewAsType(source, R.id.logistics_goods_manage, "field 'goodsManage'", LinearLayout.class);
        target.goodsTitleText = Utils.findRequiredViewAsType(source, R.id.logistics_goods_title, "field 'goodsTitleText'", TextView.class);
        target.goodsDataText = Utils.findRequiredViewAsType(source, R.id.logistics_goods_data, "field 'goodsDataText'", TextView.class);
        target.goodsIconImage = Utils.findRequiredViewAsType(source, R.id.logistics_goods_icon, "field 'goodsIconImage'", ImageView.class);

        // The error text names the method, because this view is needed only for its click
        // listener.
        View viewLogisticsNumCopy = Utils.findRequiredView(source, R.id.logistics_num_copy, "method 'onClick'");
        this.viewLogisticsNumCopy = viewLogisticsNumCopy;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap copies once.
        // It forwards the clicked view so the activity's switch can tell which button was pressed.
        viewLogisticsNumCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewLogisticsOrderCopy = Utils.findRequiredView(source, R.id.logistics_order_copy, "method 'onClick'");
        this.viewLogisticsOrderCopy = viewLogisticsOrderCopy;
        // The order-number button sends its clicks to the same onClick as the tracking-number
        // button; only the view id differs.
        viewLogisticsOrderCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WaybillInfoActivity target = this.target;
        // Clearing target first makes any second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.name = null;
        target.address = null;
        target.num = null;
        target.orderNumText = null;
        target.addressManage = null;
        target.goodsManage = null;
        target.goodsTitleText = null;
        target.goodsDataText = null;
        target.goodsIconImage = null;

        // Removing the listeners breaks the link from each button back to the activity through the
        // anonymous classes, and nulling the views drops this binding's own references to them.
        viewLogisticsNumCopy.setOnClickListener(null);
        viewLogisticsNumCopy = null;
        viewLogisticsOrderCopy.setOnClickListener(null);
        viewLogisticsOrderCopy = null;
    }
}
