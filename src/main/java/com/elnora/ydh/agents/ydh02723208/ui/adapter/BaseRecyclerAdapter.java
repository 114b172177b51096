/*
 * Owns the list of items shown by a RecyclerView adapter. Subclasses create and bind the holders,
 * and the add and remove methods change the list and then refresh the whole view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有一个数据列表的RecyclerView适配器基类，增删数据后自动刷新列表
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    private final List<T> mDataList = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * position 超出数据范围（如末尾的添加格）时返回 null
     */
    public T getItemData(int position) {
        // Any index outside the list gives null, so rows beyond the data get null instead of an
        // exception.
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public void addItem(T item) {
        mDataList.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if (items != null) {
            mDataList.addAll(items);
        }
        // The view is refreshed even when items is null.
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // An out-of-range position changes nothing and triggers no refresh.
        if (position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
