/*
 * Renders one shop discount coupon from a ShopInfoDiscountBean. It shows the amount, the spending
 * threshold, and a receive button that is visible only while the coupon has not been received.
 * setBean stores the bean and redraws at once. lin is public so code outside the holder can reach
 * the row container.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoDiscountBean;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;

public class ShopInfoDiscountHolder extends BaseNewHolder {

    @BindView(R.id.item_shop_info_money)
    TextView money;

    @BindView(R.id.item_shop_info_condition)
    TextView condition;

    @BindView(R.id.item_shop_info_receive)
    Button receive;

    @BindView(R.id.item_shop_info_lin)
    public LinearLayout lin;

    private ShopInfoDiscountBean bean;

    public void setBean(ShopInfoDiscountBean bean) {
        this.bean = bean;

        refreshView();
    }

    public ShopInfoDiscountHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
        if(bean == null){
            return;
        }

        money.setText("¥"+bean.getMoney());

        // For a condition of 100 the text reads 满100使用, which states the minimum spend before the
        // coupon applies.
        condition.setText("满"+bean.getCondition()+"使用");

        ViewUtils.setViewShow(receive,!bean.isReceive());
    }
}
