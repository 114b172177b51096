/*
 * Holds the views of one after-sale apply row: an image, name, spec and number texts, and one
 * action button.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;

public class AfterApplyHolder extends BaseHolder {

    public AfterApplyHolder(View view) {
        super(view);
    }

    /**
     * Each field is filled from the id in its annotation, and names and ids do not always match;
     * for example, name comes from item_after_apply_source.
     */
    @BindView(R.id.item_after_apply_image   )
    public ImageView image;
    @BindView(R.id.item_after_apply_source  )
    public TextView  name;
    @BindView(R.id.item_after_apply_spec    )
    public TextView  spec;
    @BindView(R.id.item_after_apply_number  )
    public TextView  number;
    @BindView(R.id.item_after_apply_but     )
    public Button    but;
}
