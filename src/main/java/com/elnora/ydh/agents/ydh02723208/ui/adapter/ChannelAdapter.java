/*
 * Binds each channel to its name and a network image, showing a placeholder drawable while the
 * image loads.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class ChannelAdapter extends BaseQuickAdapter<CircleChannel, BaseViewHolder> {
    public ChannelAdapter() {
        super(R.layout.item_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleChannel item) {
        helper.setText(R.id.tv_text,item.getName());
        // Unlike the category adapters, no thumbnail size is set here.
        ImageLoader.with(getContext())
                .setNetworkUrl(item.getImg())
                .setPlaceHolderResId(R.drawable.ic_default_img)
                .into(helper.getView(R.id.img));
    }
}
