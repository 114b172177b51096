/*
 * Shows inspiration cases as large image cards and supports reordering and removal through the
 * ItemTouchHelperAdapter calls onItemMove, onItemDismiss and onItemReset. A move swaps entries in
 * the adapter's own data list and then announces the move, so the stored order follows what the
 * user sees. A dismissal removes the entry at its position.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.itemhelper.ItemTouchHelperAdapter;
import com.elnora.ydh.agents.ydh02723208.base.itemhelper.ItemViewHolder;
import com.elnora.ydh.agents.ydh02723208.base.itemhelper.OnStartDragListener;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.Collections;

public class InspirationBigImgAdapter extends BaseQuickAdapter<InspirationBean, ItemViewHolder> implements ItemTouchHelperAdapter {
    private OnStartDragListener mDragStartListener;

    public void setDragStartListener(OnStartDragListener mDragStartListener) {
        this.mDragStartListener = mDragStartListener;
    }

    public InspirationBigImgAdapter() {
        super(R.layout.item_inspiration_big_home);
    }

    @Override
    protected void convert(ItemViewHolder helper, InspirationBean item) {
        ImageLoader.with(getContext()).setAsBitmap(false).setNetworkUrl(item.getBigImage()).into(helper.findView(R.id.img));
        StringBuilder decorateStyleIdAndVillageNameStringBuffer = new StringBuilder();

        // Unlike InspirationAdapter, an empty house type id is skipped together with its
        // separator, so the line can start straight with the style.
        if (!TextUtils.isEmpty(item.getHouseTypeId())) {
            decorateStyleIdAndVillageNameStringBuffer.append(item.getHouseTypeId());
            decorateStyleIdAndVillageNameStringBuffer.append("|");
        }
        if (!TextUtils.isEmpty(item.getDecorateStyleId())) {
            decorateStyleIdAndVillageNameStringBuffer.append(item.getDecorateStyleId().replace("、", "|"));
        }
        // The newline is always added, so the address id and village name, joined with no
        // separator, go on a second line that may be empty.
        decorateStyleIdAndVillageNameStringBuffer.append("\n")
                .append(TextUtils.isEmpty(item.getVillageAddressId()) ? "" : item.getVillageAddressId())
                .append(!TextUtils.isEmpty(item.getVillageName()) ? item.getVillageName() : "");

        helper.setText(R.id.tv_name, item.getTitle());
        // Example: area 120, house type "T2", empty style, empty address id and village name
        // "Lake" gives "120m²|T2|\nLake".
        helper.setText(R.id.tv_content, item.getHouseArea() + "m²" + "|" + decorateStyleIdAndVillageNameStringBuffer.toString());
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A swap exchanges only the two entries, while notifyItemMoved shifts the rows in between.
        // Data and screen therefore agree only when the two positions are neighbours. Returning
        // true accepts the move.
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(String item, int position) {
        // The item argument is ignored. BaseQuickAdapter.remove deletes the entry at position and
        // notifies the list.
        remove(position);
    }

    @Override
    public void onItemReset(RecyclerView.ViewHolder holder, int position) {
        // Rebinds the row at position through convert, redrawing it from its data.
        notifyItemChanged(position);
    }
}
