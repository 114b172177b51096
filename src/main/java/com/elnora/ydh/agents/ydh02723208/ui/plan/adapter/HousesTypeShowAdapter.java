/*
 * Shows the child house types of one HouseTypeVo, each with its name and a network picture.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.HouseTypeVo;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class HousesTypeShowAdapter extends BaseQuickAdapter<HouseTypeVo.SecondHouseTypeListBean, BaseViewHolder> {


    public HousesTypeShowAdapter() {
        super(R.layout.item_houses_type_show);
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseTypeVo.SecondHouseTypeListBean item) {

        helper.setText(R.id.item_houses_type_show_title, item.name);

        ImageView imgView = helper.getView(R.id.item_houses_type_show_icon);
        // item.img is used as a complete URL with no host prefix; the same placeholder drawable is
        // shown while loading and when loading fails.
        ImageLoader.with(getContext()).setNetworkUrl(item.img)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .into(imgView);
    }
}
