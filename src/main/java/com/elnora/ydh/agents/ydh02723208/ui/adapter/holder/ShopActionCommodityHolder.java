/*
 * Shows one discounted item in a shop-action list. setBean stores the bean and redraws at once.
 * refreshView loads the image with a placeholder, then sets the name and both prices formatted as
 * whole yuan.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopActionCommodityBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopActionCommodityHolder extends BaseNewHolder {
    @BindView(R.id.item_shop_action_image)
    RoundedImageView image;
    @BindView(R.id.item_shop_action_name)
    TextView name;
    @BindView(R.id.item_shop_action_price)
    TextView price;
    @BindView(R.id.item_shop_action_discountPrice)
    TextView discountPrice;
    private ShopActionCommodityBean bean;

    public void setBean(ShopActionCommodityBean bean) {
        this.bean = bean;
        refreshView();
    }

    public ShopActionCommodityHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {

        // A holder with no bean yet keeps whatever its views already show.
        if (bean == null) {
            return;
        }
        GlideUtils.showImg(getContext(), bean.getImageUrl(), R.drawable.picture_icon_placeholder, image);
        name.setText(bean.getName());
        // The value is joined with a fixed yuan sign and ".00", so a price of 12 shows as ¥12.00.
        // The discount price below follows the same pattern.
        price.setText("¥" + bean.getPrice() + ".00");
        discountPrice.setText("¥" + bean.getDiscountPrice() + ".00");

    }
}
