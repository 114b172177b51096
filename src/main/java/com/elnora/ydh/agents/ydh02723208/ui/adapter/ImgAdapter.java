/*
 * Shows each string as a network image URL in mImg, asking for a 200 by 200 thumbnail, with
 * ic_default as the placeholder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter() {
        super(R.layout.item_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.with(getContext()).setNetworkUrl(item).setThumbnail(200, 200).setPlaceHolderResId(R.drawable.ic_default).into(helper.getView(R.id.mImg));
    }
}
