/*
 * Text-only tab item for the pagerbottomtabstrip library. The strip calls setChecked when
 * selection changes, and the tab then restyles its title and shows an underline only while
 * checked. The colour, size and bold setters only store values in fields, so they take effect on
 * the next setChecked call. Badge and drawable callbacks are ignored.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class CategoryTab extends BaseTabItem {
    private boolean bold=false;
    private float size=14f;
    /**
     * Both colours default to the same dark grey, so checked and unchecked titles look alike until
     * setTitleColor is called.
     */
    private int textColornormal=0xFF333333;
    private int textColorSelect=0xFF333333;
    private final TextView mTitle;
    private final View mLine;

    public CategoryTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.category_tab_layout,this, true);
        mTitle = findViewById(R.id.tv_text);
        mLine = findViewById(R.id.line);
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Size is reapplied on every state change, whether the tab is checked or not.
        mTitle.setTextSize(size);
        mTitle.setTextColor(isChecked?textColorSelect:textColornormal);
        // Bold applies only to a checked tab with the flag set; unchecked tabs always get the
        // normal style.
        if (isChecked) {
            if (bold) {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // INVISIBLE, unlike GONE, keeps the line's space, so the tab's layout does not shift
        // between states.
        mLine.setVisibility(isChecked?VISIBLE:INVISIBLE);
    }

    /**
     * BaseTabItem requires these overrides; this tab draws no badges or icons.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {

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

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTitleColor(int normal,int select){
        this.textColornormal=normal;
        this.textColorSelect=select;
    }

    public void setTitleSize(float size){
        this.size=size;
    }

    public void setTextBold(boolean isBold){
        this.bold = isBold;
    }

}
