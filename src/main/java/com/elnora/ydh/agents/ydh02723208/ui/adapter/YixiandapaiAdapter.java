/*
 * Shows category entries in item_yxdp rows, each with an icon loaded through GlideUtils and the
 * category name as text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class YixiandapaiAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public YixiandapaiAdapter() {
        super(R.layout.item_yxdp);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        // getCategoryIcon() is appended to ImageConfig.NETWORK_IMAGE_HEAD, so it is treated as a
        // path relative to that prefix rather than a full address.
        GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD+item.getCategoryIcon(), helper.findView(R.id.img));
        helper.setText(R.id.tv_text, item.getCategoryName());
    }
}
