/*
 * Goods line holder for the order-creation screen: setBean stores a CreateOrderGoodsVo, and
 * refreshView copies its order item's price, title, spec data and quantity into text views and
 * loads its image.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderGoodsVo;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public class CreateOrderCommodityHolder extends BaseNewHolder {

    @BindView(R.id.item_create_order_commodity_image)
    ImageView image;
    @BindView(R.id.item_create_order_commodity_price)
    TextView price;
    @BindView(R.id.item_create_order_commodity_name)
    TextView name;
    @BindView(R.id.item_create_order_commodity_number)
    TextView number;
    @BindView(R.id.item_create_order_commodity_spec)
    TextView spec;

    private ItemDataClickListener click;
    private CreateOrderGoodsVo bean;

    public void setBean(CreateOrderGoodsVo bean) {
        this.bean = bean;
        refreshView();
    }

    public CreateOrderCommodityHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
        // Skipped until setBean supplies a bean. Every later read goes through getOrderItem, so
        // that must be non-null too.
        if (bean == null)
            return;
        // The goods price is unboxed to long for StringUtil.changeF2Y and prefixed with ¥, so a
        // null price cannot pass this line.
        price.setText("¥" + StringUtil.changeF2Y(bean.getOrderItem().getGoodsPrice().longValue()));
        name.setText(bean.getOrderItem().getGoodsTitle());
        spec.setText(bean.getOrderItem().getGoodsData());
        number.setText("x" + bean.getOrderItem().getGoodsNum());
        // The same placeholder drawable shows both while loading and when loading fails.
        ImageLoader.with(getContext())
                .setNetworkUrl(bean.getOrderItem().getGoodsImage())
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .into(image);
    }
}
