/*
 * Lists village name strings from item_search_village and highlights the current keyword inside
 * each name in the FE4040 color, using StringUtil.setText.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;

public class HomeSearchVillageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String mKeyWord;

    /**
     * Affects only the rows drawn after this call; no refresh is triggered here.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }
    public String getKeyWord(){
        return mKeyWord;
    }
    public HomeSearchVillageAdapter() {
        super(R.layout.item_search_village);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        StringUtil.setText(getContext(),item,getKeyWord(), R.color.colorFE4040,helper.getView(R.id.mTvContent));
    }
}
