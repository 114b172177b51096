/*
 * Shows after-sale picture URLs as square thumbnails. The side length is computed once, in the
 * constructor, so four thumbnails fit across the first value from getSystemDisplay less 92dp.
 * convert applies that length to each ImageView before loading the image.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.ArrayList;

public class AfterSaleInfoPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mSize = 0;

    public AfterSaleInfoPictureAdapter(Context context) {
        super(R.layout.item_after_sale_info_picture, new ArrayList());
        // Example: if that first value is 1080 px and 92dp is 276 px at density 3, then (1080 -
        // 276) / 4 = 201 px per side. Integer division drops any remainder.
        mSize = (Utils.getSystemDisplay(context)[0] - DpUtils.dip2px(context, 92)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.mIvPic);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width and height get the same value, which keeps each thumbnail square whatever size the
        // item layout declares.
        layoutParams.width = layoutParams.height = mSize;
        ImageLoader.with(getContext())
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .setNetworkUrl(item)
                .setScaleMode(1)
                .into(holder.getView(R.id.mIvPic));
    }
}
