/*
 * Shows designer filter categories as selectable chips, where each item's isSelect flag picks both
 * the text color and the background.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;

import java.util.List;

/**
 * 设计师筛选 分类列表 适配器
 */
public class DesignerFilterAdapter extends BaseQuickAdapter<DesignerFilterBean, BaseViewHolder> {

    public DesignerFilterAdapter(List<DesignerFilterBean> data) {
        super(R.layout.item_designer_filter_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerFilterBean item) {
        helper.setText(R.id.item_designer_name, item.name);
        // Selected items get the red text color, and the others get grey.
        helper.setTextColor(R.id.item_designer_name, helper.itemView.getContext().getResources().getColor(item.isSelect ? R.color.colorFFFE4040 : R.color.color666666));
        // The background follows the same isSelect flag, so text and chip colors always change
        // together.
        helper.setBackgroundResource(R.id.item_designer_name, item.isSelect ? R.drawable.red_fffeefef_back : R.drawable.gray_fff2f2f2_back);
    }
}
