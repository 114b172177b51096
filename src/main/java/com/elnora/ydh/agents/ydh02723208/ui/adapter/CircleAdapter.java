/*
 * Binds circle articles with avatar, like and collection icons, nickname, title, visit count,
 * relative time and an image grid. The payload overload lets a partial refresh redraw only the
 * like and collection icons. A bind with no payloads goes through the full convert.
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

public class CircleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public CircleAdapter() {
        super(R.layout.item_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        // The avatar URL is ImageConfig.NETWORK_IMAGE_HEAD joined with the article's avatar path.
        GlideUtils.circleNetWorkShow(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.avatar, R.mipmap.icon_head_default, helper.findView(R.id.head_img));

        // The pressed icon appears only when isThumbUp is non-null and false, and null falls back
        // to the normal icon. isCollection below follows the same rule.
        helper.setImageResource(R.id.thump,item.isThumbUp!=null && !item.isThumbUp?R.mipmap.icon_dianzan_press:R.mipmap.icon_dianzan);

        helper.setImageResource(R.id.collection,item.isCollection!=null && !item.isCollection?R.mipmap.icon_collection_press:R.mipmap.icon_collection_normal);

        helper.setText(R.id.nick_name, item.nickname)
                .setText(R.id.content_tv,item.title)
                .setText(R.id.tv_visits,item.visits+"人浏览过")
                .setText(R.id.date_tv,TimeUtils.getDiffTime(item.createTime));

        if(!TextUtils.isEmpty(item.image)){
            // The image text is stripped of brackets and double quotes, then split on commas, so
            // ["a.jpg","b.jpg"] yields a.jpg and b.jpg.
            String[] imgs=item.image.replace("[","").replace("]","").replace("\"","").split(",");
            AssNineGridView imgListView=helper.findView(R.id.img_list);
            List<ImageInfo> mList = new ArrayList<>();
            if(imgs.length > 0){
                for(String img : imgs){
                    ImageInfo info = new ImageInfo();
                    // Each URL serves as both the full-size and the thumbnail image.
                    info.setBigImageUrl(img);
                    info.setThumbnailUrl(img);
                    mList.add(info);
                }
                if(imgListView != null)
                    imgListView.setAdapter(new AssNineGridViewClickAdapter(getContext(),mList));
            }
        }else{
            helper.setGone(R.id.img_list,true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // Any non-empty payload list is treated as an icon-only update, and its contents are not
        // inspected.
        if (payloads.isEmpty())
            convert(helper,item);
        else {
            helper.setImageResource(R.id.thump,item.isThumbUp!=null && !item.isThumbUp?R.mipmap.icon_dianzan_press:R.mipmap.icon_dianzan);
            helper.setImageResource(R.id.collection,item.isCollection!=null && !item.isCollection?R.mipmap.icon_collection_press:R.mipmap.icon_collection_normal);
        }
    }
}
