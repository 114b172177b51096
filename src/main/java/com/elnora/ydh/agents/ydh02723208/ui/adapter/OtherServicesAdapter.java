/*
 * Shows ShareBean items as item_share rows, each with the bean's name as text and its drawable
 * resource as image. The constructor passes only the layout, so the rows come from data given to
 * the BaseQuickAdapter base later.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;

public class OtherServicesAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public OtherServicesAdapter() {
        super(R.layout.item_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.tv_text, item.getName())
                .setImageResource(R.id.img, item.getResIcon());
    }
}
