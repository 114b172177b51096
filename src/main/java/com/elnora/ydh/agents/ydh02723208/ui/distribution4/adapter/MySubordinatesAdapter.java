/*
 * Renders a paged list of subordinates from MySubordinateEntity: an avatar loaded from a network
 * URL, the phone, the join time, three counters and level info. The image goes through
 * ImageLoader, and the text goes through BaseViewHolder.setText.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MySubordinateEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * 我的下属
 */
public class MySubordinatesAdapter extends BaseQuickAdapter<MySubordinateEntity, BaseViewHolder> implements LoadMoreModule {


    public MySubordinatesAdapter() {
        super(R.layout.item_my_subordinates);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubordinateEntity item) {

        // The icon_head_default placeholder is set before the network image is loaded into
        // mIvHead, using the adapter's getContext.
        ImageLoader.with(getContext())
                .setNetworkUrl(item.profilePicture)
                .setPlaceHolderResId(R.mipmap.icon_head_default)
                .into(helper.getView(R.id.mIvHead));
        helper.setText(R.id.mTvNickName, item.userSNickname);
        // Reads the phone field, not phoneNumber, and passes it through
        // StringUtil.replaceStarPhone.
        helper.setText(R.id.mTvPhone, StringUtil.replaceStarPhone(item.phone));
        helper.setText(R.id.mTvDate, "成为分销时间：" + item.registrationTime);

        // The int counters go through String.valueOf because a bare int argument would select the
        // string-resource overload of setText.
        helper.setText(R.id.mTvPromotionOrder, String.valueOf(item.promotionOrder));
        // cumulativeIncome is shown as the raw int, without the changeF2Y conversion that other
        // income lists apply.
        helper.setText(R.id.mTvCumulativeIncome, String.valueOf(item.cumulativeIncome));
        helper.setText(R.id.mTvNumberOfFans, String.valueOf(item.numberOfFans));

        helper.setText(R.id.mTvLevel, item.level);
        helper.setText(R.id.mTvLevelName, item.levelName);


    }
}
