/*
 * Binds product cards: it sizes each image as a square at half the usable screen width, loads the
 * remote image with a placeholder and a 300×300 thumbnail, and shows the title and a ¥ price.
 * Implementing LoadMoreModule lets the adapter library attach its paging loader.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {

    public GoodsListAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean goodsBean) {
        ImageView mImg = baseViewHolder.getView(R.id.mImg);
        ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();
        // Example: on a 1080 px screen where 90 mm converts to 120 px, the width is (1080 − 120) /
        // 2 = 480 px, and the height is set equal to make a square.
        layoutParams.width = (RxDeviceTool.getScreenWidth(getContext()) - AutoSizeUtils.mm2px(getContext(), 90)) / 2;
        layoutParams.height = layoutParams.width;
        mImg.setLayoutParams(layoutParams);
        ImageLoader.with(getContext())
                .setNetworkUrl(goodsBean.getGoods().getGoodsImage())
                .setPlaceHolderResId(R.drawable.ic_default)
                .setThumbnail(300,300)
                .into(baseViewHolder.getView(R.id.mImg));
        baseViewHolder.setText(R.id.mTvName, goodsBean.getGoods().getGoodsTitle());
        // longValue drops any fraction of the price before it is passed to StringUtil.changeF2Y.
        baseViewHolder.setText(R.id.mTvPrice, "¥" + StringUtil.changeF2Y(goodsBean.getGoods().getGoodsPrice().longValue()));
    }
}
