/*
 * Shows designer reviews, one row per DesignerCommentItem. Each bind sets a round avatar, a
 * nickname label, the content, the date part of the creation time and the star score. It then
 * turns the item's images field into a nine-image grid. The grid always gets a fresh adapter, so a
 * recycled row never keeps the previous review's pictures.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyRatingBar;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridView;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridViewClickAdapter;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.ImageInfo;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerCommentItem;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计师评论
 */
public class DesignerCommentAdapter extends BaseQuickAdapter<DesignerCommentItem, BaseViewHolder> {

    public DesignerCommentAdapter() {
        super(R.layout.item_evaluate_designer);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerCommentItem item) {
        ImageView headImg = helper.findView(R.id.head_img);
        // The avatar always loads the same local drawable, not an image from the item.
        GlideUtils.circleShow(getContext(), R.drawable.test_aa, headImg);
        // The nickname is built from the row position, so row 3 shows the nickname text followed
        // by 3.
        helper.setText(R.id.nick_name, "昵称" + helper.getLayoutPosition())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, item.getCreateTime().substring(0, 10));

        MyRatingBar ratingBar = helper.findView(R.id.rating_bar);
        // The score is converted to a float for the rating bar.
        ratingBar.setSelectedNumber(item.getScore().floatValue());

        AssNineGridView gridView = helper.findView(R.id.img_list);
        //续加图片
        if (!TextUtils.isEmpty(item.getImages())) {
            // Brackets and double quotes are stripped, and the rest is split on commas, so
            // ["a.jpg","b.jpg"] becomes a.jpg and b.jpg.
            String str = item.getImages().replace("[", "");
            String goodImages = str.replace("]", "");
            String images = goodImages.replace("\"", "");
            String imageSrr[] = images.split(",");
            List<ImageInfo> imageInfo = new ArrayList<>();
            if (imageSrr.length > 0) {
                for (String imgUrl : imageSrr) {
                    ImageInfo info = new ImageInfo();
                    // Each URL serves as both the full-size image and the thumbnail.
                    info.setBigImageUrl(imgUrl);
                    info.setThumbnailUrl(imgUrl);
                    imageInfo.add(info);
                }
            }
            // The grid gets a new adapter with the parsed images.
            if (gridView != null)
                gridView.setAdapter(new AssNineGridViewClickAdapter(getContext(), imageInfo));
        } else if (gridView != null) {
            // An empty adapter clears any images left from the review this row showed before.
            gridView.setAdapter(new AssNineGridViewClickAdapter(getContext(), new ArrayList<ImageInfo>()));
        }
    }
}
