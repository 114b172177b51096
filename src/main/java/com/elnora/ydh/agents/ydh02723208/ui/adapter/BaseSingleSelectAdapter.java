/*
 * Tracks one selected row for a quick-adapter list, with -1 meaning none, and redraws the old and
 * new rows whenever the selection moves.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseSingleSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    //当前选中的数据
    protected int mCurrentSelect = -1;
    /**
     * Only stored and returned in this class; nothing here checks it.
     */
    protected boolean isSelectedEnable = true;

    public boolean isSelectedEnable() {
        return isSelectedEnable;
    }

    public void setSelectedEnable(boolean selectedEnable) {
        isSelectedEnable = selectedEnable;
    }

    public BaseSingleSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public boolean isSelectedData() {
        return mCurrentSelect >= 0;
    }


    /**
     * Refreshes the previous row before switching and the new row after, so both rebind with the
     * updated selection.
     */
    public void setCurrentSelect(int currentSelect) {
        notifyItemChanged(mCurrentSelect);
        mCurrentSelect = currentSelect;
        notifyItemChanged(mCurrentSelect);
    }

    public int getCurrentSelect() {
        return mCurrentSelect;
    }
}
