/*
 * Renders NewsBean entries in item_tb_hot rows with a title, view count, update date, optional
 * image and an expandable description. Expansion comes from isSelected on the multi-select base
 * class. That flag is passed to ViewUtils.toggleEllipsize, so each row's description follows
 * whether its position is currently selected.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;

public class TbConsultationAdapter extends BaseMultiSelectAdapter<NewsBean>{

    public TbConsultationAdapter() {
        super(R.layout.item_tb_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // A null view count is shown as zero, giving "已浏览0次".
        long viewCount = item.getViews() == null ? 0L : item.getViews().longValue();
        helper.setText(R.id.tv_title,item.getNews_title())
              .setText(R.id.browse_count,"已浏览"+viewCount+"次")
                .setText(R.id.tv_date, TimeUtils.timeFormat_yMd(item.getUpdateTime().longValue()));
        if(!TextUtils.isEmpty(item.getNews_image_path()))
            GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD+item.getNews_image_path(),helper.findView(R.id.img));
        // The image view is set to gone whenever the path is null or empty, so such a row loads
        // nothing and keeps no empty image space.
        helper.setGone(R.id.img, TextUtils.isEmpty(item.getNews_image_path()));
        // The available text width is the screen width minus 30dp. The values 3 and 6 are passed
        // through to toggleEllipsize together with the description.
        ViewUtils.toggleEllipsize(helper.findView(R.id.tv_content), RxDeviceTool.getScreenWidth(getContext())-DensityUtils.dp2px(getContext(),30.0F),3,item.getNews_desc(), 6,isSelected(helper.getLayoutPosition()));
    }
}
