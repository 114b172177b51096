/*
 * Draws the home tab bar as a single-select list. The selected tab, from getCurrentSelect, shows
 * its selected icon and the FE4040 text color; every other tab shows its normal icon and the
 * 666666 text color.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.entity.HomeTabEntity;

public class HomeTabAdapter extends BaseSingleSelectAdapter<HomeTabEntity> {

    public HomeTabAdapter() {
        super(R.layout.item_home_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTabEntity item) {
        // The red spot shows when hasRedSpot is true, but only for a tab that is not selected.
        helper.setGone(R.id.mIvRedSpot, !item.hasRedSpot);
        if (helper.getLayoutPosition() == getCurrentSelect()) {
            helper.setImageResource(R.id.mIvIcon, item.mSelectedResId);
            helper.setTextColorRes(R.id.mTvContent, R.color.colorFE4040);
            // Overrides the line above, so the selected tab always hides its red spot.
            helper.setGone(R.id.mIvRedSpot, true);
        } else {
            helper.setImageResource(R.id.mIvIcon, item.resId);
            helper.setTextColorRes(R.id.mTvContent, R.color.color666666);
        }
        helper.setText(R.id.mTvContent, item.tabName);
    }
}
