package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

import java.util.ArrayList;

/**
 * Inflates item_trans_logistics rows for string items, starting from an empty list. convert sets
 * nothing, so each row shows only its layout's own contents.
 */
public class TransLogisticsAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public TransLogisticsAdapter() {
        super(R.layout.item_trans_logistics, new ArrayList<>());
    }

    @Override
    protected void convert( BaseViewHolder helper, String item) {

    }

}
