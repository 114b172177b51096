/*
 * Shows each MenuBean as one item_menu row. The BaseQuickAdapter base inflates the layout and
 * calls convert for every row; convert loads the bean's icon from its URL and sets the bean's
 * name.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    private boolean isCircle;

    public MenuAdapter(List<MenuBean> data, boolean isCircle) {
        super(R.layout.item_menu, data);
        this.isCircle = isCircle;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        // The placeholder drawable is set on the same request before into() starts loading into
        // the row's icon view.
        ImageLoader.with(getContext()).setNetworkUrl(item.getIconUrl())
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder).into(helper.getView(R.id.item_menu_icon));
        helper.setText(R.id.item_menu_name, item.getName());
    }
}
