/*
 * Tab item with a text title and an indicator view. setChecked switches text colour, weight, size
 * and indicator visibility together. setTitleColor replaces the two colour resource IDs that
 * setChecked reads, so new colours appear only at the next setChecked call. The drawable and
 * message hooks are no-ops, and getTitle returns null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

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

public class CaseTabView extends BaseTabItem {

    private TextView mTvIndicatorName;
    private View mViewIndicator;
    /**
     * Colour resource IDs, not colour values; they are resolved through ContextCompat.getColor
     * each time setChecked runs.
     */
    private int textColornormal = R.color.color666666;
    private int textColorSelect = R.color.color333;

    public CaseTabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_quotations_detail_tab, this, true);
        mTvIndicatorName = findViewById(R.id.mTvIndicatorName);
        mViewIndicator = findViewById(R.id.mViewIndicator);
    }

    /**
     * Selected means bold, 55 mm text and a visible indicator. Unselected means normal weight, 46
     * mm text and an INVISIBLE indicator, not GONE, so the indicator keeps its space in the
     * layout.
     */
    @Override
    public void setChecked(boolean selected) {
        if (selected) {
            mTvIndicatorName.setTextColor(ContextCompat.getColor(getContext(), textColorSelect));
            mTvIndicatorName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM, 55);
            mViewIndicator.setVisibility(View.VISIBLE);
        } else {
            mTvIndicatorName.setTextColor(ContextCompat.getColor(getContext(), textColornormal));
            mTvIndicatorName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM, 46);
            mViewIndicator.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void setTitle(String title) {
        mTvIndicatorName.setText(title);
    }


    /**
     * Both arguments must be colour resource IDs such as R.color.color333, because setChecked
     * passes them to ContextCompat.getColor.
     */
    public void setTitleColor(int textColornormal, int textColorSelect) {
        this.textColornormal = textColornormal;
        this.textColorSelect = textColorSelect;
    }
    @Override
    public void setDefaultDrawable(Drawable drawable) {
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public String getTitle() {
        return null;
    }
}
