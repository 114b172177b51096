/*
 * Binds a user's saved posts into the same item_tiezi layout as the post list: circular avatar,
 * author, title, channel, relative time and image grid. The like and collect icons are hidden in
 * every row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridView;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridViewClickAdapter;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.ImageInfo;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户收藏的帖子
 */
public class CollectionTieziAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public CollectionTieziAdapter() {
        super(R.layout.item_tiezi);
    }


    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        // avatar is used as the full URL with no host prefix added, and it is drawn as a circle
        // with the default head as placeholder.
        ImageLoader.with(getContext()).setNetworkUrl(item.avatar).setPlaceHolderResId(R.mipmap.icon_head_default)
                .setShowCircleAvatar(true).into(helper.getView(R.id.head_img));
        helper.setImageResource(R.id.thump, item.isThumbUp != null && !item.isThumbUp ? R.mipmap.icon_dianzan_press :
                R.mipmap.icon_dianzan);

        helper.setText(R.id.nick_name, item.nickname).
                setText(R.id.content_tv, item.title).setText(R.id.tv_channel, item.channelName).setText(R.id
                .date_tv, TimeUtils.getDiffTime(item.createTime));
        // Both action icons are hidden on every bind, so the like image set above never shows in
        // this list.
        helper.setGone(R.id.thump, true);
        helper.setGone(R.id.collection, true);

        if (!TextUtils.isEmpty(item.image)) {
            // A value such as "[\"a.jpg\",\"b.jpg\"]" is stripped of brackets and quotes and split
            // on commas into two URLs, and each one serves as thumbnail and full size.
            String[] imgs = item.image.replace("[", "").replace("]", "").replace("\"", "").split(",");
            AssNineGridView nineGridView = helper.findView(R.id.img_list);
            List<ImageInfo> imageInfos = new ArrayList<>();
            if (imgs.length > 0) {
                for (String str : imgs) {
                    ImageInfo info = new ImageInfo();
                    info.setBigImageUrl(str);
                    info.setThumbnailUrl(str);
                    imageInfos.add(info);
                }
            }

            if (nineGridView != null) nineGridView.setAdapter(new AssNineGridViewClickAdapter(getContext(),
                    imageInfos));
        } else {
            // A post with no images still gets a fresh, empty grid adapter, so a recycled row does
            // not keep the pictures of the post it showed before.
            AssNineGridView nineGridView = helper.findView(R.id.img_list);
            if (nineGridView != null) nineGridView.setAdapter(new AssNineGridViewClickAdapter(getContext(),
                    new ArrayList<ImageInfo>()));
        }
    }
}
