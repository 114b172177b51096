/*
 * Renders each DesignerProductEntity as an item_excellent_program tile showing its thumbnail and
 * title.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerProductEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class DesignerHomeExcellentProgramAdapter extends BaseQuickAdapter<DesignerProductEntity, BaseViewHolder> {

    public DesignerHomeExcellentProgramAdapter() {
        super(R.layout.item_excellent_program);
    }

    @Override
    protected void convert(BaseViewHolder holder, DesignerProductEntity item) {
        // The default image drawable is shown as a placeholder until the thumbnail loads from the
        // network.
        ImageLoader.with(getContext()).setNetworkUrl(item.thumbnailImage)
                .setPlaceHolderResId(R.drawable.ic_default_img)
                .into(holder.getView(R.id.img));
        holder.setText(R.id.tv_name,item.title);

    }
}
