/*
 * A tab item for a tab strip. It inflates its own layout into itself, binds the title and
 * underline views, and restyles them when selection changes. setChecked keeps one text colour for
 * both states, sets a checked tab to bold at size 16 and an unchecked tab to normal at 14, and
 * shows the underline only when the tab is checked.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class CityOperationTab extends BaseTabItem{

    @BindView(R.id.tab_title)
    TextView title;

    @BindView(R.id.line)
    View mLine;

    /**
     * Nothing in this class changes this value, so a checked tab is always bold; setting it false
     * would leave the underline as the only visible sign of selection.
     */
    private boolean bold = true;

    public CityOperationTab(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.city_operation_tab, this, true);
        // Binding has to follow inflation, because the views it looks up come from that layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setChecked(boolean isChecked) {
        title.setTextColor(getResources().getColor(R.color.color333333));
        if (isChecked && bold) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setTextSize(16);
        } else {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            title.setTextSize(14);
        }
        // INVISIBLE keeps the line's space, so the tab height does not change when selection does.
        mLine.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setTitle(String title) {
        // The guard skips the update when the title field is null, for instance after the bindings
        // are cleared.
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    @Override
    public String getTitle() {
        return null;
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
}
