/*
 * Binds tab labels from plain strings. With one item or none, that tab always gets dark bold text
 * at size 46 and no indicator. Otherwise the row at the getCurrentSelect() position shows the
 * indicator with dark bold text at size 46, and the others are grey, normal weight, at size 40.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;

public class CaseTabAdapter extends BaseSingleSelectAdapter<String>{
    public CaseTabAdapter(){
        super(R.layout.case_tab_layout);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView mTvIndicatorName = baseViewHolder.getView(R.id.mTvIndicatorName);
        baseViewHolder.setText(R.id.mTvIndicatorName,s);
        // The size check comes before the selection check, so a single-item list ignores
        // getCurrentSelect() entirely.
        if (getData().size() <= 1){
            baseViewHolder.setGone(R.id.mViewIndicator,true);
            baseViewHolder.setTextColorRes(R.id.mTvIndicatorName,R.color.color333);
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM,46);
            mTvIndicatorName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (getCurrentSelect() == baseViewHolder.getLayoutPosition()){
            baseViewHolder.setVisible(R.id.mViewIndicator,true);
            baseViewHolder.setTextColorRes(R.id.mTvIndicatorName,R.color.color333);
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM,46);
            mTvIndicatorName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            // setVisible(false) hides the indicator but keeps its space in the layout, whereas the
            // single-tab branch removes it with setGone.
            baseViewHolder.setVisible(R.id.mViewIndicator,false);
            baseViewHolder.setTextColorRes(R.id.mTvIndicatorName,R.color.color999999);
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM,40);
            mTvIndicatorName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
