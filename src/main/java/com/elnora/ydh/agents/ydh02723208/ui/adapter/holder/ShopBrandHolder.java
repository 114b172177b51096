/*
 * Shows one brand tile. setBean stores the bean and redraws. refreshView chooses the row
 * background from the bean's checked flag, sets the brand name and loads the logo with a
 * placeholder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class ShopBrandHolder extends BaseNewHolder {
    @BindView(R.id.item_shop_brand_logo)
    ImageView brandLogo;
    @BindView(R.id.item_shop_brand_name)
    TextView brandName;
    /**
     * Public, unlike the other bound views, so code outside this package can reach the row
     * container.
     */
    @BindView(R.id.item_shop_brand_lin)
    public LinearLayout lin;
    private ShopBrandBean bean;

    public void setBean(ShopBrandBean bean) {
        this.bean = bean;
        refreshView();
    }

    public ShopBrandHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
        if (bean == null) {
            return;
        }
        // Both branches set a background, so a recycled holder never keeps the previous brand's
        // checked look.
        lin.setBackgroundResource(bean.isCheck() ? R.drawable.shop_brand_check_back : R.drawable.shop_brand_back);
        brandName.setText(bean.getName());
        GlideUtils.showImg(getContext(), bean.getLogoUrl(), R.drawable.picture_icon_placeholder, brandLogo);
    }
}
