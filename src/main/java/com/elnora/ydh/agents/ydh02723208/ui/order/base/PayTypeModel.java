/*
 * List holder for a payment-type row, exposing its add area, bank info text, check mark, logo and
 * container as public fields for adapters to drive.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class PayTypeModel extends BaseNewHolder {
    /**
     * These fields are filled by PayTypeModel_ViewBinding from the row view and cleared again by
     * its unbind.
     */
    @BindView(R.id.item_pay_type_add)
    public LinearLayout addLin;
    @BindView(R.id.item_pay_type_bankInfo)
    public TextView info;
    @BindView(R.id.item_pay_type_check)
    public ImageView check;
    @BindView(R.id.item_pay_type_logo)
    public ImageView LOGO;
    @BindView(R.id.item_pay_type_lin)
    public LinearLayout lin;

    public PayTypeModel(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {

    }
}
