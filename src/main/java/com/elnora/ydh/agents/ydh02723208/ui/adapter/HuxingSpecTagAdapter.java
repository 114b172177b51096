/*
 * Shows house types as single-select tags. The tag whose layout position equals getCurrentSelect
 * gets the selected background and text colour, and every other tag gets the plain ones.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseTypeEntity;

public class HuxingSpecTagAdapter extends BaseSingleSelectAdapter<HouseTypeEntity> {

    public HuxingSpecTagAdapter() {
        super(R.layout.item_spec_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeEntity item) {
        helper.setText(R.id.tv_text, item.typeName);
        // Compares the selection index held by BaseSingleSelectAdapter with the layout position at
        // bind time. A changed selection shows only on rows that are bound again.
        helper.setBackgroundResource(R.id.tv_text, getCurrentSelect() == helper.getLayoutPosition() ? R.drawable.shape_spec_tag_selected_bg : R.drawable.shape_spec_tag_bg);
        helper.setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(), getCurrentSelect() == helper.getLayoutPosition() ? R.color.colorFC5030 : R.color.color333333));
    }
}
