/*
 * Shows one row per discount entity and puts only its discountName into the title view; the
 * backing list starts empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailDiscountEntity;

import java.util.ArrayList;

public class GroupShoppingDiscountAdapter extends BaseQuickAdapter<GroupShoppingDetailDiscountEntity, BaseViewHolder> {

    public GroupShoppingDiscountAdapter() {
        super(R.layout.item_group_shopping_discount, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupShoppingDetailDiscountEntity item) {
        holder.setText(R.id.mTvTitle, item.discountName);
    }
}
