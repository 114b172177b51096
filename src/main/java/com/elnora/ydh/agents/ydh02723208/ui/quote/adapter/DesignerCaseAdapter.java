/*
 * Binds each designer case entry to an item_designer_case row, showing only its small cover
 * picture, loaded from the network into the mImg view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.DesignerEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class DesignerCaseAdapter extends BaseQuickAdapter<DesignerEntity.QuoteListEntity, BaseViewHolder> {
    public DesignerCaseAdapter() {
        super(R.layout.item_designer_case);
    }

    @Override
    protected void convert(BaseViewHolder holder, DesignerEntity.QuoteListEntity item) {
        // Requests a 300 by 300 thumbnail and shows the default drawable until the image arrives.
        ImageLoader.with(getContext()).setNetworkUrl(item.smallCoverPic).setThumbnail(300, 300).setPlaceHolderResId(R.drawable.ic_default).into(holder.getView(R.id.mImg));
    }
}
