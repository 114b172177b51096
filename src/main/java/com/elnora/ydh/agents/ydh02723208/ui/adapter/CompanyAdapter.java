/*
 * Row adapter for decoration company strings in item_decoration_company; convert writes nothing,
 * so each row shows the layout exactly as inflated.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Description :装饰公司
 */
public class CompanyAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CompanyAdapter() {
        super(R.layout.item_decoration_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
