/*
 * Shows one product in a grid cell: its name, price text and an image loaded from its URL. A click
 * on the cell or on the cart icon is sent to the listener with the adapter position and the bean.
 * setBean stores the ShopSetBean and redraws at once. The listener may be set at any time, because
 * onClick reads it only when a click fires.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public class ShopSetGridHolder extends BaseNewHolder {

    @BindView(R.id.item_shop_set_name)
    TextView name;
    @BindView(R.id.item_shop_set_price)
    TextView price;
    @BindView(R.id.item_shop_set_discountPrice)
    TextView discontPrice;
    @BindView(R.id.item_shop_set_image)
    ImageView image;
    @BindView(R.id.item_shop_set_shop_car)
    ImageView shopCar;
    @BindView(R.id.item_shop_set_brand)
    TextView brand;

    private ShopSetBean mBean;

    private ItemDataClickListener dataClikc;

    public void setDataClikc(ItemDataClickListener dataClikc) {
        this.dataClikc = dataClikc;
    }

    public void setBean(ShopSetBean mBean) {
        this.mBean = mBean;
        refreshView();
    }

    public ShopSetGridHolder(View itemView) {
        super(itemView);
    }

    @OnClick({R.id.item_shop_set_shop_car, R.id.item_shop_set_lin})
    void onClick(View view) {
        // getAdapterPosition is RecyclerView's live position, which is NO_POSITION (-1) when the
        // holder is not bound to adapter data.
        if(dataClikc!=null){
            dataClikc.click(view,getAdapterPosition(),mBean);
        }
    }

    @Override
    protected void refreshView() {
        if (mBean == null) {
            return;
        }
        name.setText(mBean.getName());
        // The separate price view is hidden. The bean price goes into discontPrice instead,
        // formatted by StringUtil.changeF2Y and prefixed with the ¥ sign.
        ViewUtils.setViewShow(price, false);
        discontPrice.setText("\u00a5" + StringUtil.changeF2Y(mBean.getPrice()));
        // INVISIBLE hides the cart icon but keeps its space in the layout.
        shopCar.setVisibility(View.INVISIBLE);


        ImageLoader.with(getContext())
                .setAsBitmap(false)
                .setNetworkUrl(mBean.getImageUrl())
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .into(image);
        brand.setText(mBean.getBrand());

        // The brand text is filled and then hidden with GONE, which also removes its space from
        // the layout.
        brand.setVisibility(View.GONE);
    }
}
