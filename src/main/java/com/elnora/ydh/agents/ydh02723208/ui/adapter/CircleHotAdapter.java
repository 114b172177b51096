/*
 * Binds trending articles as a title wrapped in # signs, a visit count and a row of avatars. The
 * title colour alternates by position, and the avatar row's listener fills every avatar view it
 * receives with the default head image and makes it visible.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.AvatarListLayout;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class CircleHotAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public CircleHotAdapter() {
        super(R.layout.item_circle_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.tv_content,"#"+item.title+"#")
                .setText(R.id.tv_visits,item.visits+"人浏览过");
        // Even positions, starting at 0, get the first colour, and odd positions get the second.
        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),
                helper.getLayoutPosition() % 2 ==0?R.color.color3b79ef:R.color.colorFD9F14));

        AvatarListLayout avatarListLayout=helper.findView(R.id.head_img_list);
        // The listener is replaced on every bind. It uses only the drawable resource, not any
        // article data.
        avatarListLayout.setAvatarListListener((avatarList) -> {
            for(ImageView imageView : avatarList){
                GlideUtils.circleShow(getContext(),R.mipmap.icon_head_default,imageView);
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }
}
