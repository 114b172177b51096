/*
 * Shows one section per spec parameter, with its name and a nested three-column grid of tag
 * choices, and records at most one chosen tag per section. Each bind builds a fresh tag adapter. A
 * tap toggles that tag, stores the result in a map keyed by the section's layout position, and
 * notifies the listener when a tag stays selected. getSelectedFilterCategory then reads the stored
 * choices out of that map.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsCategoryFilterAdapter extends BaseQuickAdapter<ShopSetFilterRequest, BaseViewHolder> {

    public interface OnDataSelectedListener {
        void onSelected(FilterBean filterBean);
    }

    public GoodsCategoryFilterAdapter(OnDataSelectedListener listener) {
        super(R.layout.item_goods_filter);
        this.mOnDataSelectedListener = listener;
    }

    private OnDataSelectedListener mOnDataSelectedListener;

    /**
     * Keyed by section layout position. A section whose tag was cleared keeps its key with a null
     * value, so the returned list can contain nulls.
     */
    private HashMap<Integer, FilterBean> hashMap = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder holder, ShopSetFilterRequest shopSetFilterRequest) {
        holder.setText(R.id.mTvName, shopSetFilterRequest.getSpecParam().getSpecParamName());
        RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A recycled RecyclerView keeps its decorations across binds, so adding one on every bind
        // would stack the spacing.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getContext(), 30),
                    AutoSizeUtils.mm2px(getContext(), 36), true, true));
        }
        // A zero change duration makes restyled tags switch at once instead of cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        GoodsCategoryFilterTagAdapter goodsCategoryFilterTagAdapter = new GoodsCategoryFilterTagAdapter();
        goodsCategoryFilterTagAdapter.setList(shopSetFilterRequest.getSpecCurrencyList());
        recyclerView.setAdapter(goodsCategoryFilterTagAdapter);
        goodsCategoryFilterTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tag that is already selected sets -1, which clears the section's choice.
            if (goodsCategoryFilterTagAdapter.getCurrentSelect() == position) {
                goodsCategoryFilterTagAdapter.setCurrentSelect(-1);
            } else {
                goodsCategoryFilterTagAdapter.setCurrentSelect(position);
            }
            // Example: a first tap on tag 2 in section 1 stores 1 → tag 2. Tapping tag 2 again
            // clears it, the key already exists, and null is stored unless isSelectedData still
            // reports a selection.
            if (hashMap.containsKey(holder.getLayoutPosition())) {
                if (goodsCategoryFilterTagAdapter.isSelectedData()) {
                    hashMap.put(holder.getLayoutPosition(),
                            goodsCategoryFilterTagAdapter.getItem(position));
                } else {
                    hashMap.put(holder.getLayoutPosition(), null);
                }
            } else {
                hashMap.put(holder.getLayoutPosition(),
                        goodsCategoryFilterTagAdapter.getItem(position));
            }
            // Clearing a tag does not notify the listener; it is called only while a selection
            // remains.
            if (mOnDataSelectedListener != null && goodsCategoryFilterTagAdapter.isSelectedData()) {
                mOnDataSelectedListener.onSelected(goodsCategoryFilterTagAdapter.getItem(goodsCategoryFilterTagAdapter.getCurrentSelect()));
            }
        });
    }

    /**
     * The list is a fresh copy, and its order follows HashMap iteration, not the section order.
     */
    public List<FilterBean> getSelectedFilterCategory() {
        return new ArrayList<>(hashMap.values());
    }

}
