/*
 * Tab item for the pager bottom tab strip that shows only a title and an indicator bar from an
 * inflated layout. setChecked switches between a selected look (bold, larger text, visible
 * indicator) and a normal look. The colors are kept as resource ids and resolved on each
 * setChecked, so new colors from setTitleColor show up at the next check change. Icon, badge and
 * message hooks are empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class QuotationsDetailTabView extends BaseTabItem {
    private View mViewIndicator;
    private TextView mTvIndicatorName;

    /**
     * These fields hold color resource ids, not ARGB values, because setChecked passes them
     * through ContextCompat.getColor.
     */
    private int textColornormal = R.color.color666666;
    private int textColorSelect = R.color.color333;

    public QuotationsDetailTabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_quotations_detail_tab, this, true);
        mTvIndicatorName = findViewById(R.id.mTvIndicatorName);
        mViewIndicator = findViewById(R.id.mViewIndicator);
    }

    @Override
    public void setChecked(boolean isChecked) {
        if (isChecked) {
            mTvIndicatorName.setTextColor(ContextCompat.getColor(getContext(), textColorSelect));
            mTvIndicatorName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The size is in millimetres: 46 when selected and 40 otherwise. Using INVISIBLE
            // instead of GONE keeps the indicator's space, so the tab's height stays the same
            // between states.
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM, 46);
            mViewIndicator.setVisibility(VISIBLE);
        } else {
            mTvIndicatorName.setTextColor(ContextCompat.getColor(getContext(), textColornormal));
            mTvIndicatorName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM, 40);
            mViewIndicator.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        // 不需要
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        // 不需要
    }

    /**
     * Stores the ids without redrawing, so the new colors apply only when setChecked runs next.
     */
    public void setTitleColor(int normalColor, int selectedColor) {
        this.textColornormal = normalColor;
        this.textColorSelect = selectedColor;
    }

    @Override
    public void setTitle(String title) {
        mTvIndicatorName.setText(title);
    }

    @Override
    public String getTitle() {
        // Returns null whatever title was set, since the text is kept only in the text view.
        return null;
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        // 不需要
    }

    @Override
    public void setMessageNumber(int number) {
        // 不需要
    }
}
