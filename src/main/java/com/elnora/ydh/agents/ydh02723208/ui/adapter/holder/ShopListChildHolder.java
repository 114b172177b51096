/*
 * Renders one recommended product from a ShopListRecommendBean: name, tag, image, a market price
 * styled by ViewUtils.textUnderline, and a discounted price. setBean stores the bean and redraws
 * at once. Every view is public so code outside the holder can reach it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopListRecommendBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;

public class ShopListChildHolder extends BaseNewHolder {


    @BindView(R.id.item_shop_list_name)
    public TextView name;

    @BindView(R.id.item_shop_list_price)
    public TextView price;

    @BindView(R.id.item_shop_list_tag)
    public TextView tag;

    @BindView(R.id.item_shop_list_image)
    public ImageView image;

    @BindView(R.id.item_shop_list_discountPrice)
    public TextView discountPrice;

    @BindView(R.id.item_shop_list_lin)
    public LinearLayout lin;

    private ShopListRecommendBean mBean;

    public ShopListChildHolder(View itemView) {
        super(itemView);

    }

    public void setBean(ShopListRecommendBean bean){
        this.mBean = bean;

        refreshView();
    }

    @Override
    protected void refreshView() {
        if(mBean == null){
            return;
        }

        name.setText(mBean.getName());

        // Both prices pass through StringUtil.changeF2Y before the ¥ sign is prepended. The market
        // price also gets the 市场价 label in front.
        price.setText("市场价¥"+StringUtil.changeF2Y(mBean.getPrice()));

        // Applied on every refresh, after the text is set, and only to the market price view.
        ViewUtils.textUnderline(price);

        discountPrice.setText("¥"+StringUtil.changeF2Y(mBean.getDiscountPrice()));

        tag.setText(mBean.getTag());

        GlideUtils.showImg(getContext(),mBean.getImageUrl(),R.drawable.picture_icon_placeholder,image);
    }
}
