/*
 * Renders after-sale request records for a management list: supplier, status text, goods image,
 * title and description, price, count, refund amount and the amount actually paid. Status codes
 * arrive as strings; code "3" is split further by refundStatus. Amounts go through
 * StringUtil.changeF2Y before a "¥" prefix is added. LoadMoreModule lets the library attach paged
 * loading.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager.AfterSaleListManageEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;

public class AfterSaleListManageAdapter extends BaseQuickAdapter<AfterSaleListManageEntity.RecordsEntity, BaseViewHolder> implements LoadMoreModule {

    public AfterSaleListManageAdapter() {
        super(R.layout.item_after_sale_list_manage, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSaleListManageEntity.RecordsEntity item) {
        holder.setText(R.id.mTvStoreName, item.supplierName);
        // A switch on a null String throws NullPointerException, so a null or empty status is
        // handled here and shows blank text.
        if (!TextUtils.isEmpty(item.returnsStatus)) {
            switch (item.returnsStatus) {
                case "1":
                    holder.setText(R.id.mTvStatus, "待审核");
                    break;
                case "2":
                    holder.setText(R.id.mTvStatus, "退货中");
                    break;
                case "3":
                    // Example: returnsStatus "3" with refundStatus "1" shows "待退款", with "2" shows
                    // "已退款", and with anything else shows blank.
                    if (TextUtils.equals(item.refundStatus, "1")) {
                        holder.setText(R.id.mTvStatus, "待退款");
                    } else if (TextUtils.equals(item.refundStatus, "2")) {
                        holder.setText(R.id.mTvStatus, "已退款");
                    } else {
                        holder.setText(R.id.mTvStatus, "");
                    }
                    break;
                case "4":
                    holder.setText(R.id.mTvStatus, "已拒绝");
                    break;
                case "5":
                    holder.setText(R.id.mTvStatus, "待退货");
                    break;
                case "6":
                    holder.setText(R.id.mTvStatus, "已关闭");
                    break;
                // Unknown codes set blank text, so a recycled holder does not keep the previous
                // row's status.
                default:
                    holder.setText(R.id.mTvStatus, "");
                    break;
            }
        } else {
            holder.setText(R.id.mTvStatus, "");
        }
        ImageLoader.with(getContext())
                .setNetworkUrl(item.goodsImg)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .into(holder.getView(R.id.mIvGoodsPic));
        holder.setText(R.id.mTvGoodsTitle, item.goodsTitle);
        holder.setText(R.id.mTvGoodsDesc, item.goodsData);
        holder.setText(R.id.mTvGoodsPrice, "¥" + StringUtil.changeF2Y(item.goodsPrice));
        // A missing count is written back into the item as "0", so the item itself changes and
        // later binds also see "0". Both count labels then read "x0" and "共0件商品，退款：".
        if (TextUtils.isEmpty(item.goodsNum)) {
            item.goodsNum = "0";
        }
        holder.setText(R.id.mTvGoodsCount, "x" + item.goodsNum);
        holder.setText(R.id.mTvRealCount, "共" + item.goodsNum + "件商品，退款：");
        holder.setText(R.id.mTvReturnPrice, "¥" + StringUtil.changeF2Y(item.refundAmount));
        // Only isReturnfreight "1" adds the "(含运费)" freight-included note. TextUtils.equals
        // tolerates null, so a null flag simply omits the note.
        if (TextUtils.equals(item.isReturnfreight, "1")) {
            holder.setText(R.id.mTvTotalPrice, "实付：¥" + StringUtil.changeF2Y(item.realAmount) + "(含运费)");
        } else {
            holder.setText(R.id.mTvTotalPrice, "实付：¥" + StringUtil.changeF2Y(item.realAmount));
        }
    }
}
