/*
 * Binds followed topic channels into item_collection_huati rows: icon, name, view and post counts,
 * description and a fixed followed label. The row background is chosen from the channel name.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

public class CollectionHuatiAdapter extends BaseQuickAdapter<CircleChannel, BaseViewHolder> {
    public CollectionHuatiAdapter() {
        super(R.layout.item_collection_huati);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleChannel item) {
        GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.getImg(), helper.findView(R
                .id.img));
        helper.setText(R.id.huati_tv, item.getName());
        // Keywords are tested in order and the first match wins, so a name containing both 发现 and
        // 大话装修 gets the find background. getName must not be null here, since contains is called
        // on it.
        if (item.getName().contains("装修百科")) {
            helper.setBackgroundResource(R.id.item_root, R.mipmap.huati_bg_zhuangxiubaike);
        } else if (item.getName().contains("发现")) {
            helper.setBackgroundResource(R.id.item_root, R.mipmap.huati_bg_find);
        }else if(item.getName().contains("进行时")){
            helper.setBackgroundResource(R.id.item_root, R.mipmap.huati_bg_ing);
        }else if(item.getName().contains("大话装修")){
            helper.setBackgroundResource(R.id.item_root, R.mipmap.huati_bg_dahuazhuangxiu);
        }else{
            // Names without a keyword get the layout's plain white background back.
            helper.setText(R.id.huati_tv, item.getName());
            helper.setBackgroundColor(R.id.item_root, Color.WHITE);
        }
        helper.setText(R.id.count_tv, "浏览量" +item.getVisits() + "　　帖子量" + item.getArticleNum()).setText(R.id
                .guanzhu_tv, "已关注").setText(R.id.tv_describes,item.getDescribes());
    }
}
