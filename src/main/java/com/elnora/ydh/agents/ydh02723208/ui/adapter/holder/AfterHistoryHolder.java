/*
 * Holds the views of one after-sale history row: image, name, spec, number and status texts, and
 * two buttons. It also holds an item click listener that is set from outside through setDataClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public class AfterHistoryHolder extends BaseHolder {

    public AfterHistoryHolder(View view) {
        super(view);
    }

    @BindView(R.id.item_after_history_image )
    public ImageView  image;
    @BindView(R.id.item_after_history_source)
    public TextView   name;
    @BindView(R.id.item_after_history_spec  )
    public TextView   spec;
    @BindView(R.id.item_after_history_number)
    public TextView   number;
    @BindView(R.id.item_after_history_hint)
    public TextView   statusText;
    /**
     * The field called cancel is bound to item_after_history_info, while the button bound to
     * item_after_history_cancel is mBtnCancel; keep this pairing in mind when wiring click
     * handlers.
     */
    @BindView(R.id.item_after_history_info  )
    public Button cancel;
    @BindView(R.id.item_after_history_cancel  )
    public Button mBtnCancel;

    private ItemDataClickListener dataClick;


    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }
}
