/*
 * Shows decoration style titles as a single-choice list, where only the row at the selection index
 * tracked by BaseSingleSelectAdapter shows its check mark.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyle;

public class DecorateTextAdapter extends BaseSingleSelectAdapter<DecorationStyle> {

    public DecorateTextAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationStyle item) {

        helper.setText(R.id.content_tv, item.getTitle());
        // The check mark is hidden unless this row's layout position equals getCurrentSelect(), so
        // only one row shows it.
        helper.setGone(R.id.checked, helper.getLayoutPosition() != getCurrentSelect());

    }
}
