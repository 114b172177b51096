/*
 * Tracks which rows of a BaseQuickAdapter list are selected, as a list of positions kept apart
 * from the data. Each change redraws one row or the whole list. removeAllSelectItem deletes rows
 * by position and then empties the set. The stored positions are plain indexes and are not
 * adjusted when rows are added or removed elsewhere.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 可多选的列表适配器：记录选中的行位置，子类在convert里用isSelected显示选中状态
 */
public abstract class BaseMultiSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    //选中的行位置
    protected ArrayList<Integer> mMultiSelectPositions = new ArrayList<>();
    protected boolean isSelectedEnable = true;

    public BaseMultiSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public boolean isSelectedEnable() {
        return isSelectedEnable;
    }

    public void setSelectedEnable(boolean selectedEnable) {
        isSelectedEnable = selectedEnable;
        notifyDataSetChanged();
    }

    /**
     * 是否选中了任意一行
     */
    public boolean isSelectedData() {
        return !mMultiSelectPositions.isEmpty();
    }

    public boolean isSelected(int position) {
        return mMultiSelectPositions.contains(position);
    }

    /**
     * Returns the live list, so changes made by the caller alter the selection without any redraw.
     */
    public ArrayList<Integer> getMultiSelectPositions() {
        return mMultiSelectPositions;
    }

    public void addSelectPosition(int position) {
        // A duplicate position is not added again, but its row is still redrawn.
        if (!mMultiSelectPositions.contains(position)) {
            mMultiSelectPositions.add(position);
        }
        notifyItemChanged(position);
    }

    /**
     * 追加一组选中位置，null 不做处理
     */
    public void addSelectPositions(List<Integer> positions) {
        if (positions == null) {
            return;
        }
        for (Integer position : positions) {
            if (position != null && !mMultiSelectPositions.contains(position)) {
                mMultiSelectPositions.add(position);
            }
        }
        notifyDataSetChanged();
    }

    public void removeSelectPosition(int position) {
        // Integer.valueOf makes remove drop the matching value rather than the element at that
        // index; a value that is not present is ignored.
        mMultiSelectPositions.remove(Integer.valueOf(position));
        notifyItemChanged(position);
    }

    /**
     * 全选
     */
    public void selectAllPositions() {
        mMultiSelectPositions.clear();
        // Selects indexes 0 to size - 1 and replaces any earlier selection; an empty list selects
        // nothing.
        for (int i = 0; i < getData().size(); i++) {
            mMultiSelectPositions.add(i);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空选中
     */
    public void clearAllSelect() {
        mMultiSelectPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除给定位置的数据（一般传入getMultiSelectPositions()），并清空选中
     */
    public void removeAllSelectItem(List<Integer> positions) {
        // Sorting a copy lets callers pass getMultiSelectPositions(), even though that list is
        // cleared below.
        List<Integer> sorted = new ArrayList<>(positions);
        // Going from the highest index down keeps lower indexes valid; for example, removing 1 and
        // then 3 from five rows would hit the wrong row, while removing 3 and then 1 does not.
        Collections.sort(sorted, Collections.reverseOrder());
        for (Integer position : sorted) {
            if (position != null && position >= 0 && position < getData().size()) {
                getData().remove((int) position);
            }
        }
        mMultiSelectPositions.clear();
        notifyDataSetChanged();
    }
}
