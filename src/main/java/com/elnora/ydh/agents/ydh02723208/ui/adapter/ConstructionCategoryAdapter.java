/*
 * Binds each construction category's name to tv_text and its getResIcon drawable resource to img
 * in item_construction_category rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ConstructionCategoryBean;

/**
 * Description : 施工分类
 */
public class ConstructionCategoryAdapter extends BaseQuickAdapter<ConstructionCategoryBean, BaseViewHolder> {

    public ConstructionCategoryAdapter() {
        super(R.layout.item_construction_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionCategoryBean item) {
        // getResIcon must return a valid drawable resource id, since it is passed straight to
        // setImageResource.
        helper.setText(R.id.tv_text, item.getName()).setImageResource(R.id.img, item.getResIcon());
    }
}
