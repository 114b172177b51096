/*
 * Shows quote tab titles as a single-select strip, comparing getCurrentSelect from
 * BaseSingleSelectAdapter with each row's layout position. The selected tab gets blue, bold, 46 mm
 * text with its underline visible. Other tabs get grey, normal, 40 mm text with the line hidden.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;

public class QuoteTabAdapter extends BaseSingleSelectAdapter<String> {

    public QuoteTabAdapter() {
        super(R.layout.item_tab_quote);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.mTvName, item);
        TextView tvName = helper.getView(R.id.mTvName);
        // Both branches set color, size and typeface, so a recycled view never keeps the previous
        // tab's style.
        if (helper.getLayoutPosition() == getCurrentSelect()) {
            helper.setTextColorRes(R.id.mTvName, R.color.color2573E8);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_MM,46);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setTextColorRes(R.id.mTvName, R.color.color666666);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_MM,40);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.setVisible(R.id.mViewLine, helper.getLayoutPosition() == getCurrentSelect());
    }
}
