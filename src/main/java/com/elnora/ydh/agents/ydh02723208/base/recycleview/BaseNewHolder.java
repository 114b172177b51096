/*
 * Base list holder that binds a subclass's annotated views with ButterKnife when it is built, and
 * leaves redrawing from the holder's own data to refreshView.
 */
package com.elnora.ydh.agents.ydh02723208.base.recycleview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * description: 自带数据刷新的holder，子类用ButterKnife绑定控件，数据改变后在refreshView中刷新界面
 */
public abstract class BaseNewHolder extends BaseViewHolder {

    public BaseNewHolder(View itemView) {
        super(itemView);
        // Binding runs inside the base constructor, before any subclass field initializers, so a
        // bound view field that also has an initializer would be overwritten after binding.
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * 根据holder当前持有的数据刷新界面
     */
    protected abstract void refreshView();
}
