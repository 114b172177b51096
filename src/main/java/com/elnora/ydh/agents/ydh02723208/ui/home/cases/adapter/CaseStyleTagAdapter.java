/*
 * Renders house-style filter chips where one chip is highlighted. Each row shows the entity's
 * title. The row whose layout position equals getCurrentSelect() gets bold text on the tag
 * background, and every other row is normal weight on a transparent background.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;

public class CaseStyleTagAdapter extends BaseSingleSelectAdapter<HouseStyleEntity>{
    public CaseStyleTagAdapter(){
        super(R.layout.item_case_filter_tag);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseStyleEntity entity) {
        TextView mTvContent = baseViewHolder.getView(R.id.mTvContent);
        mTvContent.setText(entity.title);
        // Both branches set the typeface and the background, because a recycled view keeps
        // whatever styling the previous row left on it.
        if (getCurrentSelect() == baseViewHolder.getLayoutPosition()){
            mTvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvContent.setBackgroundResource(R.drawable.case_filter_tag_bg);
        }else {
            mTvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvContent.setBackgroundResource(R.color.colorTransparent);
        }
    }
}
