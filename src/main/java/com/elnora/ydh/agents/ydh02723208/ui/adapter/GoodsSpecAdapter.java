/*
 * Lists spec groups, each row holding its own three-column grid of options driven by a new
 * SpecAdapter. mChildSelectList maps a group's layout position to the chosen option index: binds
 * read it to restore selection, taps write it and then notify the ItemClickListener with both
 * indices. Callers can preset it with setSelectChild, clear it with initChildSelectList, or read
 * it through getChildSelectList, which returns the live map in ascending group order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import java.util.TreeMap;

public class GoodsSpecAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {
    private ItemClickListener mItemClickListener;
    protected TreeMap<Integer, Integer> mChildSelectList = new TreeMap<>();

    public GoodsSpecAdapter() {
        super(R.layout.item_spec_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {
        helper.setText(R.id.tv_spec_name, item.getSpecParam().getSpecParamName());
        SpecAdapter specAdapter = new SpecAdapter();
        specAdapter.setList(item.getOptionalList());
        // Groups with no recorded choice get -1, which getSelectChild returns for a missing key.
        specAdapter.setCurrentSelect(getSelectChild(helper.getLayoutPosition()));
        specAdapter.setOnItemClickListener((adapter, view, position) -> {
            specAdapter.setCurrentSelect(position);
            mChildSelectList.put(helper.getLayoutPosition(), position);
            if(mItemClickListener != null){
                mItemClickListener.onItemClick(helper.getLayoutPosition(), position);
            }
        });
        RecyclerView view = helper.findView(R.id.spec_list);
        view.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        view.setAdapter(specAdapter);
        // A zero change duration makes selection changes redraw without the default change
        // animation.
        view.getItemAnimator().setChangeDuration(0);
        // The view is reused across binds, so the spacing decoration is added only once instead of
        // stacking.
        if (view.getItemDecorationCount() <= 0) {
            view.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(getContext(), 15f), DensityUtils.dp2px(getContext(), 15f), true, true));
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }


    public void setSelectChild(int parentPosition, int childPosition){
        mChildSelectList.put(parentPosition, childPosition);
    }

    public int getSelectChild(int parentPosition){
        return mChildSelectList.get(parentPosition) != null ?  mChildSelectList.get(parentPosition) : -1;
    }

    public interface ItemClickListener{
        void onItemClick(int groupPosition, int childPosition);
    }

    public void initChildSelectList(){
        mChildSelectList.clear();
    }

    public TreeMap<Integer, Integer> getChildSelectList(){
        return mChildSelectList;
    }


}
