/*
 * Text-only tab item for the pagerbottomtabstrip library that switches title colour, bold style
 * and underline visibility in setChecked. Unlike CategoryTab, the text size is applied as soon as
 * setTitleSize is called, and setChecked never touches it. Colour and bold settings are only
 * stored and wait for the next setChecked.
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

public class CollectionTextTab extends BaseTabItem {
    private boolean bold=false;
    private float size=14f;
    /**
     * Both colours default to the same dark grey, so states look alike until setTitleColor is
     * called.
     */
    private int textColornormal=0xFF333333;
    private int textColorSelect=0xFF333333;
    private final TextView mTitle;
    private final View mLine;

    public CollectionTextTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.collection_text_tab,this, true);
        mTitle = findViewById(R.id.tv_text);
        mLine = findViewById(R.id.line);
    }

    @Override
    public void setChecked(boolean isChecked) {
        mTitle.setTextColor(isChecked?textColorSelect:textColornormal);
        if (isChecked) {
            // Bold is used only when the tab is checked and the flag is set.
            if (bold) {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // INVISIBLE keeps the underline's space, so the layout does not shift when selection
        // changes.
        mLine.setVisibility(isChecked?VISIBLE:INVISIBLE);
    }

    /**
     * These overrides exist only because BaseTabItem requires them; this tab draws no badges or
     * icons.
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
        // Applied at once, because setChecked here never sets the size.
        mTitle.setTextSize(size);
    }

    public void setTextBold(boolean isBold){
        this.bold = isBold;
    }

}
