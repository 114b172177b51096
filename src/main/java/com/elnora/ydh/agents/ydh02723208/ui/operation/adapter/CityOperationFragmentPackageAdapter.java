/*
 * Binds each CityOperationCommodityBean to a list row using its nested goods record: title,
 * subtitle, price and a network image. Rows are recycled, so the null branch resets every field
 * instead of leaving values from an earlier item.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class CityOperationFragmentPackageAdapter extends BaseQuickAdapter<CityOperationCommodityBean, BaseViewHolder> {
    public CityOperationFragmentPackageAdapter() {
        super(R.layout.item_city_operation_fragment_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityOperationCommodityBean item) {
        CityOperationCommodityBean.OperationCommodity goods = item.goods;
        // When goods is null, the row is cleared and shows the default image.
        if (goods != null) {
            helper.setText(R.id.tv_name, goods.goodsTitle);
            helper.setText(R.id.tv_remark, goods.goodsSubtitle);
            // goodsPrice is an integer that StringUtil.changeF2Y turns into the displayed text
            // with the true flag; the yuan sign is prefixed here.
            helper.setText(R.id.tv_price, "¥" + StringUtil.changeF2Y(goods.goodsPrice, true));

            // The placeholder covers the image slot until goodsImage loads.
            ImageLoader.with(getContext()).setNetworkUrl(goods.goodsImage).setPlaceHolderResId(R.drawable.ic_default_img).into(helper.getView(R.id.img));
        } else {
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_remark, "");
            helper.setText(R.id.tv_price, "");
            helper.setImageResource(R.id.img, R.drawable.ic_default_img);
        }
    }
}
