/*
 * Shows one product as a list row: its name, both price views, brand, an image and a four-column
 * grid of tag strings. The constructor builds the tag grid with CommodityTagAdapter over an empty
 * list. setBean stores the ShopSetBean, and refreshView fills the views and hands the bean's tag
 * list to the adapter. Clicks on the row or on the cart icon go to the ItemDataClickListener with
 * the bean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CommodityTagAdapter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopSetLinHolder extends BaseNewHolder {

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
    @BindView(R.id.item_shop_set_tagListView)
    RecyclerView tagListView;

    /**
     * Created once in init over the empty tagDatas list; each later bean's tags reach it through
     * refresh, not through a new adapter.
     */
    CommodityTagAdapter tagAdapter;
    private List<String> tagDatas;

    private ShopSetBean mBean;

    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public ShopSetLinHolder(View itemView) {
        super(itemView);
        init();
    }

    private void init(){
        tagDatas = new ArrayList<>();

        tagAdapter = new CommodityTagAdapter(tagDatas);
        BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(), 4);
        tagListView.setLayoutManager(manager);
        tagListView.setAdapter(tagAdapter);

    }

    public void setBean(ShopSetBean mBean) {
        this.mBean = mBean;
        refreshView();
    }

    @Override
    protected void refreshView() {
        if (mBean == null) {
            return;
        }
        // tagDatas now points at the bean's own list, not at the list the adapter was built with.
        tagDatas = mBean.getTags();
        ViewUtils.setViewShow(1, shopCar);
        name.setText(mBean.getName());
        // Both price views show the same bean price, each formatted by changeF2Y with a ¥ prefix.
        price.setText("\u00a5" + StringUtil.changeF2Y(mBean.getPrice()));
        ViewUtils.setViewShow(1, price);
        discontPrice.setText("\u00a5" + StringUtil.changeF2Y(mBean.getPrice()));
        brand.setText(mBean.getBrand());
        ImageLoader.with(getContext())
                .setAsBitmap(false)
                .setNetworkUrl(mBean.getImageUrl())
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .into(image);
        // Passes the bean's tag list to the adapter's refresh.
        if(tagAdapter!=null){
            tagAdapter.refresh(tagDatas);
        }
    }

    @OnClick({R.id.item_shop_set_shop_car, R.id.item_shop_set_lin})
    void onClick(View view) {
        if(click!=null){
            // The position is always passed as 0, so the listener must identify the product from
            // the bean, not from the index.
            click.click(view,0,mBean);
        }
    }


}
