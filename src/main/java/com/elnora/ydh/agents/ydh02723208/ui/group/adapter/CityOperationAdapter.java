/*
 * Binds each city operation record to a row of item_city_operation. The logo URL is loaded through
 * ImageLoader into the icon view, and the record's name goes into the text view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.adapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class CityOperationAdapter extends BaseQuickAdapter<CityOperationBean, BaseViewHolder> {

    public CityOperationAdapter() {
        super(R.layout.item_city_operation);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityOperationBean item) {
        // CircleCrop makes the logo round; the network URL is passed as it is, with no placeholder
        // set here.
        ImageLoader.with(getContext()).setTransformation(new CircleCrop())
                .setNetworkUrl(item.logoImage)
                .into(helper.getView(R.id.item_city_operation_icon));

        helper.setText(R.id.item_city_operation_name, item.name);
    }
}
