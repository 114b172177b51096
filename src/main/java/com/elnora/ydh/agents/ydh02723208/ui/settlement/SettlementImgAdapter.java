/*
 * Shows each ImageEntity as a 230 by 230 thumbnail with a default placeholder. It uses the remote
 * URL when one is present and otherwise the compressed file of the locally picked media.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ImageEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.io.File;

/**
 * Desc : 设计师申请入驻图片适配器
 */
public class SettlementImgAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {

    public SettlementImgAdapter() {
        super(R.layout.item_img_settlement);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        // With a null or empty mImgUrl the image comes from disk, which needs mLocalMedia and its
        // compress path to be set, or building the File fails.
        if (item == null || TextUtils.isEmpty(item.mImgUrl)) {
            ImageLoader.with(getContext()).setFile(new File(item.mLocalMedia.getCompressPath())).setThumbnail(230,230).setPlaceHolderResId(R.drawable.ic_default).into(helper.getView(R.id.mImg));
            return;
        }
        // Remote images use the same thumbnail size and placeholder as local ones, so both render
        // alike in the list.
        ImageLoader.with(getContext()).setNetworkUrl(item.mImgUrl).setThumbnail(230,230).setPlaceHolderResId(R.drawable.ic_default).into(helper.getView(R.id.mImg));
    }
}
