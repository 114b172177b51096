/*
 * Fills a CreateOrderShopHolder's seven view fields by id, including the remarks EditText and the
 * nested RecyclerView, checking the type of each. unbind clears them and throws if it is called a
 * second time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CreateOrderShopHolder_ViewBinding implements Unbinder {
    private CreateOrderShopHolder target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view is not of the
     * expected class, naming the field in the message.
     */
    public CreateOrderShopHolder_ViewBinding(CreateOrderShopHolder target, View source) {
        this.target = target;

        target.shopName = Utils.findRequiredViewAsType(source, R.id.item_create_order_shop_name, "field 'shopName'", TextView.class);
        target.freight = Utils.findRequiredViewAsType(source, R.id.item_create_order_shop_total_freight, "field 'freight'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.item_create_order_shop_total_discount, "field 'discount'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.item_create_order_shop_remarks, "field 'remarks'", EditText.class);
        target.goodsNum = Utils.findRequiredViewAsType(source, R.id.item_create_order_shop_goods_num, "field 'goodsNum'", TextView.class);
        target.goodsTotal = Utils.findRequiredViewAsType(source, R.id.item_create_order_shop_goods_total, "field 'goodsTotal'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.item_create_order_shop_listView, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreateOrderShopHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above instead of nulling the
        // fields again.
        this.target = null;

        target.shopName = null;
        target.freight = null;
        target.discount = null;
        target.remarks = null;
        target.goodsNum = null;
        target.goodsTotal = null;
        // Only the reference is dropped here; the adapter and decoration set in the holder stay
        // attached to the view.
        target.listView = null;
    }
}
