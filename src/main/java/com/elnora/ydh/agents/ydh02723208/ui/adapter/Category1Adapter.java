/*
 * Draws the left-hand list of categories, highlighting the row whose layout position equals the
 * base class's current single selection with a visible marker, bold text and a white background.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;

public class Category1Adapter extends BaseSingleSelectAdapter<CategoryBean> {
    public Category1Adapter() {
        super(R.layout.item_category_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setVisible(R.id.selected,getCurrentSelect()==helper.getLayoutPosition());
        TextView textView = helper.findView(R.id.tv_text);
        textView.setText(item.getCategoryName());
        // Both branches set the typeface and background, so a recycled row never keeps the look of
        // its previous position.
        if(getCurrentSelect()==helper.getLayoutPosition()) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.itemView.setBackgroundResource(R.color.colorFFFFFF);
        }else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.itemView.setBackgroundResource(R.color.colorf4f4f4);
        }
    }
}
