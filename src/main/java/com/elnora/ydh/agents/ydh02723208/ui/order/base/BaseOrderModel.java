/*
 * Base for order views that are not list rows: the constructor inflates the subclass layout with
 * no parent and binds ButterKnife fields on the subclass. It then exposes the root view, the
 * context, an order id and a shared click callback.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public abstract class BaseOrderModel {
    private Context mContext;
    private String orderId;

    private View itemView;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        // Null and empty ids both come back as an empty string.
        return TextUtils.isEmpty(orderId) ? "" : orderId;
    }

    public View getItemView() {
        return itemView;
    }

    public ItemDataClickListener dataClick;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    public BaseOrderModel(Context mContext) {
        this.mContext = mContext;
        // init calls the abstract getLayout before the subclass constructor body and field
        // initializers have run, so getLayout must not depend on subclass fields.
        init();
    }

    private void init() {
        itemView = LayoutInflater.from(mContext).inflate(getLayout(), null);
        ButterKnife.bind(this, itemView);
    }

    protected abstract int getLayout();

    protected abstract void refreshView();

    public Context getContext() {
        return mContext;
    }
}
