/*
 * Binds each CityOperationBean to a list row: name, a good-rating line, remark, minimum order
 * count and a network logo. The count and its label both take the colorD2D2D2 resource when the
 * count is below 1 and color7EAEF8 otherwise.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class CityOperationFragmentCityAdapter extends BaseQuickAdapter<CityOperationBean, BaseViewHolder> {
    public CityOperationFragmentCityAdapter() {
        super(R.layout.item_city_operation_fragment_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityOperationBean item) {
        helper.setText(R.id.tv_name, item.name);
        // goodRate prints as a whole number with a percent sign; for example, 95 becomes 好评率：95%.
        helper.setText(R.id.tv_rate, "好评率：" + String.valueOf(item.goodRate) + "%");
        helper.setText(R.id.tv_remark, item.remark);

        // For example, startingOrder 0 gives flag true and colorD2D2D2, and 3 gives color7EAEF8;
        // negative values also count as below 1.
        boolean flag = item.startingOrder < 1;
        helper.setText(R.id.tv_num, String.valueOf(item.startingOrder));
        helper.setTextColor(R.id.tv_num, getContext().getResources().getColor(flag ? R.color.colorD2D2D2: R.color.color7EAEF8));
        helper.setTextColor(R.id.tv_num_text, getContext().getResources().getColor(flag ? R.color.colorD2D2D2: R.color.color7EAEF8));

        // The placeholder shows until the image at logoImage loads.
        ImageLoader.with(getContext()).setNetworkUrl(item.logoImage).setPlaceHolderResId(R.drawable.ic_default_img).into(helper.getView(R.id.img));
    }
}
