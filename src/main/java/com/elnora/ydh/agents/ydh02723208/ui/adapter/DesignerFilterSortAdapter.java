/*
 * Shows the designer price-sort options, where each item's isSelect flag picks a red text color
 * for the chosen option and a dark one for the rest.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;

import java.util.List;

/**
 * 设计师筛选 价格排序 列表适配器
 */
public class DesignerFilterSortAdapter extends BaseQuickAdapter<DesignerFilterBean, BaseViewHolder> {

    public DesignerFilterSortAdapter(List<DesignerFilterBean> data) {
        super(R.layout.item_designer_filter_sort_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerFilterBean item) {
        helper.setText(R.id.item_designer_sort_name, item.name);
        // Only the text color depends on isSelect; the row background stays as the layout defines
        // it.
        helper.setTextColor(R.id.item_designer_sort_name, helper.itemView.getContext().getResources().getColor(item.isSelect ? R.color.colorFA1C1C : R.color.color333));
    }
}
