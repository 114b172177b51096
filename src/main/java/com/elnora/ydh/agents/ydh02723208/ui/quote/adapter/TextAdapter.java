/*
 * Shows plain text rows and hands each one, together with the stored keyword, to
 * StringUtil.setText along with colorFD3F3F for the keyword match.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;

public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String mKeyWord;

    /**
     * Setting the keyword does not refresh the list. Rows pick it up only when they are next
     * bound.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public String getKeyWord() {
        return mKeyWord;
    }

    public TextAdapter() {
        super(R.layout.item_key_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, String o) {
        StringUtil.setText(getContext(), o, getKeyWord(), R.color.colorFD3F3F, holder.getView(R.id.mTvContent));
    }
}
