/*
 * Shows recommended cases, each with an image, a title, a subtitle and a describ value with m²
 * appended. It uses a BaseQuickAdapter that starts on an empty list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeRecommendBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeRecommendBean, BaseViewHolder> {

    public HomeRecommendAdapter() {
        super(R.layout.holder_home_recommend, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean item) {
        // picture_icon_placeholder fills the image view until the network image loads.
        ImageLoader.with(getContext()).setNetworkUrl(item.getImage()).setPlaceHolderResId(R.drawable.picture_icon_placeholder).into(helper.getView(R.id.item_home_recommend_image));
        helper.setText(R.id.item_home_recommend_name, item.getTitle());
        helper.setText(R.id.item_home_recommend_style, item.getSubtitle());
        // The value is shown as given with m² appended: 89 becomes "89m²", and a null value
        // becomes "nullm²".
        helper.setText(R.id.item_home_recommend_m2, item.getDescrib() + "m²");
    }
}
