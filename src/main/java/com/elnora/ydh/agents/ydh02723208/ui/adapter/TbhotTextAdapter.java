package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsHotBean;

/**
 * Shows each NewsHotBean title as one text row in item_tb_hot_text. Although the base class tracks
 * a single selection, drawing a row does not use it.
 */
public class TbhotTextAdapter extends BaseSingleSelectAdapter<NewsHotBean>{

    public TbhotTextAdapter() {
        super(R.layout.item_tb_hot_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsHotBean item) {
        helper.setText(R.id.tv_text,item.getNews_title());
    }
}
