/*
 * Bottom-strip tab item that shows a title and an underline, inflated from tab_designer; the strip
 * calls setChecked to restyle it, while the badge and icon callbacks do nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data;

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

public class DesignerTab extends BaseTabItem {


    /**
     * Never reassigned here, so a checked tab always turns bold.
     */
    private boolean bold = true;
    public DesignerTab(Context context) {
        super(context);
        init();
    }

    /**
     * Inflates into this view and binds title and mLine; it runs in the constructor, so both
     * fields are set before any setter is called.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.tab_designer, this, true);
        ButterKnife.bind(this);
    }

    @BindView(R.id.tab_title)
    TextView title;
    @BindView(R.id.line)
    View mLine;

    /**
     * Checked tabs get the darker color, bold 16 text and a visible line; unchecked tabs get
     * normal 14 text, and the line goes INVISIBLE rather than GONE so the tab keeps its height.
     */
    @Override
    public void setChecked(boolean checked) {
        int color;
        color = checked ? R.color.color333333 : R.color.color656565;
        title.setTextColor(getResources().getColor(color));

        if (checked && bold) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setTextSize(16);
        } else {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            title.setTextSize(14);
        }
        mLine.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setHasMessage(boolean has) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {

    }

    /**
     * The null check skips the update while the title view is not bound.
     */
    @Override
    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    @Override
    public String getTitle() {
        return null;
    }
}
