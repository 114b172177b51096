/*
 * Base list adapter with load-more paging: implementing LoadMoreModule gives the adapter a
 * load-more module, and both constructors pass the item layout id and optional initial list to
 * BaseQuickAdapter.
 */
package com.obtalio.tbcommon.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Description: 支持加载更多的adapter
 */
public abstract class BaseQuickMoreAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule {

    public BaseQuickMoreAdapter(int i) {
        super(i);
    }

    public BaseQuickMoreAdapter(int i, List<T> list) {
        super(i, list);
    }

}
