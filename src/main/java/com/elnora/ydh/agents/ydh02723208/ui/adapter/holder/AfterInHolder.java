/*
 * Holds the views of one in-progress after-sale row, each filled from an item_after_in id: image,
 * name, spec and number texts, a status hint, and a left and a right button.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;

public class AfterInHolder extends BaseHolder {

    public AfterInHolder(View view) {
        super(view);
    }

    @BindView(R.id.item_after_in_image      )
    public ImageView image;
    /**
     * name reads the item_after_in_source view, not an id named after the field.
     */
    @BindView(R.id.item_after_in_source     )
    public TextView  name;
    @BindView(R.id.item_after_in_spec       )
    public TextView  spec;
    @BindView(R.id.item_after_in_number     )
    public TextView  number;
    @BindView(R.id.item_after_in_left_but   )
    public Button    leftBut;
    @BindView(R.id.item_after_in_right_but  )
    public Button    rightBut;
    @BindView(R.id.item_after_in_status_hint)
    public TextView  statusHint;
}
