/*
 * Binds each inspiration goods entry to a row with image, title, quantity, price and a selection
 * checkbox, on top of a multi-select base adapter. The checkbox is hidden unless selection is
 * enabled, and its icon follows the selection set at the row's layout position. A rebind that
 * carries payloads refreshes only the checkbox, so toggling a selection does not reload the image.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseMultiSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.data.InspirationGoods;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

public class InspirationGoodsAdapter extends BaseMultiSelectAdapter<InspirationGoods> {
    public InspirationGoodsAdapter() {
        super(R.layout.item_inspiration_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, InspirationGoods goods) {
        // isSelectedEnable comes from the base adapter. When it is false the checkbox is gone and
        // takes no space in the row.
        holder.setGone(R.id.is_selected, !isSelectedEnable);
        holder.setImageResource(R.id.is_selected, isSelected(holder.getLayoutPosition()) ? R.mipmap.check_selected : R.mipmap.check_normal);
        // goodsItem is read without a check, so every entry must carry its nested goods details.
        ImageLoader.with(getContext()).setAsBitmap(false).setNetworkUrl(goods.goodsItem.itemImage).setPlaceHolderResId(R.drawable.ic_default_img)
                .into(holder.getView(R.id.img));
        holder.setText(R.id.tv_name, goods.goodsItem.itemTitle)
                .setText(R.id.tv_count, "数量：" + goods.num);
        PriceTextView priceTextView = holder.getView(R.id.tv_price);
        priceTextView.setText("¥" + StringUtil.changeF2Y(goods.goodsItem.itemPrice));
    }

    @Override
    protected void convert(BaseViewHolder holder, InspirationGoods inspirationGoods, List<?> payloads) {
        super.convert(holder, inspirationGoods, payloads);
        // Empty payloads mean a full bind, so the row is redrawn by the two-argument convert. Any
        // payload redraws only the checkbox.
        if (payloads.isEmpty()) {
            convert(holder, inspirationGoods);
        } else {
            holder.setGone(R.id.is_selected, !isSelectedEnable);
            holder.setImageResource(R.id.is_selected, isSelected(holder.getLayoutPosition()) ? R.mipmap.check_selected : R.mipmap.check_normal);
        }
    }
}
