/*
 * A bottom-navigation tab that inflates tab_shop into itself and shows only a title and a parting
 * view. The checked state drives the parting view through ViewUtils.setViewShow, and icon and
 * message calls from the tab strip are ignored.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 *  用途:{自定义底部导航条}
 */
public class ShopTabItem extends BaseTabItem {
    @BindView(R.id.tab_shop_title)
    TextView title;
    @BindView(R.id.tab_shop_par)
    View parting;

    public ShopTabItem(Context context) {
        super(context);
        init();
    }

    /**
     * Runs from the constructor so that title and parting are bound before the tab strip calls
     * setTitle or setChecked.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_shop, null);
        addView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setChecked(boolean checked) {
        // Passes 2 when checked and 1 otherwise, and leaves the title text unchanged.
        ViewUtils.setViewShow(checked?2:1, parting);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {

    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public String getTitle() {
        // Reads the text back from the TextView, so it returns whatever setTitle last set.
        return this.title.getText().toString();
    }
}
