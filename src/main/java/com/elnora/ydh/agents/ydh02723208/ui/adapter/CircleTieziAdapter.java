/*
 * Binds Article rows for a post list into the item_tiezi layout: avatar, like and collect icons,
 * author, title, channel, relative time and an image grid. The two-argument convert fills every
 * view. The payload overload runs when a change is notified with a payload, and then redraws only
 * the two icons, so toggling like or collect does not reload the avatar or the images.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridView;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridViewClickAdapter;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.ImageInfo;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleTieziAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public CircleTieziAdapter() {
        super(R.layout.item_tiezi);
    }


    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        // The avatar field is appended to the configured image host prefix, and the default head
        // icon shows while the image loads or if it fails.
        GlideUtils.circleNetWorkShow(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.avatar, R.mipmap
                .icon_head_default, helper.findView(R.id.head_img));
        helper.setImageResource(R.id.thump, item.isThumbUp != null && !item.isThumbUp ? R.mipmap.icon_dianzan_press : R
                .mipmap.icon_dianzan);
        helper.setImageResource(R.id.collection, item.isCollection != null && !item.isCollection ? R.mipmap.icon_collection_press : R
                .mipmap.icon_collection_normal);

        helper.setText(R.id.nick_name, item.nickname).
                setText(R.id.content_tv, item.title).setText(R.id.tv_channel, item.channelName).setText(R.id
                .date_tv, TimeUtils.getDiffTime(item.createTime));
        if (!TextUtils.isEmpty(item.image)) {
           // image holds a JSON-like array string. For example "[\"a.jpg\",\"b.jpg\"]" loses its
           // brackets and quotes to become "a.jpg,b.jpg", then splits into two entries, and each
           // one serves as both thumbnail and full image.
           String[] imgs = item.image.replace("[","").replace("]","").replace("\"","").split(",");

            AssNineGridView nineGridView = helper.findView(R.id.img_list);
            List<ImageInfo> imageInfos=new ArrayList<>();
            if(imgs!=null&&imgs.length>0){
                for (String str:imgs){
                    ImageInfo info=new ImageInfo();
                    info.setBigImageUrl(str);
                    info.setThumbnailUrl(str);
                    imageInfos.add(info);
                }
            }

            // A new grid adapter is set whenever there are pictures, so a recycled row drops the
            // previous post's pictures in this branch.
            if(nineGridView!=null) nineGridView.setAdapter(new AssNineGridViewClickAdapter(getContext(), imageInfos));
        } else {
            helper.setGone(R.id.img_list, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // An empty payload list means a full rebind, so control goes to the two-argument convert.
        if(payloads.isEmpty()){
            convert(helper,item);
        }else{
            helper.setImageResource(R.id.thump, item.isThumbUp != null && !item.isThumbUp ? R.mipmap.icon_dianzan_press : R
                    .mipmap.icon_dianzan);
            helper.setImageResource(R.id.collection, item.isCollection != null && !item.isCollection ? R.mipmap.icon_collection_press : R
                    .mipmap.icon_collection_normal);
        }
    }
}
