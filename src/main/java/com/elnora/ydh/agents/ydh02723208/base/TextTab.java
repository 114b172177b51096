/*
 * Tab item for the bottom tab strip that shows only a text title over an underline view, both
 * taken from the text_tab layout. The color, size and bold setters only store values and never
 * touch the views. They take effect on the next setChecked call, which reapplies size, color,
 * typeface and underline visibility every time it runs.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TextTab extends BaseTabItem {

    private final TextView mTitle;
    private final View mLine;

    /**
     * Defaults that hold until the setters below are called: not bold, size 14, and opaque grey
     * colors for the unselected and selected states.
     */
    private boolean bold = false;
    private float size = 14;
    private int textColornormal = 0xff999999;
    private int textColorSelect = 0xff333333;

    public TextTab(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.text_tab, this, true);

        mTitle = findViewById(R.id.tv_text);
        mLine = findViewById(R.id.line);
    }

    @Override
    public void setChecked(boolean isChecked) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_MM,size);
        mTitle.setTextColor(isChecked ? textColorSelect : textColornormal);
        // Bold is applied only to the checked tab. An unchecked tab always gets the normal
        // typeface, even when bold is set.
        if (isChecked && bold){
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // INVISIBLE rather than GONE keeps the underline's space, so the title does not shift when
        // the selection changes.
        mLine.setVisibility(isChecked ? VISIBLE : INVISIBLE);
    }

    /**
     * 因为这里只需要显示文字，所以这个方法不用实现了
     */
    @Override
    public void setDefaultDrawable(Drawable drawable) {
    }

    /**
     * 因为这里只需要显示文字，所以这个方法不用实现了
     */
    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    /**
     * 不用实现
     */
    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    /**
     * 不用实现
     */
    @Override
    public void setMessageNumber(int number) {

    }

    public void setTitleColor(int normal, int select) {
        textColornormal = normal;
        textColorSelect = select;
    }

    public void setTitleSize(float sp){
        size = sp;
    }

    public void setTextBold(boolean bold){
        this.bold = bold;
    }
}
