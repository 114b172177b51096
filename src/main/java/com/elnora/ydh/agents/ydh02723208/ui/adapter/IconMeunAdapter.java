/*
 * Shows one menu entry per cell as a network icon with a name and an optional icon_menu marker.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class IconMeunAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public IconMeunAdapter() {
        super(R.layout.item_icon_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_text, item.getName());
        ImageLoader.with(getContext()).setNetworkUrl(item.getIconUrl()).setScaleMode(2).into(helper.getView(R.id.img));
        // The marker shows only when toId is exactly "-1". A null, empty or any other toId hides
        // it.
        helper.setGone(R.id.icon_menu,TextUtils.isEmpty(item.getToId())||!item.getToId().equals("-1"));
    }
}
