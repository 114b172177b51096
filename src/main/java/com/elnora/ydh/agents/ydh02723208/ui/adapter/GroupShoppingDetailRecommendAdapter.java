/*
 * Binds recommended goods into a grid row whose square picture is sized from the screen width so
 * that three cells fit across. The constructor computes the side length once, and convert reuses
 * it for the image layout params and for the image request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.ArrayList;

public class GroupShoppingDetailRecommendAdapter extends BaseQuickAdapter<GroupShoppingHomeRecommendEntity.RecordsEntity, BaseViewHolder> {
    private int size;

    public GroupShoppingDetailRecommendAdapter(Context context) {
        super(R.layout.item_group_shopping_detail_recommend, new ArrayList<>());
        int screenWidth = Utils.getSystemDisplay(context)[0];
        // The screen width minus a 44dp allowance is split three ways: if 44dp is 132 px on a 1080
        // px wide screen, each side is (1080 - 132) / 3 = 316 px.
        size = (screenWidth - DpUtils.dip2px(context, 44)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupShoppingHomeRecommendEntity.RecordsEntity item) {
        ImageView imageView = holder.getView(R.id.mIvPic);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width and height are written into the view's existing params with the same value, so the
        // picture cell stays square.
        layoutParams.width = size;
        layoutParams.height = size;
        //图片
        ImageLoader.with(getContext()).setNetworkUrl(item.goodsImage).override(size, size).into(imageView);
        //标题
        holder.setText(R.id.mTvTitle, item.goodsTitle);
        //价格
        holder.setText(R.id.mTvPrice, "¥" + StringUtil.changeF2Y(item.goodsMarketPrice));
    }
}
