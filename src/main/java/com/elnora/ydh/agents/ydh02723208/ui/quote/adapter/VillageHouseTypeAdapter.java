package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * 类描述：
 * 经典户型
 *
 */
public class VillageHouseTypeAdapter extends BaseQuickAdapter<VillageHouseTypeEntity.MapsBean, BaseViewHolder> {
    public VillageHouseTypeAdapter() {
        super(R.layout.item_village_house_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, VillageHouseTypeEntity.MapsBean o) {
        // Joins the spec name, the area with an m² suffix and the style using " | ". For example,
        // specName "3B2B", srcArea 89 and style "Modern" give "3B2B | 89m² | Modern".
        String sb = o.specName +
                " | " +
                o.srcArea + "m²" +
                " | " +
                o.style;
        holder.setText(R.id.mTvContent, sb);
        // Shows the default drawable until houseTypeImg loads into the img view.
        ImageLoader.with(getContext()).setNetworkUrl(o.houseTypeImg).setPlaceHolderResId(R.drawable.ic_default).into(holder.getView(R.id.img));
    }
}
