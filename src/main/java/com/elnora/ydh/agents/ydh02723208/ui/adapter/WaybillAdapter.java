/*
 * Binds waybill tracking entries to item_waybill_info rows, showing each entry's info and time
 * text. The row at layout position 0 gets the car icon and colorFA1C1C text. Every other row gets
 * the gray marker and color999999 text. Rows follow list order, so whichever item the list holds
 * first is the one marked.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;

import java.util.ArrayList;

public class WaybillAdapter extends BaseQuickAdapter<WaybillInfoBean, BaseViewHolder> {

    /**
     * Starts with an empty ArrayList, so no rows appear until items are handed to the base
     * adapter.
     */
    public WaybillAdapter() {
        super(R.layout.item_waybill_info, new ArrayList<WaybillInfoBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillInfoBean item) {
        helper.setText(R.id.item_waybill_info, item.info);

        TextView infoStatusText = helper.getView(R.id.item_waybill_info_status);
        TextView infoText       = helper.getView(R.id.item_waybill_info);
        TextView timeText       = helper.getView(R.id.item_waybill_time);
        ImageView carIcon       = helper.getView(R.id.item_waybill_info_car_icon);
        ImageView grayIcon      = helper.getView(R.id.item_waybill_info_gray);

        // The first (latest) entry is highlighted
        boolean isTop = helper.getLayoutPosition() == 0;
        // Both icons and all three text colours are set on every bind, in both branches, because a
        // recycled holder keeps whatever state the previous row gave it; INVISIBLE keeps the
        // hidden icon's space so rows stay aligned.
        carIcon.setVisibility(isTop?View.VISIBLE:View.INVISIBLE);
        grayIcon.setVisibility(isTop?View.INVISIBLE:View.VISIBLE);

        ViewUtils.setTextColor(infoStatusText, isTop?R.color.colorFA1C1C:R.color.color999999);
        ViewUtils.setTextColor(infoText, isTop?R.color.colorFA1C1C:R.color.color999999);
        ViewUtils.setTextColor(timeText, isTop?R.color.colorFA1C1C:R.color.color999999);


        infoText.setText(item.info);
        timeText.setText(item.time);
    }
}
