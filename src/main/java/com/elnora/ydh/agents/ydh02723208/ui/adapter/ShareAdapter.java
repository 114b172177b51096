/*
 * Binds share options to rows, each showing the bean's name as text and its icon resource as the
 * image.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;

public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        // getResIcon is used as a drawable resource id, so it must name a local resource.
        helper.setText(R.id.tv_text, item.getName())
                .setImageResource(R.id.img, item.getResIcon());
    }
}
