/*
 * Shows one search result's goods in a row: setBean stores the record, and refreshView fills the
 * title, price, two tag labels and image.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.SearchShopBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class SearchShopHolder extends BaseNewHolder {

    @BindView(R.id.item_search_shop_image)
    ImageView image;
    @BindView(R.id.item_search_shop_name)
    TextView name;
    @BindView(R.id.item_search_shop_tag1)
    TextView tag1;
    @BindView(R.id.item_search_shop_tag2)
    TextView tag2;
    @BindView(R.id.item_search_shop_price)
    TextView price;
    @BindView(R.id.item_search_shop_shop)
    TextView shopName;
    @BindView(R.id.item_search_shop_address)
    TextView address;
    @BindView(R.id.item_search_shop_lin)
    public LinearLayout lin;


    private SearchShopBean.RecordsEntity bean;

    public void setBean(SearchShopBean.RecordsEntity bean) {
        this.bean = bean;
        refreshView();
    }

    public SearchShopHolder(View itemView) {
        super(itemView);
    }

    private View addTagView(String str) {
        return new TextView(getContext());
    }

    @Override
    protected void refreshView() {
        if (bean == null) return;
        name.setText(bean.goods.goodsTitle);
        // bean.goods must be non-null here. The price gets a yen-sign prefix, so a goodsPrice of
        // 12.5 displays as ¥12.5.
        price.setText("¥" + bean.goods.goodsPrice);


        // Both tags get fixed labels rather than record data, and shopName and address keep
        // whatever the layout sets.
        tag1.setText("新品");

        tag2.setText("包邮");

        // Passes goods.goodsImage as the source and a placeholder drawable to GlideUtils for the
        // image view.
        GlideUtils.showImg(getContext(), bean.goods.goodsImage, R.drawable.picture_icon_placeholder, image);
    }
}
