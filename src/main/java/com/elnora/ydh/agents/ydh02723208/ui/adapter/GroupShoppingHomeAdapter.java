/*
 * Binds the paged group-buy home list. Each row shows a struck-through original price, the
 * discount price, the title, the group size, the sold count and a picture backed by a placeholder.
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support to this list. The
 * 134dp picture side is converted to pixels once and reused for every image request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.obtalio.tbcommon.imageloader.config.LoaderConfig;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

public class GroupShoppingHomeAdapter extends BaseQuickAdapter<GroupShoppingHomeRecommendEntity.RecordsEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Side length in pixels of the square product picture, fixed when the adapter is built.
     */
    private int size;

    public GroupShoppingHomeAdapter(Context context) {
        super(R.layout.item_group_shopping_home);
        size = DpUtils.dip2px(context, 134);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupShoppingHomeRecommendEntity.RecordsEntity item) {
        // Paint.setFlags replaces all of the paint's flags with the strike-through flag instead of
        // adding it to them. Both prices are appended to an empty string before
        // StringUtil.changeF2Y, and only the original price passes the extra true argument.
        TextView textView = holder.getView(R.id.item_group_buy_price);
        //中划线
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //原价
        textView.setText("¥" + StringUtil.changeF2Y("" + item.goodsPrice, true));
        //标题
        holder.setText(R.id.item_group_buy_title, item.goodsTitle);
        //折扣价
        holder.setText(R.id.item_group_buy_discount, "¥" + StringUtil.changeF2Y("" + item.goodsMarketPrice));
        //加入人数
        holder.setText(R.id.item_group_buy_joinNum, item.assemblePersonNum + "人成团");
        //已拼数量
        holder.setText(R.id.item_group_buy_num, "已拼" + item.saleNumTotal + "件");
        // The image is requested at size by size pixels with scaling on, and the default picture
        // is shown until the network image loads.
        LoaderConfig.ConfigBuilder builder = ImageLoader.with(getContext()).setNetworkUrl(item.goodsImage).override(size, size).setNeedScale(true);
        builder.setPlaceHolderResId(R.drawable.ic_default_img).into(holder.getView(R.id.item_group_buy_image));
    }
}
