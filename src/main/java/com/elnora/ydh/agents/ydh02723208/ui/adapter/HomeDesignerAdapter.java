/*
 * Shows designers in a BaseQuickAdapter list, each row with a circle-cropped head image, a name
 * and a level. It starts from an empty mutable list that can be filled later.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;

public class HomeDesignerAdapter extends BaseQuickAdapter<DesignerVo.RecordsBean, BaseViewHolder> {
    public HomeDesignerAdapter() {
        super(R.layout.item_home_designer, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerVo.RecordsBean item) {
        // Loads the designerHead URL into mIvAvatar, cropped to a circle, with icon_head_default
        // as the placeholder.
        ImageLoader.with(getContext()).setNetworkUrl(item.designerHead).setPlaceHolderResId(R.mipmap.icon_head_default).setTransformation(new CircleCrop()).into(helper.getView(R.id.mIvAvatar));
        helper.setText(R.id.mTvName, item.designerName);
        helper.setText(R.id.mTvLevel, item.designerLevel);
    }
}
