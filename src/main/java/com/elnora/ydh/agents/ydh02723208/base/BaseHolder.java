/*
 * Base view holder for list items: it caches the item view's context and binds the subclass's
 * annotated view fields to that item view when constructed.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * description: 列表item使用的holder
 */
public abstract class BaseHolder extends BaseViewHolder {

    private Context mContext;

    public Context getContext() {
        return mContext;
    }


    public BaseHolder(View view) {
        super(view);
        mContext = view.getContext();
        // Binding here fills the @BindView fields declared by subclasses, so they can be used as
        // soon as the constructor returns.
        ButterKnife.bind(this, view);
    }
}
