/*
 * Shows plans as a grid or list of cards, each with the plan name and a picture loaded from the
 * network.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class HousesStyleShowAdapter extends BaseQuickAdapter<PlanEntity, BaseViewHolder> {


    public HousesStyleShowAdapter() {
        super(R.layout.item_houses_style_show);
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanEntity item) {

        helper.setText(R.id.item_houses_style_show_title, item.name);

        ImageView imgView = helper.getView(R.id.item_houses_style_show_icon);
        // The URL is the configured image host prefix plus item.img, so img holds a relative path;
        // no placeholder or error drawable is set, unlike HousesTypeShowAdapter.
        ImageLoader.with(getContext()).setNetworkUrl(ImageConfig.NETWORK_IMAGE_HEAD + item.img)
                .into(imgView);
    }
}
