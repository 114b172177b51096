/*
 * Shows RecommendBean items as cards in holder_user_commend, with a poster, description and
 * prices. Each bind first resets shared views to a fixed visibility. It then fills either the
 * collect count or the discount price, depending on the item type. Finally it loads the poster,
 * with a placeholder drawable.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserNewAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {
    public UserNewAdapter(List<RecommendBean> list) {
        super(R.layout.holder_user_commend, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {
        RoundedImageView imageView = helper.getView(R.id.item_user_recommend_poster);
        // Type 1 takes the collect branch, and any other value takes the discount price branch.
        boolean thisIsCollect = item.getType()==1;
        helper.setText(R.id.item_user_recommend_collect_description, item.getDescription());
        // Visibility is set on every bind, so a recycled card never keeps the visibility left by a
        // previous item.
        helper.setGone(R.id.item_user_recommend_collect_icon, true);
        helper.setGone(R.id.item_user_recommend_collect_number, true);
        helper.setGone(R.id.item_user_recommend_icon, true);
        helper.setGone(R.id.item_user_recommend_price, false);
        // The source view shows the item's price, formatted by changeF2Y with false and prefixed
        // by ¥, and is then underlined by ViewUtils.textUnderline.
        helper.setText(R.id.item_user_recommend_source, "¥" + StringUtil.changeF2Y(item.getPrice(),false));
        ViewUtils.textUnderline(helper.itemView.findViewById(R.id.item_user_recommend_source));
        if(thisIsCollect){
            helper.setText(R.id.item_user_recommend_collect_number, item.getCollect());
        }else{
            helper.setText(R.id.item_user_recommend_price, "¥" + StringUtil.changeF2Y(item.getDiscountPrice()));
        }
        GlideUtils.showImg(getContext(),item.getPoster(), R.drawable.picture_icon_placeholder,imageView);
    }
}
