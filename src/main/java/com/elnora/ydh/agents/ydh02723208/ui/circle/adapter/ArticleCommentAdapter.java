/*
 * Quick adapter over String items whose rows use the item_article_comment layout; the detail
 * screen also uses it to host the article header above those rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

public class ArticleCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ArticleCommentAdapter() {
        super(R.layout.item_article_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}
