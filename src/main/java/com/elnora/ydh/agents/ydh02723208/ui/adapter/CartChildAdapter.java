/*
 * Binds one good inside a shop's cart row: check icon from the base multi-select state, title,
 * spec text, quantity, price and image. CartAdapter creates this adapter and handles its clicks.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class CartChildAdapter extends BaseMultiSelectAdapter<TCartItem> {
    public CartChildAdapter() {
        super(R.layout.item_shopping_cart_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCartItem item) {
        // The check icon reads the selection by layout position, the same positions CartAdapter
        // stores in mSelectChild.
        helper.setImageResource(R.id.is_selected_child,isSelected(Integer.valueOf(helper.getLayoutPosition()))?
                R.mipmap.check_selected:R.mipmap.check_normal);
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_spec,item.getGoodsData())
                .setText(R.id.tv_count,String.valueOf(item.getNum()));
        // The minus button gets the first colour when the quantity is above 1, matching when
        // CartAdapter lets it act, and the second colour for 1 or a null quantity.
        helper.setBackgroundResource(R.id.btn_sub, item.getNum() != null && item.getNum() > 1 ? R.color.colorFF9200 : R.color.colorFFEACD);
        PriceTextView price = helper.findView(R.id.tv_price);
        // The price goes through StringUtil.changeF2Y and is shown after the ¥ sign.
        price.setText("¥" + StringUtil.changeF2Y(item.getPrice()));

        ImageLoader.with(getContext())
                .setNetworkUrl(item.getImage())
                .setThumbnail(300,300)
                .setPlaceHolderResId(R.drawable.ic_default)
                .into(helper.findView(R.id.img));
    }
}
