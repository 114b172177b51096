/*
 * Lists house types by name and shows the check mark only on the row at the selection index
 * tracked by BaseSingleSelectAdapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.HouseTypeBean;

public class ApartmentAdapter extends BaseSingleSelectAdapter<HouseTypeBean> {
    public ApartmentAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseTypeBean houseTypeBean) {
        holder.setText(R.id.content_tv, houseTypeBean.getTypeName());
        // setVisible toggles between visible and invisible, so the check mark keeps its space and
        // row widths do not shift as the selection moves.
        holder.setVisible(R.id.checked, holder.getLayoutPosition() == getCurrentSelect());
    }
}
