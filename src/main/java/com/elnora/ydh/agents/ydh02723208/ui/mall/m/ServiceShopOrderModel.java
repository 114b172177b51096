/*
 * Supplies BaseOrderModel with the model_service_shop_order layout through getLayout, and passes
 * the Context straight to the base constructor.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.m;

import android.content.Context;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.order.base.BaseOrderModel;

public class ServiceShopOrderModel extends BaseOrderModel {

    public ServiceShopOrderModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.model_service_shop_order;
    }

    @Override
    protected void refreshView() {
    }
}
