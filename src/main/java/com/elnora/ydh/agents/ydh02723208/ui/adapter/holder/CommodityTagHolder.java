/*
 * Minimal holder that exposes a tag text view and its container as public fields for outside code
 * to fill; refreshView is empty, so it draws nothing itself.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class CommodityTagHolder extends BaseNewHolder {
    @BindView(R.id.item_tag_text)
    public TextView tag;
    @BindView(R.id.item_tag_lin)
    public View parlin;


    public CommodityTagHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {

    }
}
