/*
 * Shows BannerBean entries as image tiles in item_operate, loading each banner's image through
 * GlideUtils or falling back to a placeholder drawable.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class TbOperateAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    /**
     * The constructor gives only the layout, so rows appear once data is supplied through the base
     * adapter.
     */
    public TbOperateAdapter() {
        super(R.layout.item_operate);
    }

    /**
     * Setting the placeholder explicitly also replaces any image a recycled row still shows from
     * an earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        // Image paths are prefixed with NETWORK_IMAGE_HEAD. A null or empty path skips the load and
        // shows the layout's placeholder.
        if(!TextUtils.isEmpty(item.getImageUrl()))
            GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD+item.getImageUrl(),helper.findView(R.id.img));
        else
            helper.setImageResource(R.id.img, R.drawable.picture_icon_placeholder);

    }
}
