/*
 * Renders plain string tags as filter chips. The row whose layout position matches
 * getCurrentSelect() is bold on the tag background, and the rest are normal weight on a
 * transparent background.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;

public class CaseTagAdapter extends BaseSingleSelectAdapter<String>{
    public CaseTagAdapter(){
        super(R.layout.item_case_filter_tag);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView mTvContent = baseViewHolder.getView(R.id.mTvContent);
        mTvContent.setText(s);
        // Every branch resets both typeface and background, since a recycled row would otherwise
        // keep a stale highlight.
        if (getCurrentSelect() == baseViewHolder.getLayoutPosition()){
            mTvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvContent.setBackgroundResource(R.drawable.case_filter_tag_bg);
        }else {
            mTvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvContent.setBackgroundResource(R.color.colorTransparent);
        }
    }
}
