/*
 * Shows brand tiles with a name and a square logo sized so three fit across a row, loading the
 * logo from its network URL with a 200×200 thumbnail and a default placeholder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

import org.jetbrains.annotations.NotNull;

public class Brand3Adapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    private int mWidth = 0;

    public Brand3Adapter(Context context) {
        super(R.layout.item_category3);
        int[] display = Utils.getSystemDisplay(context);
        // Tile side = (first value from Utils.getSystemDisplay minus 133dp in pixels) / 3; e.g.
        // 1080 with 133dp at a scale of 3 (399 px) gives 681 / 3 = 227 px, and integer division
        // drops any remainder.
        mWidth = (display[0] - DpUtils.dip2px(context, 133F)) / 3;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BrandBean item) {
        helper.setText(R.id.tv_text, item.getBrandName());
        ImageView img = helper.getView(R.id.img);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // Width and height both take mWidth, keeping the image square whatever size the layout
        // file gives it.
        layoutParams.width = layoutParams.height = mWidth;
        img.setLayoutParams(layoutParams);
        ImageLoader.with(getContext())
                .setNetworkUrl(item.getBrandLogo())
                .setThumbnail(200, 200)
                .setPlaceHolderResId(R.drawable.ic_default)
                .into(img);
    }
}
