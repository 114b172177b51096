/*
 * Shows HouseStyleEntity titles as tags in item_spec_tag, using the same drawables and colors as
 * SpecTagAdapter. The row whose layout position equals getCurrentSelect() is styled as selected,
 * and every other row gets the normal tag background and color333333.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;

public class StyleSpecTagAdapter extends BaseSingleSelectAdapter<HouseStyleEntity>{
    public StyleSpecTagAdapter() {
        super(R.layout.item_spec_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseStyleEntity item) {
        helper.setText(R.id.tv_text,item.title);
        helper.setBackgroundResource(R.id.tv_text,getCurrentSelect() == helper.getLayoutPosition() ? R.drawable.shape_spec_tag_selected_bg : R.drawable.shape_spec_tag_bg);
        helper.setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(),getCurrentSelect() == helper.getLayoutPosition() ? R.color.colorFC5030 : R.color.color333333));
    }
}
