/*
 * A bottom-bar tab item that inflates base_home_item into itself and looks its icon and title up
 * by id. Its tag, fixed at construction, is passed with the checked state to HomeCofig.getTagToRes
 * to choose the icon, while the title switches between an orange checked colour and a grey
 * unchecked one. The message callbacks only log or do nothing.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.HomeCofig;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import timber.log.Timber;

public class BaseHomeItem extends BaseTabItem {

    TextView title;
    ImageView icon;

    private String tag;

    /**
     * Guarded because this may be called on an item whose layout has no icon view.
     */
    public void setBackIcon(int back) {
        if (icon != null) {
            icon.setBackgroundResource(back);
        }
    }


    public BaseHomeItem(Context context, String tag) {
        super(context);
        this.tag = tag;
        init();
    }

    private void init() {
        // Attaching to this item (third argument true) makes the inflated views its children, so
        // findViewById below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.base_home_item, this, true);
        title = findViewById(R.id.title);
        icon = findViewById(R.id.icon);
        setDefaultDrawable(null);
    }

    @Override
    public void setChecked(boolean b) {
        // The icon resource depends on both the tag and the checked state, so one item class
        // serves every tab.
        icon.setBackgroundResource(HomeCofig.getTagToRes(tag, b));
        if (b) {
            title.setTextColor(getResources().getColor(R.color.colorFD9F14));
        } else {
            title.setTextColor(getResources().getColor(R.color.colorBBBBBB));
        }
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        icon.setBackgroundResource(R.drawable.test_check);
    }

    @Override
    public void setMessageNumber(int i) {
        Timber.d("设置未读消息" + i);
    }

    @Override
    public void setHasMessage(boolean b) {

    }

    @Override
    public void setTitle(String s) {
        title.setText(s);
    }

    @Override
    public String getTitle() {
        // Returns the shown text with leading and trailing spaces removed.
        return title.getText().toString().trim();
    }
}
