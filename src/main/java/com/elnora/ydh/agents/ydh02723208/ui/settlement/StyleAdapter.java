/*
 * Lists HouseStyleEntity titles with a check icon reflecting the multi-select state kept by
 * BaseMultiSelectAdapter. Callers can also store and read back a separate selection string, which
 * convert does not consult.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseMultiSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;

/**
 * Desc : 风格适配器
 */
public class StyleAdapter extends BaseMultiSelectAdapter<HouseStyleEntity> {

    /**
     * Held only for callers through the getter and setter below.
     */
    private String mSelectedStr;

    public String getSelectedStr() {
        return mSelectedStr;
    }

    public void setSelectedStr(String selectedStr) {
        this.mSelectedStr = selectedStr;
    }

    public StyleAdapter() {
        super(R.layout.item_style_popup);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseStyleEntity item) {
        // Selection is looked up by layout position, so the icon follows the row index rather than
        // the entity. Both branches set the icon because a recycled row would otherwise keep its
        // previous image.
        if (isSelected(helper.getLayoutPosition())) {
            helper.setImageResource(R.id.mIvCheck, R.mipmap.ic_check_press);
        } else {
            helper.setImageResource(R.id.mIvCheck, R.mipmap.ic_check_normal);
        }
        helper.setText(R.id.mTvContent, item.title);
    }
}
