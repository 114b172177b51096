/*
 * A text tab item that inflates tab_item_bean, adds it as its only child and binds its title and
 * divider fields through ButterKnife. Selection is shown only through the divider colour:
 * setDefaultDrawable paints it white and setSelectedDrawable paints it orange, while setChecked
 * and the message callbacks do nothing. Title access is null-guarded so it works even when binding
 * did not fill the field.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class BaseTabItemBean extends BaseTabItem {


    public BaseTabItemBean(Context context) {
        super(context);
        init();
    }

    public BaseTabItemBean(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTabItemBean(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    View itemView;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.item_bean_paring)
    View parting;

    private void init() {
        // Inflating with a null parent drops the root element's layout attributes, so addView
        // gives the child this container's default layout params.
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_bean, null);
        addView(itemView);
        // The inflated view is the binding source, so the title and divider are looked up inside
        // it rather than in this item.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setChecked(boolean b) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        if (parting != null) {
            // The drawable argument is ignored; only the divider colour marks the unselected
            // state.
            parting.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        if (parting != null) {
            parting.setBackgroundColor(getResources().getColor(R.color.colorFD9F14));
        }
    }

    @Override
    public void setMessageNumber(int i) {

    }

    @Override
    public void setHasMessage(boolean b) {

    }

    @Override
    public void setTitle(String s) {
        if (title != null) {
            title.setText(s);
        }
    }

    @Override
    public String getTitle() {
        // Returns an empty string instead of null when no title view is bound; unlike
        // BaseHomeItem, the text is not trimmed.
        if (title != null) {
            return title.getText().toString();
        }
        return "";
    }
}
