/*
 * Lists NewsHotBean entries as a numbered ranking in item_tb_hot_list, showing a rank starting at
 * 1, the title and the formatted update date.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsHotBean;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;

public class TbHotlistAdapter extends BaseQuickAdapter<NewsHotBean, BaseViewHolder> {

    public TbHotlistAdapter() {
        super(R.layout.item_tb_hot_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsHotBean item) {
        // The rank is the layout position plus one, so position 0 shows "1".
        helper.setText(R.id.tv_num,String.valueOf(helper.getLayoutPosition()+1))
                .setText(R.id.tv_text,item.getNews_title())
                .setText(R.id.tv_date, TimeUtils.timeFormat_yMd(item.getUpdate_time().longValue()));
        // Positions 0, 1 and 2, shown as ranks 1 to 3, use colorD81E06, and every later rank uses
        // color999999.
        helper.setTextColor(R.id.tv_num, ContextCompat.getColor(getContext(),helper.getLayoutPosition()<3 ? R.color.colorD81E06 : R.color.color999999));
    }
}
