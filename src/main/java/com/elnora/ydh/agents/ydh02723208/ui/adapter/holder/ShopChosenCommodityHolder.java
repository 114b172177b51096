/*
 * Shows one featured item on a shop page. setBean stores the bean and redraws. refreshView copies
 * the name, price and freight from the bean and loads the image with a placeholder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoChosenCommodityBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class ShopChosenCommodityHolder extends BaseNewHolder {
    @BindView(R.id.item_shop_info_commodity_name)
    TextView name;
    @BindView(R.id.item_shop_info_commodity_price)
    TextView price;
    @BindView(R.id.item_shop_info_commodity_freight)
    TextView freight;
    @BindView(R.id.item_shop_info_commodity_image)
    ImageView image;
    private ShopInfoChosenCommodityBean bean;

    public void setBean(ShopInfoChosenCommodityBean bean) {
        this.bean = bean;
        refreshView();
    }

    public ShopChosenCommodityHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
        // With no bean, the views keep whatever they showed before.
        if (bean == null) {
            return;
        }
        name.setText(bean.getName());
        // Price and freight go straight to setText with no currency sign or decimals added here.
        // Any display formatting must already be in the bean's values.
        price.setText(bean.getPrice());
        freight.setText(bean.getFreight());
        GlideUtils.showImg(getContext(),bean.getImageUrl(),R.drawable.picture_icon_placeholder,image);
    }

}
