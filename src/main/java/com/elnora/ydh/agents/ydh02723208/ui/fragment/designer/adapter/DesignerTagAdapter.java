/*
 * Renders each designer style string as one tag item for the horizontal strip that
 * DesignerNewAdapter fills.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

import java.util.List;

import timber.log.Timber;

/**
 * <pre>
 *     @desc : 设计师介绍的标签
 * </pre>
 */
public class DesignerTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DesignerTagAdapter(List<String> data) {
        super(R.layout.item_designer_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each bind logs the tag text under the tag "yfc" before setting it.
        Timber.tag("yfc").d("设置适配器：" + item);
        helper.setText(R.id.item_designer_tag, item);
    }
}
