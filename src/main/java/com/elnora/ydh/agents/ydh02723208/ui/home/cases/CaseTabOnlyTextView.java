/*
 * Tab item for a tab strip that shows only a text title, inflated from teb_only_text. Selection
 * changes only the title colour. The drawable and message hooks do nothing, and getTitle returns
 * null whatever title was set.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class CaseTabOnlyTextView extends BaseTabItem {

    private TextView mTvIndicatorName;

    public CaseTabOnlyTextView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.teb_only_text, this, true);
        mTvIndicatorName = findViewById(R.id.mTvIndicatorName);
    }

    /**
     * Selected tabs use color000 and unselected ones color999999; the size stays 48 mm
     * (COMPLEX_UNIT_MM) in both states.
     */
    @Override
    public void setChecked(boolean selected) {
        if (selected) {
            mTvIndicatorName.setTextColor(ContextCompat.getColor(getContext(), R.color.color000));
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM, 48);
        } else {
            mTvIndicatorName.setTextColor(ContextCompat.getColor(getContext(), R.color.color999999));
            mTvIndicatorName.setTextSize(TypedValue.COMPLEX_UNIT_MM, 48);
        }
    }

    @Override
    public void setTitle(String title) {
        mTvIndicatorName.setText(title);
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
