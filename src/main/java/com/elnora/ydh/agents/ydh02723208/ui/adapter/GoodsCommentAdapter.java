/*
 * Binds one goods review row: reviewer avatar and nickname, goods image and title, the chosen spec
 * values, review text, rating, date, an image grid and an optional appended review. The image grid
 * and the appended-review block are hidden when their data is absent, so reused rows do not keep
 * earlier content.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyRatingBar;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridView;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridViewClickAdapter;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.ImageInfo;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentVo;
import com.elnora.ydh.agents.ydh02723208.data.request.SpecBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品的评论适配器，评论，追加评论
 */
public class GoodsCommentAdapter extends BaseQuickAdapter<CommentVo, BaseViewHolder> {


    public GoodsCommentAdapter() {
        super(R.layout.item_evaluate_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentVo commentVo) {
        StringBuilder builder = new StringBuilder();
        if (commentVo.getSpecOptionalValue() != null && commentVo.getSpecOptionalValue().size() > 0) {
            for (SpecBean bean : commentVo.getSpecOptionalValue()) {
                builder.append(bean.getSpecOptionalValue());
                builder.append("　");
            }
        }
        // The avatar is loaded only when a user model exists; in that case the nickname below is
        // also taken from it, otherwise it is set empty.
        if (commentVo.getUserModel() != null)
            ImageLoader.with(getContext()).setTransformation(new CircleCrop())
                    .setNetworkUrl(commentVo.getUserModel().getImage())
                    .setPlaceHolderResId(R.mipmap.icon_head_default)
                    .into(holder.getView(R.id.head_img));
        ImageLoader.with(getContext())
                .setNetworkUrl(commentVo.getGoodsItem().getItemImage())
                .setPlaceHolderResId(R.drawable.ic_default_img)
                .into(holder.getView(R.id.img));

        holder.setText(R.id.nick_name, commentVo.getUserModel() == null ? "" : commentVo.getUserModel().getName())
                .setText(R.id.tv_name, commentVo.getGoodsItem().getItemTitle())
                .setText(R.id.tv_spec, builder)
                .setText(R.id.tv_content, commentVo.getGoodsComment().getCommentDesc())
                .setText(R.id.tv_append_content, commentVo.getUserAppendComment() != null ? commentVo.getUserAppendComment().getAppendDesc() : "")
                .setText(R.id.tv_date, commentVo.getGoodsComment().getCreateTime().substring(0, 10));
        ((MyRatingBar) holder.findView(R.id.rating_bar)).setSelectedNumber(commentVo.getGoodsComment().getCommentScore().floatValue());
        AssNineGridView assNineGridView = holder.findView(R.id.img_list);
        if (commentVo.getGoodsComment() != null && !TextUtils.isEmpty(commentVo.getGoodsComment().getCommentImages())) {
            String temp = commentVo.getGoodsComment().getCommentImages();
            // Brackets and double quotes are stripped before splitting on commas, so
            // ["a.jpg","b.jpg"] yields a.jpg and b.jpg.
            temp = temp.replace("[", "").replace("]", "").replace("\"", "");
            String[] urls = temp.split(",");
            List<ImageInfo> imageInfoList = new ArrayList<>();
            if (urls.length > 0) {
                for (String url : urls) {
                    // Each URL serves as both the thumbnail and the full-size image.
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBigImageUrl(url);
                    imageInfo.setThumbnailUrl(url);
                    imageInfoList.add(imageInfo);
                }
            }
            if (assNineGridView != null) {
                assNineGridView.setAdapter(new AssNineGridViewClickAdapter(getContext(), imageInfoList));
                assNineGridView.setVisibility(View.VISIBLE);
            }
        } else if (assNineGridView != null) {
            assNineGridView.setVisibility(View.GONE);
        }

        // append_evaluate is hidden exactly when there is no appended comment, and its text was
        // already set empty above in that case.
        holder.setGone(R.id.append_evaluate, commentVo.getUserAppendComment() == null);


    }

}
