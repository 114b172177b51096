/*
 * Shows each string of its list unchanged as the text of one item_village row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

public class VillageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VillageAdapter() {
        super(R.layout.item_village);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.mTvContent , item);

    }
}
