/*
 * Holds a row of an image, a name, a container and a check image. The fields are public and
 * refreshView does nothing, so whoever binds this row must set these views directly, for example
 * from its adapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

public class SearchBrandHolder extends BaseNewHolder {
    @BindView(R.id.item_search_brand_image)
    public ImageView image;
    @BindView(R.id.item_search_brand_name)
    public TextView name;
    @BindView(R.id.item_search_brand_lin)
    public LinearLayout lin;
    @BindView(R.id.item_search_brand_check)
    public ImageView check;

    public SearchBrandHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView() {
    }
}
