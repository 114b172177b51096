/*
 * Renders each designer record into an item_designer_home row showing avatar, name, company, level
 * badge, score text and rating stars, and price. BaseQuickAdapter calls convert for every bound
 * row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyRatingBar;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class DesignerHomeAdapter extends BaseQuickAdapter<DesignerVo.RecordsBean, BaseViewHolder> {

    public DesignerHomeAdapter() {
        super(R.layout.item_designer_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, DesignerVo.RecordsBean item) {
        // The level badge gets the same text colour and background on every bind, so rows look
        // alike whatever they showed before being recycled.
        holder.setTextColorRes(R.id.tv_type,R.color.color3134A1).setBackgroundResource(R.id.tv_type, R.drawable.bg_designer_home3);

        // The default head image shows until the network avatar loads.
        ImageLoader.with(getContext()).setNetworkUrl(item.designerHead)
                .setPlaceHolderResId(R.mipmap.icon_head_default)
                .into(holder.getView(R.id.img));
        holder.setText(R.id.tv_nick_name,item.designerName)
                .setText(R.id.tv_company,item.companyName)
                .setText(R.id.tv_type,item.designerLevel)
                .setText(R.id.tv_score,item.designerScore+"分");

        ((MyRatingBar) holder.getView(R.id.rating_bar)).setSelectedNumber((float) item.designerScore);
        ((PriceTextView) holder.getView(R.id.tv_price)).setText("¥"+ StringUtil.changeF2Y(item.designerPrice));

    }
}
