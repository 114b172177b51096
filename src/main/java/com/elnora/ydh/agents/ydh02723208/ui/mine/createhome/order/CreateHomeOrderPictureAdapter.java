/*
 * Adapter that treats each item as a network image URL and shows it in the mIvPic view of the
 * item_create_home_order_picture row layout.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class CreateHomeOrderPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CreateHomeOrderPictureAdapter() {
        super(R.layout.item_create_home_order_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The URL string goes to ImageLoader unchanged, with no check for empty or null.
        ImageLoader.with(getContext()).setNetworkUrl(item).into(helper.getView(R.id.mIvPic));
    }
}
