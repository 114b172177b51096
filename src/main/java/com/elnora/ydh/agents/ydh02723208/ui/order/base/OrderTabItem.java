/*
 * Custom tab for the pagerbottomtabstrip bar that inflates tab_order_item into itself and shows
 * selection by recoloring a title and a divider view instead of swapping icons. setChecked routes
 * to the selected or default styling, and both ignore the drawable passed in.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class OrderTabItem extends BaseTabItem {
    TextView title;
    View parting;
    View itemView;

    public OrderTabItem(Context context) {
        super(context);
        // Every constructor runs init, so title and parting are looked up however the view is
        // created.
        init();
    }

    public OrderTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        itemView = LayoutInflater.from(getContext()).inflate(R.layout.tab_order_item, null);
        title = itemView.findViewById(R.id.title);
        parting = itemView.findViewById(R.id.item_bean_paring);
        this.addView(itemView);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // Null is passed because both styling methods ignore the drawable argument; checked
            // gives colorF91B1B on both title and divider, while unchecked gives color333333 text
            // over a colorFFFFFF divider.
            setSelectedDrawable(null);
        } else {
            setDefaultDrawable(null);
        }
    }

    @Override
    public void setTitle(String s) {
        if (title != null) {
            title.setText(s);
        }

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        title.setTextColor(getContext().getResources().getColor(R.color.color333333));
        parting.setBackgroundColor(getContext().getResources().getColor(R.color.colorFFFFFF));
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        title.setTextColor(getContext().getResources().getColor(R.color.colorF91B1B));
        parting.setBackgroundColor(getContext().getResources().getColor(R.color.colorF91B1B));
    }

    @Override
    public void setMessageNumber(int i) {

    }

    @Override
    public void setHasMessage(boolean b) {

    }

    @Override
    public String getTitle() {
        if (title != null) {
            return title.getText().toString();
        }
        // Empty string when the title view was not found.
        return "";
    }
}
