/*
 * Shows each decoration node as a list row with its node name and completion time, both written
 * exactly as stored in the entity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.DecorationNodeEntity;

public class ConstructionAdapter extends BaseQuickAdapter<DecorationNodeEntity, BaseViewHolder> {


    public ConstructionAdapter() {
        super(R.layout.item_construction_listview);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationNodeEntity item) {
        helper.setText(R.id.item_construction_node, item.nodeName);
        helper.setText(R.id.item_construction_time, item.completeTime);
    }
}
