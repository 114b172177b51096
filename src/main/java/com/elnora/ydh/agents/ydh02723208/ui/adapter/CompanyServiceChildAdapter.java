/*
 * Fills nested company service rows from item_company_fuwu_child. convert leaves every view as
 * inflated, so the item string is never read.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Description :公司服务
 */
public class CompanyServiceChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyServiceChildAdapter() {
        super(R.layout.item_company_fuwu_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
