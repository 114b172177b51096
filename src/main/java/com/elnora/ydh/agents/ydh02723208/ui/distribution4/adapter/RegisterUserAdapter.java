/*
 * Renders paged registered users from RegisterUserEntity with avatar, nickname, phone and
 * registration time. The avatar loading matches MySubordinatesAdapter, including the default head
 * placeholder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RegisterUserEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * 注册用户
 */
public class RegisterUserAdapter extends BaseQuickAdapter<RegisterUserEntity, BaseViewHolder> implements LoadMoreModule {

    public RegisterUserAdapter() {
        super(R.layout.item_register_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterUserEntity item) {

        ImageLoader.with(getContext())
                .setNetworkUrl(item.profilePicture)
                .setPlaceHolderResId(R.mipmap.icon_head_default)
                .into(helper.getView(R.id.mIvHead));
        helper.setText(R.id.mTvNickName, item.userSNickname);
        // Reads phoneNumber, whereas MySubordinatesAdapter reads phone; RegisterUserEntity carries
        // both fields.
        helper.setText(R.id.mTvPhone, StringUtil.replaceStarPhone(item.phoneNumber));
        // A null registrationTime shows as "null" after the prefix.
        helper.setText(R.id.mTvDate, "注册时间：" + item.registrationTime);
    }
}
