/*
 * Displays one shop menu entry from a ShopInfoMenuBean: a name, and an image loaded through
 * GlideUtils with a placeholder. setBean stores the bean and redraws at once. lin is public so
 * code outside the holder can reach the entry's container.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoMenuBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class ShopInfoMenuHolder extends BaseNewHolder {

    @BindView(R.id.item_shop_info_menu_name)
    TextView name;

    @BindView(R.id.item_shop_info_menu_lin)
    public RelativeLayout lin;

    @BindView(R.id.item_shop_info_menu_image)
    ImageView image;

    public void setBean(ShopInfoMenuBean bean) {
        this.bean = bean;

        refreshView();
    }

    private ShopInfoMenuBean bean;

    public ShopInfoMenuHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
        // A null bean is allowed and simply returns. A recycled holder given null keeps the
        // previous entry's name and image.
        if(bean == null){
            return;
        }

        name.setText(bean.getName());

        GlideUtils.showImg(getContext(),bean.getImageUrl(),R.drawable.picture_icon_placeholder,image);
    }
}
