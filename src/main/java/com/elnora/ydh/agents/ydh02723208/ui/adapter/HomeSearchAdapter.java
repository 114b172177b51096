/*
 * Lists search entries by name, showing the hot marker only for entries flagged as hot.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.SearchBean;

public class HomeSearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public HomeSearchAdapter() {
        super(R.layout.holder_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.item_search_name, item.getName());
        // The flag is inverted: isHot false hides item_search_hot, and true shows it.
        helper.setGone(R.id.item_search_hot,!item.isHot());
    }
}
