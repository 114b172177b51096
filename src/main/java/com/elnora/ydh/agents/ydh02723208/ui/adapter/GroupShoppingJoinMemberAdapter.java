/*
 * Draws the member slots of a group. A filled slot shows the member's avatar with a coloured
 * border and the member's nickname. An empty slot shows a placeholder icon and invite text. A slot
 * counts as empty only when its userId is null or empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyPersonBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class GroupShoppingJoinMemberAdapter extends BaseQuickAdapter<GroupBuyPersonBean, BaseViewHolder> {
    public GroupShoppingJoinMemberAdapter() {
        super(R.layout.item_group_shopping_join_member_layout);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupBuyPersonBean groupBuyPersonBean) {
        RoundedImageView roundedImageView = baseViewHolder.findView(R.id.img);
        if (TextUtils.isEmpty(groupBuyPersonBean.userId)) {
            baseViewHolder.setVisible(R.id.tv_name, false);
            baseViewHolder.setImageResource(R.id.img, R.mipmap.icon_who);
            // The transparent border leaves the placeholder without a ring. Each branch sets the
            // border, text and text colour again, because rows are recycled between filled and
            // empty slots.
            roundedImageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorTransparent));
            baseViewHolder.setText(R.id.tv_name1, "待邀请");
            baseViewHolder.setTextColorRes(R.id.tv_name1, R.color.colorc7c7c7);
        } else {
            // The tv_name label shows only on the row at layout position 0.
            baseViewHolder.setVisible(R.id.tv_name, baseViewHolder.getLayoutPosition() == 0 ? true : false);
            baseViewHolder.setText(R.id.tv_name1, groupBuyPersonBean.nickName);
            baseViewHolder.setTextColorRes(R.id.tv_name1, R.color.color333333);
            roundedImageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorFFD24B));
            // The avatar field is appended to ImageConfig.NETWORK_IMAGE_HEAD to build the image
            // address.
            ImageLoader.with(getContext()).setNetworkUrl(ImageConfig.NETWORK_IMAGE_HEAD + groupBuyPersonBean.avatar).into(baseViewHolder.getView(R.id.img));
        }


    }
}
