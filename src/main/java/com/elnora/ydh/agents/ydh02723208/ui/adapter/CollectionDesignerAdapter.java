/*
 * Binds a user's saved designers into item_collection_designer rows: avatar, name, description, a
 * type label and a grid of the designer's pictures.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridView;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridViewClickAdapter;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.ImageInfo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户收藏的设计师
 */
public class CollectionDesignerAdapter extends BaseQuickAdapter<DesignerVo.RecordsBean, BaseViewHolder> {
    public CollectionDesignerAdapter() {
        super(R.layout.item_collection_designer);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerVo.RecordsBean item) {
        // The area range text is fixed and is the same for every designer.
        helper.setText(R.id.mianji,"80-200/m²");
        ImageLoader.with(getContext()).setNetworkUrl(item.designerHead).setPlaceHolderResId(R.mipmap.icon_head_default).into(helper.getView(R.id.user_head));
        helper.setText(R.id.tv_name,item.designerName).setText(R.id.description,item.designerDesc);
        // The type label is hidden when designerType is 1 and shown for any other value.
        helper.setGone(R.id.tv_type,item.designerType==1);
        // Visibility is set both ways on every bind, so a recycled row whose grid was hidden shows
        // it again when the next designer has pictures.
        helper.setGone(R.id.img_list,TextUtils.isEmpty(item.designerPicture));
        if(!TextUtils.isEmpty(item.designerPicture)){
            // designerPicture is parsed like a JSON array of URLs, so "[\"x\",\"y\"]" becomes
            // "x,y" and then two grid entries.
            String[] imgs = item.designerPicture.replace("[","").replace("]","").replace("\"","").split(",");
            AssNineGridView nineGridView = helper.findView(R.id.img_list);
            if(imgs.length>0){
                List<ImageInfo> imageInfos=new ArrayList<>();
                for (String str:imgs){
                    ImageInfo info=new ImageInfo();
                    info.setBigImageUrl(str);
                    info.setThumbnailUrl(str);
                    imageInfos.add(info);
                }

                if(nineGridView!=null) nineGridView.setAdapter(new AssNineGridViewClickAdapter(getContext(), imageInfos));
            }
        }
    }
}
